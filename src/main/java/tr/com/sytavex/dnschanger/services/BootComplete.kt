package tr.com.sytavex.dnschanger.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootComplete : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            val preferences = context.getSharedPreferences("state", Context.MODE_PRIVATE)
            // A missing key counts as disabled, as the settings switch shows it, so the VPN starts
            // at boot only once the user turned it on.
            if (preferences.getBoolean("isStartOnBoot", false)) {
                AdVpnService.start(context)
            }
        }
    }
}
