package tr.com.sytavex.dnschanger

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.startup.InitializationProvider
import app.dns.data.DnsRepository
import app.dns.model.DnsServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNetworkCapabilities
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.dns.database.DnsRoomDatabase
import tr.com.sytavex.dnschanger.view.MainActivity
import tr.com.sytavex.dnschanger.view.fragments.Servers
import java.io.File
import java.net.InetAddress
import java.time.Duration

/**
 * The device's part of the VPN: Robolectric builds none, so this records what the service
 * configured and hands back an interface.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject
    private lateinit var real: VpnService.Builder

    @Implementation
    fun addDnsServer(address: InetAddress): VpnService.Builder {
        dnsServers.add(address.hostAddress!!)
        return real
    }

    @Implementation
    fun establish(): ParcelFileDescriptor {
        val file = File.createTempFile("tun", null)
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
    }

    companion object {
        val dnsServers = mutableListOf<String>()
    }
}

val app: Application get() = RuntimeEnvironment.getApplication()

fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

/** Runs the main looper, its clock in step, until the condition holds; background work goes on meanwhile. */
fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** Lets the app run for a while, main looper included, when there is nothing to wait for. */
fun settle(ms: Long = 300) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/** Clears what the app keeps in statics, so each test starts as a fresh process would. */
fun resetStatics() {
    for (db in listOf(DnsRoomDatabase::class.java, CustomDnsRoomDatabase::class.java)) {
        val field = db.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as RoomDatabase?)?.close()
        field.set(null, null)
    }
    MyApplication.isActive = true
    Servers.isCustom = false
    Servers.which = true
    Servers.isUserInputDns = false
    Servers.userInputDns = DnsServer()
    AdmostManagerViewModel.setInterstitial(null)
    AdmostManagerViewModel.setVideo(null)
    AdmostManagerViewModel.setRewarded(false)
    AdmostManagerViewModel.setCompleted(false)
    AdmostManagerViewModel.setShowCompanion(null)
    MainActivity.setAdOpened(false)
    ShadowVpnBuilder.dnsServers.clear()
}

fun dnsRepository() = DnsRepository(app, DnsRoomDatabase.getDatabase(app).dnsDao())

/** The device's network: the given transport with internet access, or none (offline). */
fun setNetwork(transport: Int?) {
    val connMan = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = transport?.let {
        ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addTransportType(it)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
    shadowOf(connMan).setNetworkCapabilities(connMan.activeNetwork, capabilities)
}

/** Every activity the test opened, for closeAll. */
private val opened = mutableListOf<ActivityController<out Activity>>()

/** Starts an activity as the system would; closeAll destroys it again. */
fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }

/** Destroys the activities the test opened, newest first, as Back would, so none outlives its test. */
fun closeAll() {
    opened.asReversed().forEach { it.close() }
    opened.clear()
}

/** Starts MainActivity as the launcher does and waits for the first-run seeding to end. */
fun launchMain(premium: Boolean = false): ActivityController<MainActivity> {
    prefs("state").edit().putBoolean("purchase-state", premium).apply()
    setNetwork(NetworkCapabilities.TRANSPORT_WIFI)
    // The system creates the manifest's content providers; Robolectric leaves that to the test.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val controller = open(MainActivity::class.java)
    waitFor("the server list") { !prefs("state").getBoolean("load_state", true) }
    waitFor("the chosen server") { controller.get().binding.edittextSecondDns.text.isNotEmpty() }
    return controller
}

/** Points every built-in server at this machine, so no test sends traffic anywhere else. */
fun pointServersAtLoopback() = runBlocking {
    for (dns in dnsRepository().getAllDns()) {
        dnsRepository().updateDnsSettings(
            dns.id!!, dns.name, "127.0.0.${dns.id}", "127.0.1.${dns.id}", "", "", dns.isFavorite, dns.isChoosed
        )
    }
}

/** Takes the fragment's view down and builds it again, the fragment kept, as a pager or a return to it does. */
fun rebuildView(fragment: Fragment) {
    fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
    fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
}

/** Lays the list out tall enough for the row and returns the row's view. */
fun rowAt(rv: RecyclerView, position: Int): View {
    rv.scrollToPosition(position)
    rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 480, 4000)
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Starts MainActivity with every built-in server on this machine and waits until it shows the chosen one. */
fun launchOnLoopback(premium: Boolean = false): ActivityController<MainActivity> {
    val controller = launchMain(premium)
    pointServersAtLoopback()
    controller.pause().resume()
    waitFor("the loopback server") { controller.get().binding.edittextSecondDns.text.toString() == "127.0.1.1" }
    return controller
}
