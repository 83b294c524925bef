/*
 * Builds and posts one ongoing VPN status notification, either from a platform
 * Notification.Builder or from an AndroidX NotificationCompat.Builder that the caller supplies.
 * Both show methods look up the NotificationManager on first use and format the server label from
 * the DnsServer. They then add an inbox-style list of DNS addresses, build the notification, force
 * the ongoing and no-clear flags, and hand the result to postNotification. Every post uses the
 * same NOTIFICATION_ID, so each call replaces the notification shown before it. The manager and
 * the last built notification stay readable from outside.
 */
package notify

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.dns.model.DnsServer
import tr.com.sytavex.dnschanger.R
import tr.com.sytavex.dnschanger.services.AdVpnService

class VpnNotifier(private val context: Context) {

    /**
     * Looked up on the first show call; postNotification dereferences it with !!, so calling
     * postNotification before either show method throws NullPointerException.
     */
    var notificationManager: NotificationManager? = null
        private set
    /**
     * Most recently built notification; only the show methods replace it.
     */
    var notification: Notification? = null
        private set

    fun showBuilderNotification(
        title: String,
        builder: Notification.Builder,
        dns: DnsServer
    ) {
        if (null == notificationManager) {
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        // A description of "None" yields just the name; otherwise name "Alpha" with description
        // "Primary" gives "Alpha (Primary)".
        val serverText = if (dns.description == "None") dns.name else dns.name
            .plus(" (" + dns.description + ")")

        builder.setContentTitle(title)
            .setContentText(serverText + ". Expand to see more ")
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setAutoCancel(true)

        // The platform variant lists only dns1 and dns2, while the compat variant also lists dns3
        // and dns4.
        val inboxStyle = Notification.InboxStyle()
        inboxStyle.addLine(serverText)
        inboxStyle.addLine("\n")
        inboxStyle.addLine(dns.dns1)
        inboxStyle.addLine(dns.dns2)

        builder.setStyle(inboxStyle)

        notification = builder.build()
        // The flags are applied after build(), so the notification stays ongoing and survives
        // "clear all" whatever the builder was given.
        notification!!.flags = notification!!.flags or Notification.FLAG_ONGOING_EVENT or
                Notification.FLAG_NO_CLEAR
        postNotification(notification!!)
    }

    fun showCompatNotification(
        title: String,
        builder: NotificationCompat.Builder,
        dns: DnsServer
    ) {
        // PendingIntents for the same service component are matched while ignoring extras, so the
        // distinct request codes 42 and 41 keep pause and stop from collapsing into one
        // PendingIntent. COMMAND carries the enum ordinal, so reordering VpnCommand constants
        // changes which command the service receives.
        val pauseIntent = PendingIntent.getService(
            context,
            42,
            Intent(context, AdVpnService::class.java).putExtra(
                "COMMAND",
                VpnCommand.PAUSE.ordinal
            ),
            0
        )

        val stopIntent = PendingIntent.getService(
            context,
            41,
            Intent(context, AdVpnService::class.java).putExtra(
                "COMMAND",
                VpnCommand.STOP.ordinal
            ),
            0
        )

        if (null == notificationManager) {
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        // On API 26+ the channel's sound and importance take effect instead of this sound and the
        // PRIORITY_MIN set below.
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val serverText = if (dns.description == "None") dns.name else dns.name
            .plus(" (" + dns.description + ")")

        builder.addAction(
            R.drawable.ic_pause_black_24dp,
            context.getString(R.string.pause_vpn),
            pauseIntent
        ).addAction(
            R.drawable.ic_stop_black_24dp,
            context.getString(R.string.stop_vpn),
            stopIntent
        ).setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentTitle(title)
            .setContentText(serverText + ". Expand to see more ")
            .setOngoing(true)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setSound(alarmSound)
            .setColor(ContextCompat.getColor(context, R.color.green_light_normal))

        val inboxStyle = NotificationCompat.InboxStyle()
        inboxStyle.addLine(serverText)
        inboxStyle.addLine("\n")
        inboxStyle.addLine(dns.dns1)
        inboxStyle.addLine(dns.dns2)
        inboxStyle.addLine(dns.dns3)
        inboxStyle.addLine(dns.dns4)

        builder.setStyle(inboxStyle)

        notification = builder.build()
        notification!!.flags = notification!!.flags or Notification.FLAG_ONGOING_EVENT or
                Notification.FLAG_NO_CLEAR
        postNotification(notification!!)
    }

    /**
     * Reusing NOTIFICATION_ID (10) updates the existing notification in place.
     */
    fun postNotification(notification: Notification) {
        notificationManager!!.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_ID = 10

    }

}
