/*
 * Robolectric tests cover SettingsActivity and PremiumActivity. Each is opened from MainActivity
 * by the action that starts it and then built from the recorded intent. Non-premium users must
 * accept and watch a rewarded video before start-on-boot turns on, while premium users toggle it
 * directly, and every settings item is checked for the dialog or intent it opens. Results come
 * from the "state" preferences, the shadow dialog, toast and activity records, and logs under the
 * "Analytics" tag. Several tests recreate an activity and compare counts before and after, so that
 * rebuilding it repeats and loses nothing.
 */
package tr.com.sytavex.dnschanger

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.RatingBar
import android.widget.Switch
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import tr.com.sytavex.dnschanger.view.MainActivity
import tr.com.sytavex.dnschanger.view.PremiumActivity
import tr.com.sytavex.dnschanger.view.SettingsActivity

/** The settings screen and premium. */
@RunWith(RobolectricTestRunner::class)
class SettingsPremiumTest {
    @Before
    fun setUp() = resetStatics()

    @After
    fun tearDown() = closeAll()

    private fun openSettings(main: MainActivity): ActivityController<SettingsActivity> {
        // The settings screen is reached through the toolbar menu's action, not through a view
        // click.
        main.binding.mainAppBar.menu.performIdentifierAction(R.id.menuSettings, 0)
        return open(SettingsActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    private fun openPremium(main: MainActivity): ActivityController<PremiumActivity> {
        main.binding.mainPremiumConstraint.performClick()
        return open(PremiumActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    /** The device loses its network: every registered callback hears it, as from the system. */
    private fun loseNetwork() {
        val connMan = app.getSystemService(ConnectivityManager::class.java)
        // A copy made by toList is iterated, so a callback that unregisters itself during onLost
        // cannot change the list in the middle of the loop.
        shadowOf(connMan).networkCallbacks.toList().forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        settle()
    }

    /**
     * Returns the intent the tap started, or null when the tap only opened a dialog. settle(50)
     * runs the click's posted work before the check.
     */
    private fun tap(activity: SettingsActivity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        settle(50)
        return shadowOf(activity).nextStartedActivity
    }

    private fun dialogText(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun startOnBootNeedsAWatchedVideoUnlessPremium() {
        val controller = openSettings(launchMain().get())
        val settings = controller.get()
        val switch = settings.findViewById<Switch>(R.id.switchStartBoot)
        assertFalse("a fresh install starts with it off", switch.isChecked)
        switch.performClick()
        // Cancelling the video offer leaves both the switch and the stored preference off.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonRateUsCancel).performClick()
        assertFalse(switch.isChecked)
        assertFalse(prefs("state").getBoolean("isStartOnBoot", true))

        switch.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Accepting plays the video, and once its dialog has closed the switch and the preference
        // are on.
        dialog.findViewById<View>(R.id.buttonSpeedDialog).performClick()
        waitFor("the video") { !dialog.isShowing }
        assertTrue(switch.isChecked)
        assertTrue(prefs("state").getBoolean("isStartOnBoot", false))

        // The setting must survive a lost network followed by recreation of the screen.
        loseNetwork()
        controller.recreate()
        settle()
        assertTrue("the closed dialogs' callbacks are gone", prefs("state").getBoolean("isStartOnBoot", false))
        assertTrue(controller.get().findViewById<Switch>(R.id.switchStartBoot).isChecked)
        // Only the two offer dialogs were ever shown, so recreation opened none.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun premiumTogglesStartOnBootDirectly() {
        val settings = openSettings(launchMain(premium = true).get()).get()
        // For premium users the title reads you_went_premium.
        assertEquals(settings.getString(R.string.you_went_premium), settings.binding.textViewPremiumTitle.text.toString())
        val switch = settings.findViewById<Switch>(R.id.switchStartBoot)
        switch.performClick()
        assertTrue(prefs("state").getBoolean("isStartOnBoot", false))
        switch.performClick()
        assertFalse(prefs("state").getBoolean("isStartOnBoot", true))
        // No dialog appears at any point, because the switch writes the preference straight away.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun settingsItemsOpenTheirDialogsAndIntents() {
        val controller = openSettings(launchMain().get())
        val settings = controller.get()
        // Each triple holds an item, its expected title (some with a trailing space) and its body.
        // A null body means the licence text is checked for a library name instead.
        for ((item, title, text) in listOf(
            Triple(R.id.howDoesItWork, "How does it work ? ", settings.getString(R.string.how_does_it_work)),
            Triple(R.id.WhatIsDns, "What is Dns ? ", settings.getString(R.string.what_is_dns)),
            Triple(R.id.OpenSourceLibraries, "Open Source Libraries", null)
        )) {
            tap(settings, item)
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(title, dialogText(dialog, R.id.textViewInfoDialogTitle))
            val shown = dialogText(dialog, R.id.textViewInfoDialog)
            if (text != null) assertEquals(text, shown) else assertTrue("the licence list", shown.contains("Glide"))
            // Each dialog is closed before the next item, so getLatestDialog returns the new one.
            dialog.findViewById<View>(R.id.buttonInfoDialog).performClick()
        }
        // The remaining items start intents instead of dialogs, and !! fails if a tap started
        // none.
        assertEquals("android.net.vpn.SETTINGS", tap(settings, R.id.vpnProfile)!!.action)
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, tap(settings, R.id.batteryOptimization)!!.action)
        val notification = tap(settings, R.id.notificationSettings)!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notification.action)
        assertEquals(settings.packageName, notification.getStringExtra("android.provider.extra.APP_PACKAGE"))
        assertEquals("http://dnschanger.example/privacy_policy_dns_changer.html", tap(settings, R.id.PrivacyAndPolicy)!!.dataString)
        assertEquals("mailto:support@dnschanger.example?&subject=Feedback", tap(settings, R.id.Feedback)!!.dataString)
        // Share starts an intent that carries an ACTION_SEND intent in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, tap(settings, R.id.Share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        tap(settings, R.id.RateUs)
        // Setting five stars on the bar, with no button pressed, opens the store page, sets
        // "isStarted" and logs the rating under RATEUS.
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        assertEquals("market://details?id=" + settings.packageName, shadowOf(app).nextStartedActivity.dataString)
        assertTrue(prefs("state").getBoolean("isStarted", false))
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "RATEUS {\"status\":\"5.0\"}" })

        val dialogs = ShadowDialog.getShownDialogs().size
        controller.recreate()
        settle()
        // The dialog count is taken before the recreate and must be the same after it, with no new
        // activity started either.
        assertEquals("a turned screen reopens nothing", dialogs, ShadowDialog.getShownDialogs().size)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun premiumShowsThePriceAndTheStandInAnswersUnpaid() {
        val main = launchMain().get()
        // Waits until the banner view holds one child before premium is opened.
        waitFor("the banner") { main.binding.bannerMain.childCount == 1 }
        val controller = openPremium(main)
        val premium = controller.get()
        val price = premium.findViewById<TextView>(R.id.textViewPremiumPrice)
        // The price text fills in later, so it is polled before the comparison.
        waitFor("the price") { price.text.isNotEmpty() }
        assertEquals("2.99 EUR", price.text.toString())

        premium.findViewById<View>(R.id.premiumPremiumConstraint).performClick()
        // The answer to the purchase tap arrives as a toast.
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "Billing canceled" }
        val toasts = ShadowToast.shownToastCount()
        controller.recreate()
        settle()
        // The toast count is taken before the recreate and must be unchanged after it.
        assertEquals("a turned screen neither buys again nor repeats the message", toasts, ShadowToast.shownToastCount())
        controller.get().findViewById<View>(R.id.textViewRestore).performClick()
        settle()
        // Restoring leaves purchase-state false.
        assertFalse(prefs("state").getBoolean("purchase-state", false))
    }

    @Test
    fun purchasedPremiumChangesTextsAndHidesAds() {
        val main = launchMain(premium = true).get()
        // settle(1_000) runs a longer stretch first, so ad loading that would start later still
        // shows up in the checks below.
        settle(1_000)
        assertEquals(main.getString(R.string.removeAdsTitle), main.binding.textViewPremiumTitle.text.toString())
        assertEquals(0, main.binding.bannerMain.childCount)
        val premium = openPremium(main).get()
        assertEquals(premium.getString(R.string.you_re_currently_a_premium_user),
            premium.findViewById<TextView>(R.id.textViewBecomePremium).text.toString())
        assertEquals(View.GONE, premium.findViewById<View>(R.id.premiumPremiumConstraint).visibility)
        // No message logged under the ad tag may start with "show" or "load".
        assertTrue(ShadowLog.getLogsForTag("AdMost").none { it.msg.startsWith("show") || it.msg.startsWith("load") })
    }
}
