/*
 * Robolectric tests of the find-fastest screen, reached through the main screen's button after
 * pointServersAtLoopback and after adding two custom entries: one reachable on ::1 and one that
 * cannot resolve. The tests check the run's progress count, the order and colours of the results,
 * expanding and choosing rows, and how a choice reaches the main screen. They also cover the video
 * gate for non-premium users across a rebuilt view and a dropped network, the offline toast, and
 * the adapter's colour bands on their own. Each test resets statics first and closes everything
 * afterwards.
 */
package tr.com.sytavex.dnschanger

import android.net.ConnectivityManager
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dns.customdns.CustomDnsEntity
import app.dns.customdns.CustomDnsRepository
import app.dns.data.DnsEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.view.FindFastestActivity
import tr.com.sytavex.dnschanger.view.MainActivity
import tr.com.sytavex.dnschanger.view.findfastest.DnsSpeedTestAdapter
import tr.com.sytavex.dnschanger.view.findfastest.DnsTestFragment
import tr.com.sytavex.dnschanger.view.findfastest.DnsTestViewModel

/** Every server is pinged on this machine, then listed fastest first. */
@RunWith(RobolectricTestRunner::class)
class FindFastestTest {
    @Before
    fun setUp() = resetStatics()

    @After
    fun tearDown() = closeAll()

    /**
     * The main screen's controller is returned too, so a test can pause and resume it.
     */
    private fun openFindFastest(premium: Boolean): Pair<ActivityController<MainActivity>, FindFastestActivity> {
        val controller = launchMain(premium)
        val main = controller.get()
        pointServersAtLoopback()
        runBlocking {
            val custom = CustomDnsRepository(app, CustomDnsRoomDatabase.getDatabase(app).dnsDao())
            // Home is the first custom row inserted; the later check expects it to have id 1.
            custom.insertCustomDns(CustomDnsEntity(null, "Home", "Custom", "::1", "::1", "", ""))
            // A favourite, so it is tested first, under a name that never resolves (.invalid is reserved).
            custom.insertCustomDns(CustomDnsEntity(null, "Nowhere", "Custom", "nowhere.invalid", "nowhere.invalid", "", "", isFavorite = true))
        }
        main.binding.mainButtonFindFastestServer.performClick()
        // The find-fastest screen is opened from the exact intent the click started, so any extras
        // come along with it.
        val intent = shadowOf(main).nextStartedActivity
        return controller to open(FindFastestActivity::class.java, intent).get()
    }

    private fun results(activity: FindFastestActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter switches to DnsSpeedTestAdapter only once results are listed, after up to 60
        // s of pinging.
        waitFor("the results", 60_000) { list.adapter is DnsSpeedTestAdapter }
        return list
    }

    private fun ms(row: View) = row.findViewById<TextView>(R.id.textViewMs).text.toString()

    @Test
    fun premiumTestRunsAtOnceAndAPickedServerIsChosen() {
        val (controller, activity) = openFindFastest(premium = true)
        val main = controller.get()
        val fragment = activity.supportFragmentManager.fragments.single { it is DnsTestFragment }
        var tested = 0
        // Counts the "Progress" posts; the header must show that same count over 26.
        ViewModelProvider(fragment).get(DnsTestViewModel::class.java).show!!.observeForever { if (it == "Progress") tested++ }
        activity.findViewById<View>(R.id.connectDns_button).performClick()
        val list = results(activity)
        assertEquals("Testing servers: $tested/26", activity.findViewById<TextView>(R.id.textViewCountServer).text.toString())
        assertEquals(26, list.adapter!!.itemCount)
        val shown = (0 until 26).map { ms(rowAt(list, it)) }
        // The unresolvable favourite is tested first yet must end last as "Error", while the other
        // rows are sorted by ascending milliseconds.
        assertEquals("Error", shown.last())
        val times = shown.dropLast(1).map { it.removeSuffix(" ms").toLong() }
        assertEquals(times.sorted(), times)
        // The fastest row is shown in green.
        assertEquals(ContextCompat.getColor(app, R.color.green), rowAt(list, 0).findViewById<TextView>(R.id.textViewMs).currentTextColor)

        val names = (0 until 26).map { rowAt(list, it).findViewById<TextView>(R.id.textViewDnsName).text.toString() }
        assertEquals("Nowhere", names.last())
        // Only the row chosen before the run has its radio button checked.
        assertEquals(listOf("Cloudflare"), names.filterIndexed { i, _ -> rowAt(list, i).findViewById<RadioButton>(R.id.radioButton).isChecked })
        for (row in 0..1) rowAt(list, row).findViewById<View>(R.id.card_layout).performClick()
        // Two rows can be expanded at once; expanding one does not collapse the other.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), (0..1).map { rowAt(list, it).findViewById<View>(R.id.expanded_view).visibility })

        rowAt(list, names.indexOf("Quad9")).findViewById<View>(R.id.radioButton).performClick()
        // Picking a built-in row stores its id in "choosed".
        assertEquals(4L, prefs("choosed").getLong("id_data", 0))
        rowAt(list, names.indexOf("Home")).findViewById<View>(R.id.radioButton).performClick()
        // Picking a custom row sets isCustom and stores its id in "choosed_custom".
        assertTrue(prefs("state").getBoolean("isCustom", false))
        assertEquals(1L, prefs("choosed_custom").getLong("id_data", 0))

        // Pausing and resuming makes the main screen read the stored choice again.
        controller.pause().resume()
        waitFor("Home on the main screen") { main.binding.edittextSecondDns.text.toString() == "::1" }
        assertEquals("Home", main.binding.textViewChooseDns.text.toString())
    }

    @Test
    fun othersWatchAVideoFirst() {
        val (_, activity) = openFindFastest(premium = false)
        // The screen's view is taken down and built again on the same fragment, as on a return to it.
        val fragment = activity.supportFragmentManager.fragments.single { it is DnsTestFragment }
        // The view is taken down and rebuilt on the same fragment before any tap.
        rebuildView(fragment)
        val start = activity.findViewById<View>(R.id.connectDns_button)
        start.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonRateUsCancel).performClick()
        // Cancelling the video dialog must enable the start button again.
        waitFor("Start again") { start.isEnabled }
        // The network drops and comes back; the system tells each callback still registered.
        val connMan = app.getSystemService(ConnectivityManager::class.java)
        // The callback list is copied first, so callbacks can register or unregister while the
        // loop runs.
        shadowOf(connMan).networkCallbacks.toList().forEach { it.onLost(connMan.activeNetwork!!) }
        start.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // After the network drop, tapping start must still show the video dialog.
        assertTrue(dialog.isShowing)
        // A new video is still loading when the user asks for it; it plays once loaded.
        AdmostManagerViewModel.loadVideo(activity)
        dialog.findViewById<View>(R.id.buttonSpeedDialog).performClick()
        assertEquals(26, results(activity).adapter!!.itemCount)
        // The dialog must be dismissed by the time results are listed.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun offlineAsksForTheInternet() {
        val (_, activity) = openFindFastest(premium = true)
        // With no network, the tap must show the toast instead of starting a run.
        setNetwork(null)
        activity.findViewById<View>(R.id.connectDns_button).performClick()
        assertEquals("Please, check your internet connection !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun timesAreColouredByBand() {
        val entries = List(5) { DnsEntry(it.toLong(), "S$it", "", "127.0.0.1", "127.0.0.2", "", "") }
        val themed = ContextThemeWrapper(app, app.applicationInfo.theme)
        val list = RecyclerView(themed).apply {
            layoutManager = LinearLayoutManager(themed)
            // -1 stands for a failed ping.
            adapter = DnsSpeedTestAdapter(themed, entries, listOf(80L, 81L, 200L, 201L, -1L))
        }
        val shown = (0 until 5).map { rowAt(list, it).findViewById<TextView>(R.id.textViewMs) }
        // The bands are: up to 80 ms green, 81 to 200 ms orange, above 200 ms red, and a failed
        // ping shows "Error" in red.
        assertEquals(listOf("80 ms", "81 ms", "200 ms", "201 ms", "Error"), shown.map { it.text.toString() })
        assertEquals(listOf(R.color.green, R.color.orange, R.color.orange, R.color.red, R.color.red).map { ContextCompat.getColor(app, it) },
            shown.map { it.currentTextColor })
    }
}
