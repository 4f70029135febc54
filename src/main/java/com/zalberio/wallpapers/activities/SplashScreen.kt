/*
 * A splash activity that plays a logo animation and checks connectivity on every resume. When
 * online, it initializes Mobile Ads, starts MainActivity and finishes itself. When offline, it
 * shows an error dialog that cannot be cancelled, and the dialog's only button closes the
 * activity.
 */
package com.zalberio.wallpapers.activities

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.zalberio.wallpapers.MainActivity
import com.zalberio.wallpapers.boxing.R

class SplashScreen : AppCompatActivity() {

    private var logoView: View? = null

    private fun showConnectionErrorDialog() {
        // Instantiate an AlertDialog.Builder with its constructor
        val builder: AlertDialog.Builder? = AlertDialog.Builder(this)
        builder!!.setTitle(getString(R.string.error_connection_title))
        builder.setMessage(getString(R.string.error_connection_message))
        builder.setPositiveButton(getString(R.string.dialog_ok_button)) {dialog, id -> onDialogOkClicked(dialog, id) }
        // Get the AlertDialog from create()
        val dialog: AlertDialog = builder.create()

        // Being non-cancelable, the dialog ignores Back and taps outside it. OK is the only way
        // out, and it finishes the activity.
        dialog.setCancelable(false)
        dialog.show()
    }


    private fun onDialogOkClicked(dialog: DialogInterface, id: Int) {
        // closing activity
        this.finish()
    }

    private fun playLogoAnimation() {
        // The loaded set animates logoView. Wrapping it in a second set with a 3500 ms duration
        // applies that duration to every child animation.
        val set = AnimatorInflater.loadAnimator(this, R.animator.jump_and_blink) as AnimatorSet
        set.setTarget(logoView)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(set)
        animatorSet.duration = 3500
        animatorSet.start()
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network. A network that is still
        // connecting is counted as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    // Activity lifecycle
    // ------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // This must be set here because onCreate runs before onResume, where playLogoAnimation
        // targets this view.
        logoView = findViewById<View>(R.id.makos_logo);
    }

    override fun onResume() {
        super.onResume()
        playLogoAnimation()

        if (isNetworkAvailable()) {
            // Mobile Ads is initialized before MainActivity starts.
            MobileAds.initialize(this)
        } else {
            showConnectionErrorDialog()
            // Offline, the splash stays behind the error dialog, whose OK closes it.
            return
        }
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return to it.
        finish()
    }

    companion object
}
