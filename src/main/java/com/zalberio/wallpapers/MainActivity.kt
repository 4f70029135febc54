/*
 * Hosts the bottom-navigation screens and acts on state held in MainSharedViewModel. onCreate ties
 * the nav host's controller to the action bar and bottom bar, then observes the ad type, the
 * update flag and the auth state. The ad type switches between the ad view and an image banner
 * loaded with Glide. A required update opens a non-cancelable dialog whose button logs an event,
 * opens the store page and finishes the activity. onCreate also creates two notification channels
 * and subscribes to a messaging topic, and the login dialog's callback starts the FirebaseUI
 * sign-in flow.
 */
package com.zalberio.wallpapers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import app.repository.UserLocalStore
import app.ui.dialogs.LoginToUnlockDialogListener
import app.ui.dialogs.TextDialogFragment
import com.firebase.ui.auth.AuthUI
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zalberio.wallpapers.ads.AdNetwork
import com.zalberio.wallpapers.presentation.auth.AuthState
import com.zalberio.wallpapers.binding.ActivityMainBinding
import com.zalberio.wallpapers.boxing.R
import com.zalberio.wallpapers.common.ClickHandler
import com.zalberio.wallpapers.common.TrackedReference
import com.zalberio.wallpapers.common.LaunchLinks.AnalyticsEvent
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MainActivity : AppCompatActivity(), LoginToUnlockDialogListener, KodeinAware {

    /**
     * closestKodein resolves the container from the surrounding context; the repository and view
     * model below resolve lazily, on first access inside onCreate.
     */
    override val kodein by closestKodein()

    private val repository: UserLocalStore by instance()
    /**
     * The factory runs only when no view model exists yet; after a configuration change the stored
     * instance is returned and the factory is not called.
     */
    private val viewModel: MainSharedViewModel by viewModels {
        SimpleViewModelFactory(repository)
    }

    private lateinit var binding: ActivityMainBinding
    /**
     * Subscribed on every onCreate, so each recreation of the activity sends another request for
     * the same topic.
     */
    private val updatesTopic = "wallpaper_updates"

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // The cast throws if the fragment under nav_host_fragment is missing or is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // These four destinations count as top level, so the action bar shows no Up arrow on them
        // and shows one on deeper destinations.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home,
                R.id.navigation_explore,
                R.id.navigation_profile,
                R.id.navigation_account
            )
        )

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        viewModel.setAnalytics(FirebaseAnalytics.getInstance(this))

        // LiveData delivers the current value to a new observer, so after recreation the banner is
        // rebuilt from the stored ad type; null or any other type leaves both views unchanged.
        viewModel.adsType.observe(this) { adType ->
            adType?.let {
                when (it) {
                    AdNetwork.ADMOB -> showAdmobBanner()
                    AdNetwork.XBET -> showImageBanner()
                    AdNetwork.PROMO -> hideAds()
                    else -> {}
                }
            }
        }

        // Only true acts; a later false does not dismiss a dialog that is already showing.
        viewModel.updateRequired.observe(this) { updateRequired ->
            if (updateRequired) showKillSwitchDialog()
        }

        // Creating a channel whose id already exists does not add a duplicate, so repeating these
        // calls on every onCreate still leaves two channels.
        createNotificationChannel(
            getString(R.string.default_notification_channel_id),
            getString(R.string.default_notification_channel_name)
        )

        createNotificationChannel(
            getString(R.string.fcm_notification_channel_id),
            getString(R.string.fcm_notification_channel_name)
        )

        subscribeToUpdates()
        setupNavigation(navController)
        observeAuthState()
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp(null)

    override fun onSignInRequested() {
        launchSignIn()
    }

    private fun createNotificationChannel(id: String, name: String) {
        // Notification channels exist only from API 26, so on older versions nothing is created
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT).apply {
                setShowBadge(true)
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                // Both channels get this same description, whatever name is passed in.
                description = getString(R.string.default_notification_channel_description)
            }
            // If the service lookup returns null, the channel is skipped without any error.
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    private fun setupNavigation(navController: NavController) {
        handleQuoteNotification(navController)
    }

    private fun handleQuoteNotification(navController: NavController) {
        if (intent.getBooleanExtra("QuoteNotification", false))
            viewModel.logEvent(AnalyticsEvent.QUOTE_NOTIFICATION_OPENED)
    }

    private fun showAdmobBanner() {
        // Visibility changes only in onAdLoaded; until an ad loads, or if loading fails, both
        // views keep their earlier visibility.
        binding.adView.loadAd(AdRequest.Builder().build())
        binding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.adView.visibility = View.VISIBLE
                binding.promoBanner.visibility = View.GONE
            }
        }
    }

    private fun hideAds() {
        binding.promoBanner.visibility = View.GONE
        binding.adView.visibility = View.GONE
    }

    private fun showImageBanner() {
        // Unlike the ad view path, visibility switches at once, before the image arrives; the URL
        // is read from the view model at call time.
        binding.promoBanner.visibility = View.VISIBLE
        binding.adView.visibility = View.GONE
        Glide.with(this)
            .load(viewModel.getAdsImageUrl())
            .into(binding.promoBanner)
    }

    private fun rateApp() {
        viewModel.logEvent(AnalyticsEvent.MENU_RATE_APP_LAUNCH)
        // The store link is built from packageName, so it always points at the installed app id.
        // With no store app, the page opens on the web.
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
        }
    }

    private fun launchSignIn() {
        // Email is the only provider offered on the sign-in screen.
        val providers = arrayListOf(AuthUI.IdpConfig.EmailBuilder().build())
        val intent = AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setAvailableProviders(providers)
            .build()
        startActivityForResult(intent, SIGN_IN_REQUEST)
    }

    private fun observeAuthState() {
        // Every emitted state logs one event, including repeated states and the replay after each
        // recreation; any state other than Authenticated is logged as anonymous.
        viewModel.authState.observe(this) { authState ->
            viewModel.logEvent(
                if (authState is AuthState.Authenticated) AnalyticsEvent.SIGNED_IN_USER
                else AnalyticsEvent.ANONYMOUS_USER
            )
        }
    }

    // Blocking dialog: the only way out is updating from the store.
    private fun showKillSwitchDialog() {
        // One restored with a recreated activity holds the old activity's handler: replace it.
        (supportFragmentManager.findFragmentByTag("CallbackDialog") as? DialogFragment)?.dismiss()
        TextDialogFragment.newInstance(
            "",
            getString(R.string.kill_switch_dialog_message),
            getString(R.string.dialog_update_button),
            TrackedReference(ClickHandler {
                // The store intent is started before finish so that the store page opens as this
                // activity closes.
                viewModel.logEvent(AnalyticsEvent.KILL_SWITCH_DIALOG_DISPLAYED)
                rateApp()
                finish()
            })
        ).also {
            // Non-cancelable, so back presses and outside taps cannot dismiss it; the tag matches
            // the lookup that removes a restored copy.
            it.isCancelable = false
            it.show(supportFragmentManager, "CallbackDialog")
        }
    }

    private fun subscribeToUpdates() {
        // The completion listener runs later, when the task finishes, and not during onCreate.
        FirebaseMessaging.getInstance().subscribeToTopic(updatesTopic)
            .addOnCompleteListener { task -> onSubscribeComplete(task) }
    }

    private fun onSubscribeComplete(task: Task<Void>) {
        var message = getString(R.string.message_subscribed)
        if (!task.isSuccessful) {
            message = getString(R.string.message_subscribe_failed)
        }
    }

    companion object {
        /**
         * Request code passed with the sign-in intent in launchSignIn.
         */
        private const val SIGN_IN_REQUEST = 1001
    }
}
