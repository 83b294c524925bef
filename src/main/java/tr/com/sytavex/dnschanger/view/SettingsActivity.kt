/*
 * Builds a settings screen whose rows open system settings pages, info dialogs, a policy page, a
 * mail draft, a share sheet and a rating dialog. Four info rows go through dialogViewModel: a
 * click posts a string key, and one observer in onCreate matches the key and shows the dialog or
 * page. The start-on-boot switch mirrors the "isStartOnBoot" flag in the "state" preferences. For
 * users who are not premium, turning it on opens showDialog, which keeps the flag and the switch
 * in step with an interstitial's callbacks and with the network. Non-premium users also get an
 * interstitial when the screen opens, through showInterstitialAd.
 */
package tr.com.sytavex.dnschanger.view

import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostAdListener
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dns.analytics.AppEventTracker
import app.dns.dialog.DnsDialogs
import app.dns.model.DnsSettings
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel
import tr.com.sytavex.dnschanger.databinding.ActivitySettingsBinding
import tr.com.sytavex.dnschanger.dialog.DialogViewModel

/**
 * The lateinit fields are set in onCreate and must not be read before it runs.
 */
class SettingsActivity : AppCompatActivity() {
    internal lateinit var binding: ActivitySettingsBinding
    internal lateinit var dialogViewModel: DialogViewModel
    /**
     * Interstitial for the screen-open ad. showInterstitialAd builds it only while it is null, so
     * later calls reuse the same object.
     */
    var interstitial: AdMostInterstitial? = null
    var isForGround: Boolean = false
    private lateinit var adMostMangerViewModel: AdmostManagerViewModel
    /**
     * Sets up views, view models and every listener in one pass, and shows the screen-open ad only
     * at the end, once the screen is wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialogViewModel = ViewModelProvider(this).get(DialogViewModel::class.java)
        adMostMangerViewModel = ViewModelProvider(this).get(AdmostManagerViewModel::class.java)
        // Needed for data binding to follow LiveData.
        binding.lifecycleOwner = this
        binding.settingsAppBar.setNavigationOnClickListener {
            finish()
        }
        with(binding) {
            imageViewVpnProfile.setImageResource(R.drawable.settings)
            imageViewNotification.setImageResource(R.drawable.ic_newsletter_about_the_activity_of_the_companys_employees)
            imageViewBattery.setImageResource(R.drawable.ic_staff)
            imageViewBoot.setImageResource(R.drawable.ic_boot)
            imageViewHowDoesItWork.setImageResource(R.drawable.ic_how_does_it_work)
            imageViewWhatIsDns.setImageResource(R.drawable.ic_what_is_dns)
            imageViewPrivacyAndPolicy.setImageResource(R.drawable.ic_privacy_policy)
            imageViewOpenSourceLibraries.setImageResource(R.drawable.ic_open_source_libraries)
            imageViewShare.setImageResource(R.drawable.ic_share)
            imageViewRateUs.setImageResource(R.drawable.ic_rating)
            imageViewFeedback.setImageResource(R.drawable.ic_feedback)
        }
        // Premium users see changed banner texts. Others call loadAd with the settings-activity
        // key.
        if (MainActivity.premiumState()) {
            binding.textViewPremiumTitle.text = getString(R.string.you_went_premium)
            binding.textViewPremiumDesc.text = getString(R.string.you_will_see_the_screen)
        } else {
            AdmostManagerViewModel.loadAd("settings-activity")
        }
        binding.settingsPremiumConstraint.setOnClickListener {
            val nextScreen = Intent(this, PremiumActivity::class.java)
            startActivity(nextScreen)
        }
        binding.vpnProfile.setOnClickListener {
            // Opens the system VPN settings through a raw action string. NEW_TASK starts that
            // screen in its own task.
            val intent = Intent("android.net.vpn.SETTINGS")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        binding.batteryOptimization.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            startActivity(intent)
        }

        binding.notificationSettings.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

            // The extras are set under both the older app_package and app_uid names and the
            // provider key, so the notification page finds this app whichever form it reads.
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)

            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)

            startActivity(intent)
        }
        // Restores the switch from the stored flag before the listener is attached, so this first
        // set does not run the listener.
        binding.switchStartBoot.isChecked =
            getSharedPreferences("state", MODE_PRIVATE).getBoolean("isStartOnBoot", false)

        // Premium users toggle freely; others must watch an ad to turn start on boot on.
        binding.switchStartBoot.setOnCheckedChangeListener { buttonView, isChecked ->
            if (MainActivity.premiumState()) {
                getSharedPreferences("state", MODE_PRIVATE).edit().putBoolean("isStartOnBoot", isChecked).apply()
                // Setting the switch to the value it already has does not fire this listener
                // again. Returning skips the ad dialog.
                if (isChecked) {
                    binding.switchStartBoot.isChecked = true
                    return@setOnCheckedChangeListener
                } else if (!isChecked) {
                    binding.switchStartBoot.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }
            // When a non-premium user turns the switch on, the event is logged and storing the
            // flag is left to the ad dialog. Turning it off stores false at once, with no ad.
            if (isChecked) {
                AppEventTracker.FACTORY.create(this).logBoot(isChecked.toString())
                val dialogSetting = DnsSettings(
                    R.drawable.ic_boot,
                    "Start on boot",
                    "Watch a short video to turn on the start on boot feature"
                )
                showDialog(this, dialogSetting)
            } else {
                getSharedPreferences("state", MODE_PRIVATE).edit().putBoolean("isStartOnBoot", isChecked)
                    .apply()
            }
        }

        // Each posted string is a key for one action. LiveData hands its latest value to a new
        // observer, so a key is replaced by "init" as it acts, and a turned screen does not act on
        // it again.
        dialogViewModel.show!!.observe(this, {
            if (it != "init") dialogViewModel.show!!.value = "init"
            // This key is posted by the network-loss callback in showDialog. Setting false here
            // also fires the switch listener, which stores false.
            if (it == "uncheckBoot") {
                binding.switchStartBoot.isChecked = false
            }
            if (it == "howDoesItWork") {
                val description = resources.getString(R.string.how_does_it_work)
                DnsDialogs().showDnsInfoDialog(
                    this,
                    DnsSettings(
                        R.drawable.ic_how_does_it_work,
                        "How does it work ? ",
                        description
                    )
                )
            }
            if (it == "WhatIsDns") {
                val description = resources.getString(R.string.what_is_dns)
                DnsDialogs().showDnsInfoDialog(
                    this,
                    DnsSettings(
                        R.drawable.ic_what_is_dns,
                        "What is Dns ? ",
                        description
                    )
                )
            }
            // Opens the policy page in whatever app handles ACTION_VIEW for a web link.
            if (it == "PrivacyAndPolicy") {
                val url =
                    "http://dnschanger.example/privacy_policy_dns_changer.html"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
            if (it == "OpenSourceLibraries") {
                val description = getString(R.string.open_source_libraries)
                DnsDialogs().showDnsInfoDialog(
                    this,
                    DnsSettings(
                        R.drawable.licensee,
                        "Open Source Libraries",
                        description
                    )
                )
            }
        })

        // These four rows only post a key; the observer above does the work.
        binding.howDoesItWork.setOnClickListener {
            dialogViewModel.show!!.postValue("howDoesItWork")
        }

        binding.WhatIsDns.setOnClickListener {
            dialogViewModel.show!!.postValue("WhatIsDns")
        }

        binding.PrivacyAndPolicy.setOnClickListener {
            dialogViewModel.show!!.postValue("PrivacyAndPolicy")
        }

        binding.OpenSourceLibraries.setOnClickListener {
            dialogViewModel.show!!.postValue("OpenSourceLibraries")
        }

        // Builds a mailto URI with the subject URL-encoded, so a mail app opens a draft with that
        // subject.
        binding.Feedback.setOnClickListener {
            val subject = "Feedback"
            val url = "mailto:support@dnschanger.example?&subject=" + Uri.encode(subject)
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.data = Uri.parse(url)
            startActivity(sendIntent)
        }

        // Shares the store listing link as plain text through a chooser with no title.
        binding.Share.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.dnschanger&gl=TR"
            )
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }

        binding.RateUs.setOnClickListener {
            DnsDialogs().showRatingDialogWithStars(this)
        }
        // Shown only to non-premium users, after every listener is in place.
        if (!MainActivity.premiumState()) showInterstitialAd()
    }

    /**
     * Shows a dialog that asks the user to watch an ad before start on boot is turned on. Only the
     * title and description are taken from dialogSettings. The flag is written true only when the
     * ad dismisses after reporting completion. Cancel, an ad failure or losing the network turns
     * the switch back off. A dismiss before completion does the same.
     */
    @SuppressLint("NewApi")
    fun showDialog(activity: Activity?, dialogSettings: DnsSettings) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so back presses and outside taps do not close it. It is
        // closed by the cancel button, the ad callbacks, the watch button for premium users or a
        // lost network.
        dialog.setCancelable(false)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_startonboot)

        val progress: ProgressBar = dialog.findViewById(R.id.progressBarDialogSettings)
        val imageIcon: ImageView = dialog.findViewById(R.id.imageViewSpeedDialog)
        imageIcon.setBackgroundResource(R.drawable.ic_boot)
        val title: TextView = dialog.findViewById(R.id.textViewRateUsDailogTitle)
        title.text = dialogSettings.title
        val description: TextView = dialog.findViewById(R.id.textViewRateUsDialog)
        description.text = dialogSettings.description


        val cancell: Button = dialog.findViewById(R.id.buttonRateUsCancel)

        // On API 24 and up, dismissing here also runs the dismiss listener below, which
        // unregisters the network callback and destroys the ad.
        cancell.setOnClickListener {
            dialog.dismiss()
            binding.switchStartBoot.isChecked = false
            getSharedPreferences("state", MODE_PRIVATE).edit().putBoolean("isStartOnBoot", false)
                .apply()

        }

        val donatebtn: Button = dialog.findViewById(R.id.buttonSpeedDialog)

        // Set once the ad was watched to the end.
        var complete = false
        val listener: AdMostAdListener = object : AdMostAdListener {
            override fun onReady(network: String, ecpm: Int) {}
            // On a failed ad the spinner is hidden and the switch goes off, and the switch
            // listener then stores false. The dialog closes.
            override fun onFail(errorId: Int) {
                progress.visibility = View.GONE
                binding.switchStartBoot.isChecked = false
                dialog.dismiss()
            }
            override fun onDismiss(message: String) {
                // For example, if onComplete ran first, true is stored and the dialog closes.
                // Otherwise the switch goes off and the dialog stays open, so the user can press
                // watch again.
                if (complete) {
                    getSharedPreferences("state", MODE_PRIVATE).edit().putBoolean("isStartOnBoot", true).apply()
                    progress.visibility = View.GONE
                    binding.switchStartBoot.isChecked = true
                    dialog.dismiss()
                } else {
                    progress.visibility = View.GONE
                    binding.switchStartBoot.isChecked = false
                }
            }

            override fun onComplete(network: String) {
                complete = true
            }

            override fun onShown(network: String) {}
            override fun onClicked(network: String) {}
            override fun onStatusChanged(status: Int) {}
        }


        // Each dialog gets its own interstitial, apart from the screen's cached one in the
        // interstitial field.
        val interstitial = AdMostInterstitial(this, "YOUR_ADMOST_START_ON_BOOT_ZONE_ID", listener)
        if (!MainActivity.premiumState()) {
            interstitial.show("start-on-boot")
        }


        // registerDefaultNetworkCallback needs API 24. Below that, the dialog gets no network
        // watch and no dismiss listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val mgr = dialog.context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // Losing the network closes the dialog and turns the switch back off. The callback and
            // the ad end with the dialog, however the dialog closes.
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {

                }

                // The callback does not touch the switch directly. Posting uncheckBoot lets the
                // observer in onCreate turn it off on the main thread.
                override fun onLost(network: Network) {

                    dialog.dismiss()
                    interstitial.destroy()

                    dialogViewModel.show!!.postValue("uncheckBoot")
                }
            }
            mgr.registerDefaultNetworkCallback(callback)
            dialog.setOnDismissListener {
                mgr.unregisterNetworkCallback(callback)
                interstitial.destroy()
            }
        }

        // Premium users just get the switch on. Others start a fresh ad load with refreshAd(true)
        // and see the spinner until an ad callback hides it.
        donatebtn.setOnClickListener {
            if (MainActivity.premiumState()) {
                binding.switchStartBoot.isChecked = true
                dialog.dismiss()
            } else {
                interstitial.refreshAd(true)
                progress.visibility = View.VISIBLE
            }


        }
        dialog.show()

    }

    /**
     * Builds the screen-open interstitial once, with a listener that ignores every event. Each
     * call then shows it with the settings-activity key.
     */
    private fun showInterstitialAd() {
        if (interstitial == null) {
            val listener: AdMostAdListener = object : AdMostAdListener {
                override fun onReady(network: String, ecpm: Int) {
                }

                override fun onFail(errorId: Int) {
                }

                override fun onDismiss(message: String) {
                }

                override fun onComplete(network: String) {}
                override fun onShown(network: String) {
                }

                override fun onClicked(network: String) {}
                override fun onStatusChanged(status: Int) {}
            }
            interstitial = AdMostInterstitial(this, "YOUR_ADMOST_SETTINGS_ZONE_ID", listener)
        }
        interstitial!!.show("settings-activity")
    }
}
