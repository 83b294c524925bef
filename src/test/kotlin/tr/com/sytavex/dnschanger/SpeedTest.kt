/*
 * Robolectric tests run SpeedActivity against a SpeedTestServer owned by the test instance, whose
 * url is written to the "state" preference speed_test_server before any activity starts. The
 * activity is opened from MainActivity's toolbar item described as "Speed test". The ping,
 * download and upload figures are read from their text views once the upload view no longer shows
 * "-". Tests cover a premium run and sharing, the rewarded-video step for other users, a stopped
 * server and a first DNS address that cannot be reached.
 */
package tr.com.sytavex.dnschanger

import android.content.Intent
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import speedtest.SpeedTestServer
import tr.com.sytavex.dnschanger.view.SpeedActivity

/** Ping, download and upload against the speed-test stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class SpeedTest {
    /**
     * JUnit 4 creates a new test instance for each test, so each test gets its own server.
     */
    private val server = SpeedTestServer(0)

    @Before
    fun setUp() {
        resetStatics()
        // This is written in setUp, so it is stored before any activity reads it.
        prefs("state").edit().putString("speed_test_server", server.url()).apply()
    }

    @After
    fun tearDown() {
        closeAll()
        server.close()
    }

    private fun openSpeedTest(premium: Boolean, firstAddress: String = "127.0.0.1"): SpeedActivity {
        val main = launchOnLoopback(premium).get()
        // Only a non-default address rewrites entry 1 (name kept, second address set), so the
        // address shown and pinged comes from the database.
        if (firstAddress != "127.0.0.1") runBlocking { dnsRepository().updateDnsSettings(1, "Cloudflare", firstAddress, "127.0.1.1", "", "", false, false) }
        val found = ArrayList<View>()
        // The toolbar item is found by its content description, and single fails unless exactly
        // one view matches.
        main.binding.mainAppBar.findViewsWithText(found, "Speed test", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        val activity = open(SpeedActivity::class.java, shadowOf(main).nextStartedActivity).get()
        // Waits until the activity shows the address it will ping.
        waitFor("the server address") { text(activity, R.id.DNS_adress) == firstAddress }
        return activity
    }

    private fun text(activity: SpeedActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun awaitFigures(activity: SpeedActivity): List<String> {
        // "-" is the placeholder before a result. Only upload is awaited, so ping and download are
        // expected to be set by then.
        waitFor("the figures", 30_000) { text(activity, R.id.upload_ms) != "-" }
        return listOf(R.id.ping_ms, R.id.download_ms, R.id.upload_ms).map { text(activity, it) }
    }

    @Test
    fun premiumTestShowsAndSharesTheFigures() {
        val activity = openSpeedTest(premium = true)
        activity.findViewById<View>(R.id.btn_speed).performClick()
        val (ping, download, upload) = awaitFigures(activity)
        // Ping is shown in whole milliseconds, while the transfer figures have two decimals and
        // must be above zero.
        assertTrue(ping, ping.matches(Regex("\\d+ ms")))
        for (figure in listOf(download, upload)) {
            assertTrue(figure, figure.matches(Regex("\\d+\\.\\d\\d Mbps")) && figure.removeSuffix(" Mbps").toDouble() > 0)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.chartDownload).visibility)

        activity.findViewById<View>(R.id.btn_shareResults).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text repeats exactly the three figures shown on screen.
        assertEquals("Ping: $ping, Download: $download, Upload: $upload", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun othersWatchAVideoFirst() {
        prefs("state").edit().putLong("rewarded_count_speed", 5).apply()
        val activity = openSpeedTest(premium = false)
        val button = activity.findViewById<View>(R.id.btn_speed)
        for (watched in 1..2) {
            button.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // While the offer dialog is showing, the test has not started, so download still shows
            // the placeholder.
            if (watched == 1) assertEquals("-", text(activity, R.id.download_ms))
            dialog.findViewById<View>(R.id.buttonSpeedDialog).performClick()
            waitFor("the video") { !dialog.isShowing }
            assertTrue(awaitFigures(activity)[1].endsWith(" Mbps"))
            // Waits for the button to be enabled again, so the second click starts a new run.
            waitFor("the test's end") { button.isEnabled }
        }
        // Starting from a preset count of 5, two watched videos log the fifth-time event exactly
        // once.
        assertEquals("the fifth video is logged once", 1,
            ShadowLog.getLogsForTag("Analytics").count { it.msg.startsWith("REWARDED_WATCHED_FIFTH_TIME") })
    }

    @Test
    fun aStoppedServerShowsTheTestFailed() {
        val activity = openSpeedTest(premium = true)
        // With the server closed before the click, ping, download and upload each report a
        // failure.
        server.close()
        activity.findViewById<View>(R.id.btn_speed).performClick()
        assertEquals(List(3) { "Test failed" }, awaitFigures(activity))
    }

    @Test
    fun aPingWithoutAnswerShowsThePingFailed() {
        // A name under .invalid cannot resolve, so only the ping fails. The transfers still run
        // against the local server, and the ping chart stays hidden.
        val activity = openSpeedTest(premium = true, firstAddress = "nowhere.invalid")
        activity.findViewById<View>(R.id.btn_speed).performClick()
        val (ping, download) = awaitFigures(activity)
        assertEquals("Test failed", ping)
        assertTrue(download, download.endsWith(" Mbps"))
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.chartPing).visibility)
    }
}
