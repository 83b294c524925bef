/*
 * Registers the app's notification channel groups and its notification channels with the system
 * NotificationManager. It only runs on Android 8.0 (API 26) and later, where channels exist. Both
 * groups are created before the channels that name them through setGroup. Creating a channel whose
 * id already exists does not reset the importance or sound the user has changed, so calling this
 * again at each app start is harmless.
 */
package notify

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import tr.com.sytavex.dnschanger.R

object NotificationChannels {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannels(context: Context) {

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Only the service group receives channels in this method; no channel below joins the
        // update group.
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                "tr.com.sytavex.dnschanger.notifications.service",
                context.getString(R.string.vpn_service_notification_channel_group)
            )
        )
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(
                "tr.com.sytavex.dnschanger.notifications.update",
                context.getString(R.string.update_notification_channel_group)
            )
        )


        // Channel for the running state at default importance, which can make sound, so the sound
        // is cleared below.
        val runningNotificationChannel = NotificationChannel(
            "tr.com.sytavex.dnschanger.notifications.service.running_speed",
            context.getString(R.string.running_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // Passing null for both the sound URI and the audio attributes makes posts to this channel
        // silent; the more_option channel below keeps the system default sound.
        runningNotificationChannel.setSound(null, null);
        runningNotificationChannel
            .description = context.getString(R.string.running_notification_channel_description)
        runningNotificationChannel.setGroup("tr.com.sytavex.dnschanger.notifications.service")
        runningNotificationChannel.setShowBadge(false)

        notificationManager.createNotificationChannel(runningNotificationChannel)

        // Shares its name and description strings with the running_speed channel; it differs only
        // by its id and by keeping a sound.
        val runningNotificationAndMoreChannel = NotificationChannel(
            "tr.com.sytavex.dnschanger.notifications.service.running_more_option",
            context.getString(R.string.running_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        runningNotificationAndMoreChannel
            .description = context.getString(R.string.running_notification_channel_description)
        runningNotificationAndMoreChannel.setGroup("tr.com.sytavex.dnschanger.notifications.service")
        runningNotificationAndMoreChannel.setShowBadge(false)

        notificationManager.createNotificationChannel(runningNotificationAndMoreChannel)

        // IMPORTANCE_LOW shows the paused state without sound.
        val pausedNotificationChannel = NotificationChannel(
            "tr.com.sytavex.dnschanger.notifications.service.paused",
            context.getString(R.string.paused_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )

        pausedNotificationChannel
            .description = context.getString(R.string.paused_notification_channel_description)
        pausedNotificationChannel.setGroup("tr.com.sytavex.dnschanger.notifications.service")

        pausedNotificationChannel.setShowBadge(false)
        notificationManager.createNotificationChannel(pausedNotificationChannel)

        // The messaging channel also joins the service group, and its description reuses the
        // channel-name string.
        val messagingNotificationChannel = NotificationChannel(
            "tr.com.sytavex.dnschanger.push.notifications.",
            context.getString(R.string.msg_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        messagingNotificationChannel
            .description = context.getString(R.string.msg_notification_channel_name)
        messagingNotificationChannel.setGroup("tr.com.sytavex.dnschanger.notifications.service")
        messagingNotificationChannel.setShowBadge(false)
        notificationManager.createNotificationChannel(messagingNotificationChannel)
    }
}
