/*
 * Registers for both per-activity callbacks and the process lifecycle, keeping a reference to the
 * most recently started or resumed activity and dropping it when any activity is destroyed. On
 * each process ON_START it calls showAdIfAvailable, which does nothing while isShowingAd is true.
 * Otherwise it installs a fresh AppOpenAdListener in AdmostManagerViewModel. That listener toggles
 * the companion-level isShowingAd through its open and close callbacks.
 */
package tr.com.sytavex.dnschanger.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import timber.log.Timber
import tr.com.sytavex.dnschanger.view.MainActivity

/** Tracks the current activity and the app's lifecycle to show an app-open ad when the app comes to the foreground. */
class AppOpenManager (private val myApplication: Application) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {
    companion object {
        private const val LOG_TAG = "AppOpenManager"
        /**
         * Shared through the companion, so every AppOpenManager and listener reads and writes the
         * same flag.
         */
        var isShowingAd = false
    }

    private var currentActivity: Activity? = null

    /**
     * Constructor
     */
    init {
        // Each instance registers again, so creating a second one would run showAdIfAvailable
        // twice on every ON_START.
        myApplication.registerActivityLifecycleCallbacks(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared on any activity's destruction, even one that is not the current activity.
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * ProcessLifecycleOwner sends ON_START only when the app as a whole returns to the foreground,
     * not on moves between its activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Timber.d("onStart")
    }

    class AppOpenAdListener: com.google.android.gms.ads.AdListener() {
        override fun onAdClosed() {
            super.onAdClosed()
            isShowingAd = false
            Timber.tag(LOG_TAG).d("onAdClosed")
        }

        override fun onAdOpened() {
            super.onAdOpened()
            isShowingAd = true
            Timber.tag(LOG_TAG).d("onAdOpened")
        }
    }

    fun showAdIfAvailable() {
        if (!isShowingAd) {
            Timber.tag(LOG_TAG).d("Will show ad.")
            // Installed before the activity check, so the listener is replaced on every foreground
            // start that finds no ad showing.
            AdmostManagerViewModel.setAppOpenAdListener(AppOpenAdListener())

            currentActivity?.run {
                if (componentName.className == MainActivity::class.java.name && AdmostManagerViewModel.isCompleted() ){
                }
            }

        }
        else {
            Timber.d("Can not show ad.")

        }
    }


}
