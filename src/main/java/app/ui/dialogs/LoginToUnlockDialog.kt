/*
 * Shows an alert dialog whose title and description come from the arguments bundle, with a login
 * button that logs an analytics event and then asks a listener to start sign-in. The listener is
 * found in onAttach, so it is set before the button can be pressed. Instances should come from
 * Factory.newInstance so that the "title" and "text" keys exist.
 */
package app.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zalberio.wallpapers.analytics.AnalyticsLogger
import com.zalberio.wallpapers.binding.DialogTextViewBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.common.LaunchLinks
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LoginToUnlockDialog : DialogFragment(), KodeinAware {

    override val kodein by kodein()

    private val analyticsManager: AnalyticsLogger by instance()

    private var listener: LoginToUnlockDialogListener? = null

    private var binding: DialogTextViewBinding? = null

    private fun onPositiveClicked(di: DialogInterface, i: Int){
        analyticsManager.logEvent(LaunchLinks.AnalyticsEvent.PREMIUM_UNLOCK_SIGN_IN_DIALOG_LOGIN, null)
        listener?.onSignInRequested()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked first and the parent fragment second; if neither implements
        // the listener interface, listener stays null and the login button only logs the event.
        if (context !is LoginToUnlockDialogListener){
            if (parentFragment !is LoginToUnlockDialogListener){
                return
            }
            listener = parentFragment as LoginToUnlockDialogListener
            return
        }
        listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DataBindingUtil.bind returns a nullable binding; when it is null the dialog has no
        // custom view, title or text, only the login button.
        binding = DataBindingUtil.bind(
            View.inflate(context, R.layout.dialog_text_view, null)
        )
        val builder = AlertDialog.Builder(context)
        binding?.let {
            builder.setView(it.root)
            builder.setTitle(arguments?.getString("title"))
            binding?.description?.text = arguments?.getString("text")
        }
        builder.setPositiveButton(R.string.login_button_text){ di, i -> onPositiveClicked(di, i) }
        return builder.create()
    }

    companion object Factory {
        /**
         * The "title" and "text" keys set here are the ones onCreateDialog reads back, and the
         * arguments bundle survives fragment recreation.
         */
        fun newInstance(title: String, text: String): LoginToUnlockDialog {
            return LoginToUnlockDialog().apply {
                arguments = bundleOf("title" to title, "text" to text)
            }
        }
    }
}
