/*
 * Robolectric tests drive the server chooser end to end: MainActivity is launched, its
 * choose-server label opens ChooseDnsActivity, and rows on the two pager pages (built-in and
 * custom servers) are found, searched, starred, expanded and picked. Results are checked in the
 * views and in the state the app writes: the Room-backed repositories, the "choosed",
 * "choosed_custom" and "state" preference files, and the started service. Reads of stored flags
 * sit inside waitFor blocks wherever the test waits for a write to land. Two tests skip the
 * activities and bind the list adapters directly to check how a recycled row is rebound.
 */
package tr.com.sytavex.dnschanger

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dns.customdns.CustomDnsEntity
import app.dns.customdns.CustomDnsRepository
import app.dns.data.DnsEntry
import kotlinx.coroutines.runBlocking
import notify.VpnCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.sytavex.dnschanger.adapter.ServersRecyclerViewAdapter
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.view.AddCustomDnsActivity
import tr.com.sytavex.dnschanger.view.ChooseDnsActivity
import tr.com.sytavex.dnschanger.view.MainActivity
import tr.com.sytavex.dnschanger.view.fragments.CustomDns
import tr.com.sytavex.dnschanger.view.findfastest.DnsSpeedTestAdapter
import tr.com.sytavex.dnschanger.view.fragments.Servers

/** The seeded list, choosing a built-in server, custom servers. */
@RunWith(RobolectricTestRunner::class)
class ServersTest {
    @Before
    fun setUp() = resetStatics()

    @After
    fun tearDown() = closeAll()

    /**
     * Under Robolectric the click only records the started intent. The chooser is then built from
     * that exact intent, so it gets whatever extras MainActivity put in it.
     */
    private fun openChooser(main: MainActivity): ChooseDnsActivity {
        main.binding.textViewChooseDns.performClick()
        val intent = shadowOf(main).nextStartedActivity
        return open(ChooseDnsActivity::class.java, intent).get()
    }

    /**
     * The waitFor block reassigns rv each time it is evaluated, so the list returned is the last
     * one checked and found non-empty. lateinit lets rv be declared before that first assignment.
     */
    private fun list(activity: ChooseDnsActivity, tab: Int = 0): RecyclerView {
        lateinit var rv: RecyclerView
        waitFor("the list") {
            rv = visibleList(activity, tab)
            (rv.adapter?.itemCount ?: 0) > 0
        }
        return rv
    }

    /**
     * tab indexes the pair [Servers, CustomDns] by exact class, so 0 is the built-in page and 1 is
     * the custom page. first throws if that page's fragment is not attached, and a tab above 1
     * throws from the list.
     */
    private fun visibleList(activity: ChooseDnsActivity, tab: Int = 0): RecyclerView {
        val page = activity.supportFragmentManager.fragments.first { it.javaClass == listOf(Servers::class.java, CustomDns::class.java)[tab] }
        return page.requireView().findViewById(R.id.rv_list)
    }

    /**
     * Ad rows (view type 1) have no name view, so they are labelled "AD". The result lines up with
     * adapter positions, which is why an index found in it can be passed to rowAt.
     */
    private fun names(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        if (rv.adapter!!.getItemViewType(it) == 1) "AD" else rowAt(rv, it).findViewById<TextView>(R.id.textViewDnsName).text.toString()
    }

    /**
     * The query is set without submitting, so only the text-change path filters. Idling the main
     * looper runs whatever that change posted before the caller reads the list again.
     */
    private fun search(activity: ChooseDnsActivity, text: String, tab: Int = 0) {
        (visibleList(activity, tab).parent as View).findViewById<SearchView>(R.id.searchView).setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstRunSeedsTheListAndShowsCloudflare() {
        val main = launchMain().get()
        // A first launch seeds 24 built-in servers and selects the first one, whose name and two
        // addresses fill the main screen.
        assertEquals(24, runBlocking { dnsRepository().getAllDns() }.size)
        assertEquals("Cloudflare", main.binding.textViewChooseDns.text.toString())
        assertEquals("1.1.1.1", main.binding.edittextFirstdns.text.toString())
        assertEquals("1.0.0.1", main.binding.edittextSecondDns.text.toString())

        // Opening a second MainActivity must not seed again, so the count stays at 24.
        open(MainActivity::class.java)
        settle()
        assertEquals(24, runBlocking { dnsRepository().getAllDns() }.size)
    }

    @Test
    fun choosingQuad9StoresItAndTheMainScreenShowsIt() {
        val controller = launchMain()
        val chooser = openChooser(controller.get())
        val all = names(list(chooser))
        // The 24 servers show as 27 rows because three ad rows are mixed in. The first ad row sits
        // at position 1, between the first two servers.
        assertEquals(listOf("Cloudflare", "AD", "Google"), all.take(3))
        assertEquals(27, all.size)
        assertEquals(3, all.count { it == "AD" })

        search(chooser, "yandex")
        // The lowercase query still finds the mixed-case names, and the filtered result holds
        // server rows only, with no ad rows.
        assertEquals(listOf("Yandex Standart", "Yandex Family", "Yandex Secure"), names(visibleList(chooser)))

        search(chooser, "Quad9")
        val row = rowAt(visibleList(chooser), 0)
        // A row starts collapsed and tapping its card expands it. The row is looked up again after
        // each click because the click may rebind it.
        assertEquals(View.GONE, row.findViewById<View>(R.id.expanded_view).visibility)
        row.findViewById<View>(R.id.card_layout).performClick()
        assertEquals(View.VISIBLE, rowAt(visibleList(chooser), 0).findViewById<View>(R.id.expanded_view).visibility)
        rowAt(visibleList(chooser), 0).findViewById<View>(R.id.radioButton).performClick()
        // Picking a server writes its id to the "choosed" file at once, while the chosen flag in
        // the database is awaited below.
        assertEquals(4L, prefs("choosed").getLong("id_data", 0))
        waitFor("Quad9, fourth on the list but first found, to be stored as chosen") { isChosen(4) }
        settle()
        // Choosing id 4 clears the flag on id 1, the server chosen on first run, so only one
        // built-in server ends up chosen.
        assertFalse(isChosen(1))
        assertEquals(false, prefs("state").getBoolean("isCustom", true))
        // The change also starts a service carrying the STOP command's ordinal in its COMMAND
        // extra.
        val stop = shadowOf(app).nextStartedService
        assertEquals(VpnCommand.STOP.ordinal, stop.getIntExtra("COMMAND", -1))

        // The main screen is paused and resumed, then polled until both the label and the second
        // address show the new server.
        controller.pause().resume()
        waitFor("Quad9 on the main screen") {
            controller.get().binding.textViewChooseDns.text.toString() == "Quad9" &&
                controller.get().binding.edittextSecondDns.text.toString() == "149.112.112.112"
        }
        assertEquals("9.9.9.9", controller.get().binding.edittextFirstdns.text.toString())
    }

    /**
     * Reads the stored entry by id, and !! fails the test if no server has that id.
     */
    private fun isFavorite(id: Long) = runBlocking { dnsRepository().getDnsById(id)!!.isFavorite }

    private fun isChosen(id: Long) = runBlocking { dnsRepository().getDnsById(id)!!.isChoosed }

    @Test
    fun aServersPageBuiltAgainListsEachServerOnce() {
        val chooser = openChooser(launchMain().get())
        assertEquals(27, names(list(chooser)).size)
        // The pager takes a page's view down and builds it again on the same fragment.
        rebuildView(chooser.supportFragmentManager.fragments.first { it is Servers })
        // After the view is rebuilt the row count must still be 27 and the search must still find
        // a single row, so rows are not doubled.
        assertEquals(27, names(list(chooser)).size)
        search(chooser, "Quad9")
        assertEquals(listOf("Quad9"), names(visibleList(chooser)))
    }

    @Test
    fun eachStarTogglesItsOwnRowAndStarredServersComeFirst() {
        val main = launchMain().get()
        val all = list(openChooser(main))
        // Positions 2 and 0 are the second and first servers (ids 2 and 1), skipping the ad row at
        // 1, and position 2 is clicked first.
        for (position in listOf(2, 0)) rowAt(all, position).findViewById<View>(R.id.imageViewStar).performClick()
        waitFor("both stars to be stored") { isFavorite(1) && isFavorite(2) }

        // Reopening the chooser builds a fresh list from the stored flags, in which both starred
        // servers lead. The single "Google" entry shows a favourite is moved to the top, not
        // copied there.
        val again = list(openChooser(main))
        val shown = names(again)
        assertEquals(listOf("Cloudflare", "Google"), shown.filter { it != "AD" }.take(2))
        assertEquals(1, shown.count { it == "Google" })
        rowAt(again, shown.indexOf("Google")).findViewById<View>(R.id.imageViewStar).performClick()
        waitFor("the star to be cleared") { !isFavorite(2) }
        // Clearing one star leaves the other untouched.
        assertTrue(isFavorite(1))
    }

    @Test
    fun customRowsStarAndExpandEachOnTheirOwn() {
        runBlocking {
            // Both rows get a null id and are inserted in order, and the flag lists compared below
            // assume customServers returns them in that order.
            for (name in listOf("Lab A", "Lab B")) customRepository().insertCustomDns(CustomDnsEntity(null, name, "Custom", "127.0.0.53", "127.0.0.54", "", ""))
        }
        val chooser = openChooser(launchMain().get())
        // The pager is moved to the custom page before its list is read.
        chooser.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chooseViewPager).currentItem = 1
        val custom = list(chooser, tab = 1)
        for (position in 0..1) rowAt(custom, position).findViewById<View>(R.id.imageViewStar).performClick()
        waitFor("both stars to be stored") { customServers().all { it.isFavorite } }
        rowAt(custom, 0).findViewById<View>(R.id.imageViewStar).performClick()
        // Unstarring row 0 must change only the first server's flag.
        waitFor("the first star to be cleared") { customServers().map { it.isFavorite } == listOf(false, true) }

        for (position in 0..1) rowAt(custom, position).findViewById<View>(R.id.card_layout).performClick()
        // Each card expands on its own, so both rows can be open at the same time.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), (0..1).map { rowAt(custom, it).findViewById<View>(R.id.expanded_view).visibility })

        // Lab B, the second server, is the first row found; picking it marks it, and only it, chosen.
        search(chooser, "Lab B", tab = 1)
        rowAt(visibleList(chooser, 1), 0).findViewById<View>(R.id.radioButton).performClick()
        waitFor("Lab B to be stored as chosen") { customServers().map { it.isChoosed } == listOf(false, true) }
        settle()
        // The flags are read again after settle, so later work must not have undone the choice.
        assertEquals(listOf(false, true), customServers().map { it.isChoosed })
    }

    /** Lays the list out one row high, so rows scrolled away are recycled for the next ones. */
    private fun shortRowAt(rv: RecyclerView, position: Int): View {
        // Scrolling makes the target position the one to bind. The view is measured and laid out
        // by hand because it is not attached to a window.
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 10)
        // !! fails if the position was not laid out in the one-row window.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aRecycledRowShowsAnIpv6BlockExactlyWhenItsServerHasOne() {
        // The adapters inflate themed layouts, so the application's theme is applied over the app
        // context.
        val themed = ContextThemeWrapper(app, app.applicationInfo.theme)
        // Three entries with ids 1 to 3, where only the first has empty IPv6 addresses.
        fun entries() = listOf("", "2001:db8::53", "2001:db8::54").mapIndexed { i, v6 ->
            DnsEntry(i + 1L, "S$i", "", "127.0.0.53", "127.0.0.54", v6, v6)
        }
        // Each adapter gets its own freshly built list, and the speed-test adapter also takes the
        // ids 1, 2 and 3.
        for (adapter in listOf(ServersRecyclerViewAdapter(entries()), DnsSpeedTestAdapter(themed, entries(), listOf(1L, 2L, 3L)))) {
            val rv = RecyclerView(themed).apply {
                layoutManager = LinearLayoutManager(themed)
                // With no view cache, a holder scrolled off goes straight to the recycled pool,
                // where it can be rebound for a later position.
                setItemViewCacheSize(0)
                this.adapter = adapter
            }
            val first = shortRowAt(rv, 0)
            assertEquals(View.INVISIBLE, first.findViewById<View>(R.id.textViewIpv6Title).visibility)
            shortRowAt(rv, 1)
            val recycled = shortRowAt(rv, 2)
            // Showing positions 0, 1 and 2 in turn reuses the first row's view for the third
            // entry. assertSame proves the view was reused, so the VISIBLE check shows the bind
            // sets the IPv6 title from its entry instead of keeping the earlier INVISIBLE state.
            assertSame(first, recycled)
            assertEquals(View.VISIBLE, recycled.findViewById<View>(R.id.textViewIpv6Title).visibility)
        }
    }

    @Test
    fun premiumUsersSeeNoAdRows() {
        val chooser = openChooser(launchMain(premium = true).get())
        val all = names(list(chooser))
        // For premium users the row count equals the server count, 24, with no ad rows.
        assertEquals(24, all.size)
        assertTrue("AD" !in all)
    }

    @Test
    fun aCustomServerIsAddedListedChosenAndShown() {
        val controller = launchMain()
        val chooser = openChooser(controller.get())
        // The bookmark menu item starts AddCustomDnsActivity, which is then built from the
        // recorded intent.
        shadowOf(chooser).clickMenuItem(R.id.doc_dns_bookmark)
        val add = open(AddCustomDnsActivity::class.java, shadowOf(chooser).nextStartedActivity).get()
        add.findViewById<EditText>(R.id.editTextMyOwn).setText("Home")
        // 999 is out of range for an IPv4 octet, so the add is refused with the format error and
        // nothing is stored.
        add.findViewById<EditText>(R.id.edittextFirstdns).setText("999.1.1.1")
        add.findViewById<EditText>(R.id.edittextSecondDns).setText("127.0.0.54")
        add.findViewById<View>(R.id.addButton).performClick()
        assertEquals("Wrong dns format !", add.findViewById<TextView>(R.id.textViewError).text.toString())
        assertTrue(customServers().isEmpty())

        add.findViewById<EditText>(R.id.edittextFirstdns).setText("127.0.0.53")
        add.findViewById<View>(R.id.addButton).performClick()
        // A valid pair closes the screen, and the stored row is read only after isFinishing turns
        // true.
        waitFor("the screen to close") { add.isFinishing }
        val stored = customServers().single()
        assertEquals(listOf("Home", "127.0.0.53", "127.0.0.54"), listOf(stored.name, stored.dns1, stored.dns2))

        val chooser2 = openChooser(controller.get())
        chooser2.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chooseViewPager).currentItem = 1
        val custom = list(chooser2, tab = 1)
        assertEquals(listOf("Home"), names(custom))
        rowAt(custom, 0).findViewById<View>(R.id.radioButton).performClick()
        // Picking a custom row sets isCustom and stores its id in "choosed_custom", separate from
        // the built-in choice kept in "choosed".
        assertTrue(prefs("state").getBoolean("isCustom", false))
        assertEquals(stored.id, prefs("choosed_custom").getLong("id_data", 0))

        controller.pause().resume()
        waitFor("Home on the main screen") {
            controller.get().binding.textViewChooseDns.text.toString() == "Home" &&
                controller.get().binding.edittextSecondDns.text.toString() == "127.0.0.54"
        }
        assertEquals("127.0.0.53", controller.get().binding.edittextFirstdns.text.toString())
    }

    /**
     * Builds a new repository over the database instance returned by getDatabase on each call.
     */
    private fun customRepository() = CustomDnsRepository(app, CustomDnsRoomDatabase.getDatabase(app).dnsDao())

    /**
     * runBlocking makes the suspend read finish before the caller uses the list.
     */
    private fun customServers() = runBlocking { customRepository().getAllCustomDns() }
}
