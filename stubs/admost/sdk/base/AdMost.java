package admost.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import admost.sdk.listener.AdMostInitListener;

/**
 * Stand-in for the AdMost ad SDK entry point (not the real SDK, no ad server): init always
 * completes, on the main looper; purchases are not tracked.
 */
public class AdMost {
    private static final AdMost INSTANCE = new AdMost();

    public static AdMost getInstance() {
        return INSTANCE;
    }

    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        Log.i("AdMost", "init " + configuration.appId);
        new Handler(Looper.getMainLooper()).post(listener::onInitCompleted);
    }

    public void trackPurchase(String orderId, String productId, String price) {
    }
}
