/*
 * Holds one AdMost interstitial and one rewarded video in companion-level state shared by every
 * instance, and reports video outcomes to the UI through LiveData. Screens call initFor to create
 * both ads and then the show functions. The interstitial shows itself as soon as it reports ready.
 * A video asked for before it has loaded sets the rewarded flag, so RewardedListener.onReady shows
 * it once loading ends. Video completion sets a flag that onDismiss reads to post "start_test" or
 * "disable_progress", while MainActivity's ad-opened flag, set by InterstitialListener, blocks new
 * shows while an interstitial is up.
 */
package tr.com.sytavex.dnschanger.ad

import admost.sdk.AdMostInterstitial
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostAdListener
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dns.analytics.AppEventTracker
import com.google.android.gms.ads.AdListener
import tr.com.sytavex.dnschanger.view.MainActivity

class AdmostManagerViewModel : ViewModel() {

    companion object {

        lateinit var adAppOpen: AdMostInterstitial
        private var interstitial: AdMostInterstitial ?= null
        private var video: AdMostInterstitial?= null

        //Observable
        private var showCompanion: MutableLiveData<String>?= null
        /**
         * Only stored here; AppOpenManager replaces it with a fresh listener on each foreground
         * attempt.
         */
        private var appOpenAdListener: AdListener = AdListener()

        //Video Complete
        private var boolRewarded  = false
        /**
         * Set by RewardedListener.onComplete and cleared by onDismiss, so it only spans a single
         * video.
         */
        private var isOnComplete = false

        /**
         * Each call posts "init" again, so every ViewModel construction re-sends "init" to the
         * companion LiveData's observers.
         */
        fun getCompanionLive(companion: Companion): LiveData<String> {
            return companion.initShowCompanion()
        }

        private fun initShowCompanion(): LiveData<String> {
            if (getShowCompanion() == null) {
                setShowCompanion(MutableLiveData())
            }
            // postValue delivers on the main thread later, so observers see "init" after this
            // returns.
            getShowCompanion()?.postValue("init")
            return getShowCompanion()!!
        }

        fun isRewarded(): Boolean = boolRewarded

        fun isCompleted() : Boolean = isOnComplete

        fun getShowCompanion(): MutableLiveData<String> ? = showCompanion

        // Interstitial
        fun showInterstitial(tag: String) {
            if (!MainActivity.isAdOpened()) {
                // Requires loadInterstitial to have created the ad, or the !! throws; when not
                // loaded, refreshAd starts a load and InterstitialListener.onReady shows the
                // result.
                if (getInterstitial()!!.isLoaded) getInterstitial()!!.show(tag)
                else getInterstitial()!!.refreshAd(false)
            }
        }

        fun showVideo(tag: String) {
                if (!MainActivity.isAdOpened()) {
                    if (getVideo()!!.isLoaded) {
                        getVideo()!!.show(tag)
                    } else {
                        // The flag must be set before the refresh so onReady knows this load was
                        // requested; a preload from loadVideo leaves it false and is not shown.
                        setRewarded(true)
                        getVideo()!!.refreshAd(false)
                    }
                }
        }

        fun getInterstitial(): AdMostInterstitial ? = interstitial

        fun getVideo(): AdMostInterstitial?= video

        fun loadInterstitial( activity: Activity) {
            // Creates the interstitial once; while one exists, or while an ad is on screen, the
            // call does nothing.
            if (getInterstitial() == null) {
                if (!MainActivity.isAdOpened()) {
                    val listener = InterstitialListener()
                    setInterstitial(
                        AdMostInterstitial(
                            activity,
                            "YOUR_ADMOST_INTERSTITIAL_ZONE_ID",
                            listener
                        )
                    )
                }
            }
        }

        fun loadVideo(activity: Activity){

            // Every call replaces the stored video with a new one and starts loading it at once.
            setVideo( AdMostInterstitial(activity,"YOUR_ADMOST_VIDEO_ZONE_ID",
                RewardedListener(activity)
            ))
            getVideo()!!.refreshAd(false)

        }

        /**
         * Loads the interstitial and the rewarded video that the screens show later.
         */
        fun initFor(activity: Activity) {
            loadInterstitial(activity)
            loadVideo(activity)
        }

        /**
         * The screens' ad calls: each shows the shared interstitial, and none does for premium
         * users.
         */
        fun showInterstitialFor(tag: String) {
            if (!MainActivity.premiumState()) showInterstitial(tag)
        }

        /**
         * showAd and loadAd both just forward to showInterstitialFor, so neither loads anything of
         * its own.
         */
        fun showAd(tag: String) = showInterstitialFor(tag)

        fun loadAd(tag: String) = showInterstitialFor(tag)

        /**
         * Only creates the interstitial, and only for non-premium users; showing it is left to the
         * show calls.
         */
        fun showStaticAdFor(activity: Activity) {
            if (!MainActivity.premiumState()) loadInterstitial(activity)
        }

        fun setRewarded(bool: Boolean) {
            boolRewarded = bool
        }

        fun setCompleted(bool: Boolean){
            isOnComplete = bool
        }

        fun setAppOpenAdListener(listener: AdListener) { appOpenAdListener = listener }

        fun setVideo(video: AdMostInterstitial?) {
            this.video = video
        }

        fun setShowCompanion(showCompanion: MutableLiveData<String> ?) {
            this.showCompanion = showCompanion
        }

        fun setInterstitial(interstitial: AdMostInterstitial ?) {
            this.interstitial = interstitial
        }

        class RewardedListener(private val activity: Activity) : AdMostAdListener {
            override fun onReady(network: String?, ecpm: Int) {
                // Shows only when a show is pending, then clears the flag so later loads are not
                // shown unasked.
                if (isRewarded()){
                    getVideo()!!.show()
                    setRewarded(false)
                }
            }
            override fun onComplete(network: String?) {
                val sharedRate = activity.getSharedPreferences("state", Context.MODE_PRIVATE)
                // The counter defaults to 1, so the first completion logs first-time, the third
                // logs third-time and the fifth logs fifth-time.
                val rewardedCount = sharedRate.getLong("rewarded_count_speed",1)
                if (rewardedCount == 1L) {
                    AppEventTracker.FACTORY.create(activity.applicationContext).logRewardedWatchedFirstTime("true")
                }

                if (rewardedCount == 3L) {
                    AppEventTracker.FACTORY.create(activity.applicationContext).logRewardedWatchedThirdTime("true")
                }

                if (rewardedCount == 5L) {
                    AppEventTracker.FACTORY.create(activity.applicationContext).logRewardedWatchedFifthTime("true")
                }
                // The increment runs after the checks: a stored 2 logs nothing and writes 3, so
                // the next completion logs third-time; past 5 the count keeps rising with no more
                // logs.
                activity.getSharedPreferences("state", Context.MODE_PRIVATE)
                    .edit().putLong("rewarded_count_speed", rewardedCount +1).apply()

                // Read by onDismiss to tell a finished video from one closed early.
                setCompleted(true)
            }

            override fun onClicked(network: String?) {

            }
            override fun onStatusChanged(status: Int) {
                status.toString()
            }
            override fun onDismiss(message: String?) {
                // Depends on the companion LiveData already existing, which the ViewModel's init
                // sets up; otherwise the !! throws.
                if (isCompleted()){
                    getShowCompanion()!!.postValue("start_test")
                    setCompleted(false)
                }else getShowCompanion()!!.postValue("disable_progress")
            }
            override fun onFail(errorId: Int) {

            }
            override fun onShown(network: String?) {
            }
        }

        class InterstitialListener : AdMostAdListener {
            override fun onClicked(network: String?) {
            }

            override fun onComplete(network: String?) {
            }

            override fun onDismiss(message: String?) {
                MainActivity.setAdOpened(false)
            }

            override fun onFail(errorId: Int) {
            }

            override fun onReady(network: String?, ecpm: Int) {
                // Any successful load leads straight to a show, whether or not a screen asked for
                // one.
                getInterstitial()!!.show()
            }

            override fun onShown(network: String?) {
                MainActivity.setAdOpened(true)
            }

            override fun onStatusChanged(status: Int) {

            }
        }
    }

    ///init show
    var show : MutableLiveData<String> ?= null
    ///initshow STatic Ad
    var showStaticAd : MutableLiveData<String> ?= null

    /**
     * Creating the ViewModel sets up both instance streams and the shared companion stream, each
     * starting with "init".
     */
    init {
        initShow()
        initShowStaticAd()
        getCompanionLive(Companion)
    }

    //admost init
    fun adMostInit(cntx: Activity) {
        val config: AdMostConfiguration = AdMostConfiguration.Builder(cntx, "YOUR_ADMOST_APP_ID")
            .build()
        AdMost.getInstance().init(config, object : AdMostInitListener {
            override fun onInitCompleted() {
                // Relies on init having created show, which always happens before this method can
                // be called.
                show!!.postValue("onInitCompleted")
            }
            override fun onInitFailed(errorId: Int) {
            }
        })

    }

    private fun initShow(): LiveData<String> {
        // Creates the LiveData only once, but posts "init" on every call.
        if (show == null) show = MutableLiveData()
        show?.postValue("init")
        return show!!
    }

    private fun initShowStaticAd(): LiveData<String> {
        if (showStaticAd == null) showStaticAd = MutableLiveData()
        showStaticAd?.postValue("init")
        return showStaticAd!!
    }
}
