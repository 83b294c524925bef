package tr.com.sytavex.dnschanger

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dns.customdns.CustomDnsRepository
import kotlinx.coroutines.runBlocking
import notify.VpnCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.view.AddCustomDnsActivity
import tr.com.sytavex.dnschanger.view.ChooseDnsActivity
import tr.com.sytavex.dnschanger.view.MainActivity
import tr.com.sytavex.dnschanger.view.fragments.CustomDns
import tr.com.sytavex.dnschanger.view.fragments.Servers

/** Jobs 2, 6 and 7: the seeded list, choosing a built-in server, custom servers. */
@RunWith(RobolectricTestRunner::class)
class ServersTest {
    @Before
    fun setUp() = resetStatics()

    private fun openChooser(main: MainActivity): ChooseDnsActivity {
        main.binding.textViewChooseDns.performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(ChooseDnsActivity::class.java, intent).setup().get()
    }

    private fun list(activity: ChooseDnsActivity, tab: Int = 0): RecyclerView {
        lateinit var rv: RecyclerView
        waitFor("the list") {
            rv = visibleList(activity, tab)
            (rv.adapter?.itemCount ?: 0) > 0
        }
        return rv
    }

    private fun visibleList(activity: ChooseDnsActivity, tab: Int = 0): RecyclerView {
        val page = activity.supportFragmentManager.fragments.first { it.javaClass == listOf(Servers::class.java, CustomDns::class.java)[tab] }
        return page.requireView().findViewById(R.id.rv_list)
    }

    private fun names(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        if (rv.adapter!!.getItemViewType(it) == 1) "AD" else rowAt(rv, it).findViewById<TextView>(R.id.textViewDnsName).text.toString()
    }

    private fun search(activity: ChooseDnsActivity, text: String) {
        visibleList(activity).rootView.findViewById<SearchView>(R.id.searchView).setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstRunSeedsTheListAndShowsCloudflare() {
        val main = launchMain().get()
        assertEquals(24, runBlocking { dnsRepository().getAllDns() }.size)
        assertEquals("Cloudflare", main.binding.textViewChooseDns.text.toString())
        assertEquals("1.1.1.1", main.binding.edittextFirstdns.text.toString())
        assertEquals("1.0.0.1", main.binding.edittextSecondDns.text.toString())

        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertEquals(24, runBlocking { dnsRepository().getAllDns() }.size)
    }

    @Test
    fun choosingQuad9StoresItAndTheMainScreenShowsIt() {
        val controller = launchMain()
        val chooser = openChooser(controller.get())
        val all = names(list(chooser))
        assertEquals(listOf("Cloudflare", "AD", "Google"), all.take(3))
        assertEquals(27, all.size)
        assertEquals(3, all.count { it == "AD" })

        search(chooser, "yandex")
        assertEquals(listOf("Yandex Standart", "Yandex Family", "Yandex Secure"), names(visibleList(chooser)))

        search(chooser, "Quad9")
        val row = rowAt(visibleList(chooser), 0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.expanded_view).visibility)
        row.findViewById<View>(R.id.card_layout).performClick()
        assertEquals(View.VISIBLE, rowAt(visibleList(chooser), 0).findViewById<View>(R.id.expanded_view).visibility)
        rowAt(visibleList(chooser), 0).findViewById<View>(R.id.radioButton).performClick()
        assertEquals(4L, prefs("choosed").getLong("id_data", 0))
        assertEquals(false, prefs("state").getBoolean("isCustom", true))
        val stop = shadowOf(app).nextStartedService
        assertEquals(VpnCommand.STOP.ordinal, stop.getIntExtra("COMMAND", -1))

        controller.pause().resume()
        waitFor("Quad9 on the main screen") {
            controller.get().binding.textViewChooseDns.text.toString() == "Quad9" &&
                controller.get().binding.edittextSecondDns.text.toString() == "149.112.112.112"
        }
        assertEquals("9.9.9.9", controller.get().binding.edittextFirstdns.text.toString())
    }

    @Test
    fun aStarredServerComesFirstWhenTheScreenOpensAgain() {
        val main = launchMain().get()
        val chooser = openChooser(main)
        list(chooser)
        search(chooser, "Quad9")
        rowAt(visibleList(chooser), 0).findViewById<View>(R.id.imageViewStar).performClick()
        waitFor("the star to be stored") { runBlocking { dnsRepository().getDnsById(4)!!.isFavorite } }

        val again = names(list(openChooser(main)))
        assertEquals("Quad9", again[0])
        assertEquals(1, again.count { it == "Quad9" })
    }

    @Test
    fun premiumUsersSeeNoAdRows() {
        val chooser = openChooser(launchMain(premium = true).get())
        val all = names(list(chooser))
        assertEquals(24, all.size)
        assertTrue("AD" !in all)
    }

    @Test
    fun aCustomServerIsAddedListedChosenAndShown() {
        val controller = launchMain()
        val chooser = openChooser(controller.get())
        shadowOf(chooser).clickMenuItem(R.id.doc_dns_bookmark)
        val add = Robolectric.buildActivity(AddCustomDnsActivity::class.java, shadowOf(chooser).nextStartedActivity).setup().get()
        add.findViewById<EditText>(R.id.editTextMyOwn).setText("Home")
        add.findViewById<EditText>(R.id.edittextFirstdns).setText("999.1.1.1")
        add.findViewById<EditText>(R.id.edittextSecondDns).setText("127.0.0.54")
        add.findViewById<View>(R.id.addButton).performClick()
        assertEquals("Wrong dns format !", add.findViewById<TextView>(R.id.textViewError).text.toString())
        assertTrue(customServers().isEmpty())

        add.findViewById<EditText>(R.id.edittextFirstdns).setText("127.0.0.53")
        add.findViewById<View>(R.id.addButton).performClick()
        waitFor("the screen to close") { add.isFinishing }
        val stored = customServers().single()
        assertEquals(listOf("Home", "127.0.0.53", "127.0.0.54"), listOf(stored.name, stored.dns1, stored.dns2))

        val chooser2 = openChooser(controller.get())
        chooser2.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chooseViewPager).currentItem = 1
        val custom = list(chooser2, tab = 1)
        assertEquals(listOf("Home"), names(custom))
        rowAt(custom, 0).findViewById<View>(R.id.radioButton).performClick()
        assertTrue(prefs("state").getBoolean("isCustom", false))
        assertEquals(stored.id, prefs("choosed_custom").getLong("id_data", 0))

        controller.pause().resume()
        waitFor("Home on the main screen") {
            controller.get().binding.textViewChooseDns.text.toString() == "Home" &&
                controller.get().binding.edittextSecondDns.text.toString() == "127.0.0.54"
        }
        assertEquals("127.0.0.53", controller.get().binding.edittextFirstdns.text.toString())
    }

    private fun customServers() = runBlocking {
        CustomDnsRepository(app, CustomDnsRoomDatabase.getDatabase(app).dnsDao()).getAllCustomDns()
    }
}
