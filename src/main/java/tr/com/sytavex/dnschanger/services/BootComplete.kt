package tr.com.sytavex.dnschanger.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootComplete : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ((Intent.ACTION_BOOT_COMPLETED == intent.action)) {
            val preferences = context.getSharedPreferences("state", Context.MODE_PRIVATE)
            // A missing key counts as enabled, so the VPN starts at boot until the user turns it
            // off.
            if (preferences.getBoolean("isStartOnBoot", true)) {
                AdVpnService.start(context)
            }
        }
    }
}
