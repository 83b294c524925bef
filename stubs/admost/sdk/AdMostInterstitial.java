package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import admost.sdk.listener.AdMostAdListener;

/**
 * Stand-in for the AdMost full-screen ad (not the real SDK, no ad server). refreshAd loads at
 * once and reports onReady; show of a loaded ad reports onShown, onComplete and onDismiss, as a
 * video watched to the end would. Callbacks run on the main looper.
 */
public class AdMostInterstitial {
    private static final String NETWORK = "stand-in";
    private final String zoneId;
    private final AdMostAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean destroyed;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void refreshAd(boolean autoShow) {
        main.post(() -> {
            if (destroyed) return;
            loaded = true;
            listener.onReady(NETWORK, 0);
            if (autoShow) show();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        show(zoneId);
    }

    public void show(String tag) {
        if (!loaded || destroyed) return;
        loaded = false;
        Log.i("AdMost", "show " + tag);
        main.post(() -> {
            listener.onShown(NETWORK);
            listener.onComplete(NETWORK);
            listener.onDismiss(NETWORK);
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
