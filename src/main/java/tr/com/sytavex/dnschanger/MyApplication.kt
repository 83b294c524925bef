/*
 * At process start, initializes the ad SDK for non-premium users, analytics with foreground
 * tracking, and the app-open ad manager, then registers notification channels on API 26+.
 */
package tr.com.sytavex.dnschanger

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import app.dns.analytics.AppEventTracker
import com.amplitude.api.Amplitude
import com.google.android.gms.ads.MobileAds
import notify.NotificationChannels
import tr.com.sytavex.dnschanger.ad.AppOpenManager
import tr.com.sytavex.dnschanger.view.MainActivity

class MyApplication : Application() {

    @RequiresApi(28)
    override fun onCreate() {
        super.onCreate()
        // Premium users skip ad SDK initialization entirely.
        if(!MainActivity.premiumState()) MobileAds.initialize(this)
        Amplitude.getInstance().initialize(
            applicationContext,
            "YOUR_APP_KEY"
        ).enableForegroundTracking(this)
        AppEventTracker.FACTORY.create(applicationContext).logOpenedApp()
        AppOpenManager(this)

        // This SDK guard matches the @RequiresApi(O) requirement on createNotificationChannels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannels.createNotificationChannels(baseContext)
        }
    }


    companion object {
        var isActive = true
    }

}
