/*
 * These tests drive MainActivity and AdVpnService together under Robolectric, with
 * ShadowVpnBuilder recording the addresses the service gives the VPN. Robolectric only records
 * startService intents, so a click that sends a command is followed by deliverCommand, which hands
 * the last recorded intent to the one service instance built in setUp. The same instance is
 * registered for bindService, so the status the activity reads and the status the tests assert
 * come from one object. Statics, the recorded address list and the opened activities outlive a
 * test, so resetStatics runs first and closeAll and destroy run last.
 */
package tr.com.sytavex.dnschanger

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import notify.VpnCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import tr.com.sytavex.dnschanger.services.AdVpnService
import tr.com.sytavex.dnschanger.services.BootComplete
import tr.com.sytavex.dnschanger.view.MainActivity

/** Connect and disconnect, typed addresses, notification actions, start at boot. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class VpnTest {
    /**
     * One instance per test, created in setUp; both the bind path and the command path reach it.
     */
    private lateinit var service: ServiceController<AdVpnService>

    @Before
    fun setUp() {
        resetStatics()
        service = Robolectric.buildService(AdVpnService::class.java).create()
        // Makes any bindService call for AdVpnService receive this instance's binder rather than
        // nothing.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AdVpnService::class.java), service.get().onBind(Intent())
        )
    }

    /**
     * Hands the service the command the app last sent it, as the system would. Robolectric also
     * lists the intent of a bindService call, so the queue is drained first.
     */
    private fun deliverCommand(): VpnCommand {
        // generateSequence stops at the first null, so this empties the queue; if nothing was
        // started, last() throws and the test fails.
        val sent = generateSequence { shadowOf(app).nextStartedService }.toList()
        val intent = sent.last()
        service.withIntent(intent).startCommand(0, 1)
        // The COMMAND extra is an ordinal into VpnCommand.values(); a missing extra gives -1 and
        // an index exception.
        return VpnCommand.values()[intent.getIntExtra("COMMAND", -1)]
    }

    @After
    fun tearDown() {
        // closeAll also empties the shared list of opened activities, so the next test starts with
        // none.
        closeAll()
        service.destroy()
    }

    /** Taps Connect; the consent screen covers the main screen, the user allows it, the VPN starts. */
    private fun connect(controller: ActivityController<MainActivity>) {
        val main = controller.get()
        main.binding.mainButtonConnect.performClick()
        // peek leaves the request queued, so the next lines can take it and answer it.
        waitFor("the consent request") { shadowOf(main).peekNextStartedActivityForResult() != null }
        // The activity stops and restarts before the result arrives, so its onStop, onRestart and
        // onStart run as they would on a device.
        controller.pause().stop().restart()
        // The same intent is passed back so the result matches the pending request; RESULT_OK
        // stands for the user allowing the VPN.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        controller.resume()
        assertEquals(VpnCommand.START, deliverCommand())
        // status is read on the main looper, which waitFor keeps running.
        waitFor("the connection") { service.get().status.value == "Connected" }
    }

    private fun disconnect(main: MainActivity) {
        main.binding.mainButtonConnect.performClick()
        // The click sends STOP at once; the button label changes only later, hence the wait.
        assertEquals(VpnCommand.STOP, deliverCommand())
        waitFor("the Connect button") { main.binding.mainButtonConnect.text == main.getString(R.string.connect) }
    }

    private fun type(main: MainActivity, first: String, second: String) {
        // setText runs the fields' text watchers, which recompute the server label that later
        // assertions read.
        main.binding.edittextFirstdns.setText(first)
        main.binding.edittextSecondDns.setText(second)
    }

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * single() fails the test unless exactly one notification is posted.
     */
    private fun notificationText() = notifications().single().extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun connectThenDisconnect() {
        val controller = launchOnLoopback()
        val main = controller.get()
        connect(controller)
        assertEquals(listOf("127.0.0.1", "127.0.1.1"), ShadowVpnBuilder.dnsServers)
        assertTrue(prefs("state").getBoolean("isDnsActive", false))
        waitFor("the Disconnect button") { main.binding.mainButtonConnect.text == main.getString(R.string.disconnect) }
        val notification = notifications().single()
        assertEquals("Cloudflare (" + main.getString(R.string.cloudflare) + "). Expand to see more ", notificationText())
        assertEquals(listOf("127.0.0.1", "127.0.1.1"),
            notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!.map { it.toString() }.subList(2, 4))
        assertEquals(listOf("Pause", "Stop"), notification.actions.map { it.title.toString() })

        disconnect(main)
        assertEquals("Stopped", service.get().status.value)
        assertFalse(prefs("state").getBoolean("isDnsActive", true))
        assertTrue(notifications().isEmpty())

        connect(controller)
        settle()
        // settle gives the last status event time to be logged before the log is read.
        val statuses = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("STATUS_SERVICE") }
        // Connect, Disconnect, Connect must log exactly three events, none repeated.
        assertEquals("one event per status change", listOf("Connected", "Stopped", "Connected"),
            statuses.map { if (it.contains("Connected")) "Connected" else "Stopped" })
    }

    @Test
    fun typedAddressesConnectOrAreRefused() {
        val controller = launchOnLoopback()
        val main = controller.get()
        // Neither "1.2.3" nor "abc" is a valid address, so Connect must refuse before any service
        // is started.
        type(main, "1.2.3", "abc")
        assertEquals(main.getString(R.string.custom), main.binding.textViewChooseDns.text.toString())
        main.binding.mainButtonConnect.performClick()
        assertEquals("Wrong dns format !", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).peekNextStartedService())

        main.binding.edittextFirstdns.setText("127.0.0.1")
        // The label names a built-in server only when both fields match its pair.
        assertEquals("custom while the other field differs", main.getString(R.string.custom), main.binding.textViewChooseDns.text.toString())
        main.binding.edittextSecondDns.setText("127.0.1.1")
        assertEquals("Cloudflare", main.binding.textViewChooseDns.text.toString())

        main.binding.edittextFirstdns.setText("127.0.0.5")
        connect(controller)
        assertEquals("Correct dns format !", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("127.0.0.5", "127.0.1.1"), ShadowVpnBuilder.dnsServers)
        assertEquals("Custom. Expand to see more ", notificationText())
    }

    @Test
    fun aTypedServerHoldsThePairTypedLast() {
        val controller = launchOnLoopback()
        val main = controller.get()
        type(main, "::1", "::1")
        connect(controller)
        // ShadowVpnBuilder stores InetAddress.hostAddress, and Java writes "::1" out in full, as
        // eight zero-padded groups.
        assertEquals(listOf("0:0:0:0:0:0:0:1", "0:0:0:0:0:0:0:1"), ShadowVpnBuilder.dnsServers)
        // The fields keep the text as typed, not the expanded form.
        waitFor("the typed pair back on the main screen") {
            main.binding.edittextFirstdns.text.toString() == "::1" && main.binding.edittextSecondDns.text.toString() == "::1"
        }
        disconnect(main)

        // The recorder accumulates over connections, so it is cleared to check only the second
        // one.
        ShadowVpnBuilder.dnsServers.clear()
        type(main, "", "")
        type(main, "127.0.0.55", "127.0.0.56")
        connect(controller)
        assertEquals(listOf("127.0.0.55", "127.0.0.56"), ShadowVpnBuilder.dnsServers)
    }

    @Test
    fun typedIpv6AddressesThatDoNotAnswerAreRefused() {
        val controller = launchOnLoopback()
        val main = controller.get()
        // Interface-local multicast: a valid IPv6 address that never leaves this machine and never answers.
        type(main, "ff01::1234", "ff01::1235")
        val start = System.currentTimeMillis()
        main.binding.mainButtonConnect.performClick()
        // Connect waits for the IPv6 servers to answer, and these never do, hence the longer
        // timeout.
        waitFor("the answer", 20_000) { ShadowToast.getTextOfLatestToast() == "IPV6 is NOT available in your region !" }
        assertNull(shadowOf(app).peekNextStartedService())

        val toasts = ShadowToast.shownToastCount()
        controller.recreate()
        // Waits twice as long as the first check took, plus 300 ms; if it took 5 s, this waits
        // 10.3 s, enough for a repeated check to show a toast.
        settle(2 * (System.currentTimeMillis() - start) + 300)
        assertEquals("a turned screen does not try again", toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun offlineConnectAsksForTheInternet() {
        val main = launchMain().get()
        // Removing the active network's capabilities leaves the app offline after it has launched.
        setNetwork(null)
        main.binding.mainButtonConnect.performClick()
        assertEquals("Please, check your internet connection !", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNotificationStopsAndPausesTheService() {
        connect(launchOnLoopback())
        val actions = notifications().single().actions
        // Actions are ordered Pause then Stop, as connectThenDisconnect asserts; they are captured
        // once and reused after the notification changes.
        actions[0].actionIntent.send()
        assertEquals(VpnCommand.PAUSE, deliverCommand())
        assertEquals("Paused", service.get().status.value)
        assertEquals(app.getString(R.string.paused_notification_channel_name),
            notifications().single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        actions[1].actionIntent.send()
        assertEquals(VpnCommand.STOP, deliverCommand())
        assertEquals("Stopped", service.get().status.value)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun bootStartsTheServiceOnlyWhenTurnedOn() {
        // Seeds the servers and state first, as a real boot happens after the app has run.
        launchOnLoopback()
        BootComplete().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // isStartOnBoot is unset here, so the receiver starts nothing.
        assertNull("off on a fresh install", shadowOf(app).peekNextStartedService())

        prefs("state").edit().putBoolean("isStartOnBoot", true).apply()
        BootComplete().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(VpnCommand.START, deliverCommand())
        waitFor("the connection") { service.get().status.value == "Connected" }

        prefs("state").edit().putBoolean("isStartOnBoot", false).apply()
        BootComplete().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // deliverCommand drained the queue, so null means this third boot started nothing.
        assertNull(shadowOf(app).peekNextStartedService())
    }
}

/** Without the user's VPN consent the system builds no interface: the start fails cleanly. */
@RunWith(RobolectricTestRunner::class)
class VpnPermissionTest {
    /**
     * This class has no ShadowVpnBuilder, so the builder is Robolectric's own and nothing records
     * addresses.
     */
    @After
    fun tearDown() = closeAll()

    @Test
    fun aStartWithoutConsentReportsStopped() {
        // No @Before here, so statics are reset inside the test.
        resetStatics()
        launchMain()
        val service = Robolectric.buildService(AdVpnService::class.java).create()
        // The START command is sent straight to the service, skipping the consent flow.
        service.withIntent(Intent().putExtra("COMMAND", VpnCommand.START.ordinal)).startCommand(0, 1)
        waitFor("the failed start") { service.get().status.value == "Stopped" }
        assertFalse(prefs("state").getBoolean("isDnsActive", false))
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
    }
}
