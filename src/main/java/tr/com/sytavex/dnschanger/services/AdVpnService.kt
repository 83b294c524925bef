/*
 * Runs a device VPN whose job is to hand the system a list of DNS servers taken from the user's
 * chosen entry. Commands arrive as intents through onStartCommand. START resolves the server on an
 * IO coroutine and establishes the interface, while STOP and PAUSE close it on the main thread.
 * The shared state is the open interface, the last started server and the status LiveData. An
 * "isDnsActive" flag in the "state" preferences follows whether an interface is open, and
 * notifications go through VpnNotifier on separate running and paused channels.
 */
package tr.com.sytavex.dnschanger.services

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Binder
import android.os.IBinder
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import app.dns.customdns.CustomDnsRepository
import app.dns.data.DnsRepository
import app.dns.model.DnsServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notify.VpnCommand
import notify.VpnNotifier
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.customdns.database.CustomDnsRoomDatabase
import tr.com.sytavex.dnschanger.dns.database.DnsRoomDatabase
import tr.com.sytavex.dnschanger.view.AddCustomDnsActivity
import tr.com.sytavex.dnschanger.view.fragments.Servers
import java.net.InetAddress

/**
 * Routes the device's DNS through the chosen server: START builds a VPN whose DNS servers are the
 * server's addresses, STOP tears it down and PAUSE closes it while keeping the notification.
 * The "COMMAND" extra carries the VpnCommand ordinal.
 */
class AdVpnService : VpnService() {

    /**
     * A local binder that hands out the service object itself, so a bound component in the same
     * process can read status.
     */
    inner class VpnBinder : Binder() {
        val service: AdVpnService
            get() = this@AdVpnService
    }

    /** "Connected", "Paused" or "Stopped"; MainActivity follows it. */
    val status = MutableLiveData<String>()
    private val binder = VpnBinder()
    private var vpnInterface: ParcelFileDescriptor? = null
    private var server: DnsServer? = null

    /**
     * The system binds with SERVICE_INTERFACE and must get VpnService's own binder; every other
     * bind gets VpnBinder.
     */
    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) super.onBind(intent) else binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra gives -1, and any ordinal outside VpnCommand's range makes getOrNull
        // return null, so such intents do nothing.
        when (VpnCommand.values().getOrNull(intent?.getIntExtra("COMMAND", -1) ?: -1)) {
            // START leaves the main thread because chosenServer is a suspend call that reads the
            // databases.
            VpnCommand.START -> CoroutineScope(Dispatchers.IO).launch { start() }
            VpnCommand.STOP -> stop()
            VpnCommand.PAUSE -> pause()
            null -> {}
        }
        // START_NOT_STICKY means the system does not recreate the service with a null intent after
        // its process is killed.
        return START_NOT_STICKY
    }

    private suspend fun start() {
        val chosen = chosenServer(this)
        // establish() gives null while the user has not allowed this app's VPN.
        val established = chosen?.let { dns ->
            val builder = Builder().setSession(dns.name).addAddress(InetAddress.getByName(VPN_ADDRESS), 32)
            listOf(dns.dns1, dns.dns2, dns.dns3, dns.dns4)
                .filter { AddCustomDnsActivity.isIpv4(it) || AddCustomDnsActivity.isIpv6(it) }
                .forEach { builder.addDnsServer(InetAddress.getByName(it)) }
            builder.establish()
        }
        // On failure only status changes; any earlier interface and server are left as they were.
        if (chosen == null || established == null) {
            status.postValue("Stopped")
            return
        }
        // The previous interface is closed only after the new one has been established.
        vpnInterface?.close()
        vpnInterface = established
        server = chosen
        setActive(true)
        notify(R.string.running_notification_channel_name, RUNNING_CHANNEL, chosen)
        // postValue is used because this runs on an IO thread; stop and pause set value directly
        // on the main thread.
        status.postValue("Connected")
    }

    private fun stop() {
        closeInterface()
        NotificationManagerCompat.from(this).cancel(VpnNotifier.NOTIFICATION_ID)
        status.value = "Stopped"
        stopSelf()
    }

    private fun pause() {
        closeInterface()
        // The paused notification needs a server from an earlier successful start; without one, no
        // notification is shown.
        server?.let { notify(R.string.paused_notification_channel_name, PAUSED_CHANNEL, it) }
        status.value = "Paused"
    }

    private fun closeInterface() {
        vpnInterface?.close()
        vpnInterface = null
        // The persisted flag is cleared every time the interface is closed through here.
        setActive(false)
    }

    private fun setActive(active: Boolean) {
        getSharedPreferences("state", Context.MODE_PRIVATE).edit().putBoolean("isDnsActive", active).apply()
    }

    private fun notify(title: Int, channel: String, dns: DnsServer) {
        VpnNotifier(this).showCompatNotification(
            getString(title),
            NotificationCompat.Builder(this, channel).setSmallIcon(R.drawable.connect),
            dns
        )
    }

    override fun onDestroy() {
        vpnInterface?.close()
        super.onDestroy()
    }

    companion object {
        private const val VPN_ADDRESS = "10.0.0.2"
        private const val RUNNING_CHANNEL = "tr.com.sytavex.dnschanger.notifications.service.running_more_option"
        private const val PAUSED_CHANNEL = "tr.com.sytavex.dnschanger.notifications.service.paused"

        /**
         * The ordinal sent here is what onStartCommand looks up in VpnCommand.values().
         */
        fun start(context: Context) {
            context.startService(
                Intent(context, AdVpnService::class.java).putExtra("COMMAND", VpnCommand.START.ordinal)
            )
        }

        /**
         * The server the user chose, read as MainActivity reads it: the typed one first, then the
         * custom or the built-in entry that the preferences point at; null if that entry is gone.
         */
        suspend fun chosenServer(context: Context): DnsServer? {
            // The comparison with true is needed because the flag is nullable; null counts as not
            // typed.
            if (Servers.isUserInputDns == true) return Servers.userInputDns
            val isCustom = context.getSharedPreferences("state", Context.MODE_PRIVATE).getBoolean("isCustom", false)
            val id = context.getSharedPreferences(if (isCustom) "choosed_custom" else "choosed", Context.MODE_PRIVATE)
                .getLong("id_data", 1)
            return if (isCustom) {
                CustomDnsRepository(context, CustomDnsRoomDatabase.getDatabase(context).dnsDao())
                    .getCustomDnsById(id)?.run { DnsServer(name, description, dns1, dns2, dns3, dns4) }
            } else {
                DnsRepository(context, DnsRoomDatabase.getDatabase(context).dnsDao())
                    .getDnsById(id)?.run { DnsServer(name, description, dns1, dns2, dns3, dns4) }
            }
        }
    }
}
