/*
 * Lets a dialog hand sign-in off to whatever host implements it.
 */
package app.ui.dialogs

/**
 * Implemented by the host (MainActivity) that starts sign-in when LoginToUnlockDialog's Login is
 * clicked.
 */
interface LoginToUnlockDialogListener {
    fun onSignInRequested()
}
