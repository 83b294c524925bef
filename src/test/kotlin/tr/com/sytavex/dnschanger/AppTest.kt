/*
 * Robolectric tests that drive the app from a cold start. They cover notification channels,
 * analytics routing, ad start-up, the rating prompt, sharing, the server filter, network naming,
 * log priority, the info dialog and the address validators. Every test starts from reset statics
 * and closes what it opened. Log assertions read ShadowLog by tag, which depends on the Timber
 * tree planted for the class.
 */
package tr.com.sytavex.dnschanger

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.dns.analytics.AppEventTracker
import app.dns.analytics.LogPrinter
import app.dns.analytics.NetworkTypeProvider
import app.dns.data.DnsEntry
import app.dns.dialog.DnsDialogs
import app.dns.model.DnsSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import timber.log.Timber
import tr.com.sytavex.dnschanger.view.AddCustomDnsActivity
import tr.com.sytavex.dnschanger.view.MainActivity

/** App start, rating prompt, sharing, analytics and the public calls. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    companion object {
        /** The app's own log lines, AppOpenManager's among them, reach the log only through a planted tree. */
        @JvmStatic @BeforeClass fun plantLogTree() = Timber.plant(Timber.DebugTree())

        /**
         * The static tree is removed after the class, so it does not keep logging for other test
         * classes.
         */
        @JvmStatic @AfterClass fun uprootLogTree() = Timber.uprootAll()
    }

    @Before
    fun setUp() = resetStatics()

    @After
    fun tearDown() = closeAll()

    /**
     * Returns only the messages for the tag, in the order they were logged.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun appStartSetsUpChannelsAnalyticsAdsAndTheMainScreen() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // App start alone, before any activity opens, must create two channel groups and four
        // channels.
        assertEquals(2, manager.notificationChannelGroups.size)
        assertEquals(4, manager.notificationChannels.size)
        assertTrue(logs("FirebaseAnalytics").any { it.startsWith("OPENED_APP") })
        // OPENED_APP must reach the Firebase log but stay out of the "Analytics" tag.
        assertTrue(logs("Analytics").none { it.startsWith("OPENED_APP") })
        // Ads must be initialised exactly once, with no other lines under that tag.
        assertEquals(listOf("initialize"), logs("MobileAds"))

        val main = launchMain().get()
        assertTrue(logs("AppOpenManager").contains("Will show ad."))
        assertEquals(listOf("Settings", "Share"), (0 until 2).map { main.binding.mainAppBar.menu.getItem(it).title.toString() })
        assertEquals(main.getString(R.string.connect), main.binding.mainButtonConnect.text.toString())
    }

    @Test
    fun eventsReachBothBackendsButServiceStatusAndAppOpen() {
        val tracker = AppEventTracker.FACTORY.create(app)
        tracker.logShare("true")
        // The service-status event is the one kept out of "Analytics": that tag must hold only
        // SHARE with its JSON status.
        tracker.logStatusService("Connected")
        assertTrue(logs("FirebaseAnalytics").any { it.startsWith("SHARE") })
        assertTrue(logs("FirebaseAnalytics").any { it.startsWith("STATUS_SERVICE") })
        assertEquals(listOf("SHARE {\"status\":\"true\"}"), logs("Analytics"))
    }

    @Test
    fun theSecondStartAsksForARating() {
        // recreate is a configuration change, so it must not count as a second start.
        launchMain().recreate()
        settle()
        assertNull("a turned screen is no second start", ShadowDialog.getLatestDialog())
        val second = open(MainActivity::class.java).get()
        val dialog = ShadowDialog.getLatestDialog()
        // Setting 4 stars alone, with no button press, must open the store page, mark isStarted
        // and log the rating as "4.0".
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        assertEquals("market://details?id=" + second.packageName, shadowOf(app).nextStartedActivity.dataString)
        assertTrue(prefs("state").getBoolean("isStarted", false))
        assertTrue(logs("Analytics").contains("RATEUS {\"status\":\"4.0\"}"))

        // Clearing the flag makes the next open prompt again.
        prefs("state").edit().putBoolean("isStarted", false).apply()
        open(MainActivity::class.java)
        val low = ShadowDialog.getLatestDialog()
        // A 2-star rating must close the dialog without opening the store, and it still marks the
        // prompt as done.
        low.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        assertFalse(low.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(prefs("state").getBoolean("isStarted", false))
    }

    @Test
    fun theMainMenuSharesTheApp() {
        val main = launchMain().get()
        main.binding.mainAppBar.menu.performIdentifierAction(R.id.menuShare, 0)
        // The chooser carries the actual share intent in EXTRA_INTENT.
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id="))
    }

    /**
     * Waits until the observer has received a non-null value; a null emission counts as not yet
     * arrived.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        waitFor("the query") { value != null }
        return value!!
    }

    @Test
    fun filterDnsTellsTheFavouritesLabelFromANameSearch() {
        launchMain()
        val repository = dnsRepository()
        runBlocking {
            // Row 4 is rewritten so that, once the default-servers setting is off, it is the only
            // row returned for the favourites label.
            repository.updateDnsSettings(4, "Quad9", "9.9.9.9", "149.112.112.112", "", "", true, false)
            // The manual-entry row is left out of both queries, whatever its star.
            repository.insertDns(DnsEntry(null, app.getString(R.string.custom_dns_enter_manually_text), "", "", "", "", ""))
        }
        // The name search matches by part of a name; "goo" must match exactly one row.
        assertEquals(listOf("Google"), repository.filterDns("goo").await().map(DnsEntry::name))
        val all = repository.filterDns(app.getString(R.string.favorite)).await().map(DnsEntry::name)
        // With the default setting on, the favourites label must return 24 rows in name order,
        // without the manual-entry row.
        assertEquals(all.sorted(), all)
        assertEquals(24, all.size)
        prefs("state").edit().putBoolean(app.getString(R.string.default_dns_private_key), false).apply()
        assertEquals(listOf("Quad9"), repository.filterDns(app.getString(R.string.favorite)).await().map(DnsEntry::name))
    }

    @Test
    fun networkNamesFollowTheActiveTransport() {
        // A null transport stands for no active network.
        for ((transport, name) in listOf(
            NetworkCapabilities.TRANSPORT_WIFI to R.string.wifi_text,
            NetworkCapabilities.TRANSPORT_CELLULAR to R.string.mobile_data_text,
            NetworkCapabilities.TRANSPORT_VPN to R.string.vpn_text,
            null to R.string.no_internet_text
        )) {
            setNetwork(transport)
            assertEquals(app.getString(name), NetworkTypeProvider.getNetworkName(app))
        }
    }

    @Test
    fun logPrinterWritesAtAssertPriority() {
        LogPrinter().printLog("Tag", "message")
        // single() also fails if printLog wrote more or fewer than one line.
        assertEquals(Log.ASSERT, ShadowLog.getLogsForTag("Tag").single().type)
    }

    @Test
    fun theLicenseIconShowsTheBundledLicensePage() {
        val main = launchMain().get()
        // The licensee icon makes the dialog ignore the given text and show the bundled license
        // page; any other icon shows its text unchanged.
        DnsDialogs().showDnsInfoDialog(main, DnsSettings(R.drawable.licensee, "Licenses", "unused"))
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewInfoDialog).text.toString()
        assertTrue(text, text.contains("Open source libraries") && text.contains("Glide"))
        DnsDialogs().showDnsInfoDialog(main, DnsSettings(R.drawable.ic_what_is_dns, "What", "plain text"))
        assertEquals("plain text", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewInfoDialog).text.toString())
    }

    @Test
    fun addressRules() {
        // Each case follows the octet rule of 0 to 255 with no leading zero. Three or five octets
        // fail, and so does an empty string.
        for (good in listOf("1.1.1.1", "255.255.255.255", "0.0.0.0", "127.0.0.53")) assertTrue(good, AddCustomDnsActivity.isIpv4(good))
        for (bad in listOf("256.1.1.1", "1.1.1", "1.1.1.1.1", "01.1.1.1", "a.b.c.d", "")) assertFalse(bad, AddCustomDnsActivity.isIpv4(bad))
        // A lone "::" or a trailing "::" is valid. Two "::", a five-digit group, nine groups,
        // seven groups without "::", a leading single colon, a non-hex digit and a dotted quad all
        // fail.
        for (good in listOf("2606:4700:4700::1111", "::1", "::", "1:2:3:4:5:6:7:8", "fe80::")) assertTrue(good, AddCustomDnsActivity.isIpv6(good))
        for (bad in listOf("1::2::3", "12345::1", "1:2:3:4:5:6:7:8:9", "1:2:3:4:5:6:7", ":1", "g::1", "1.1.1.1"))
            assertFalse(bad, AddCustomDnsActivity.isIpv6(bad))
    }
}
