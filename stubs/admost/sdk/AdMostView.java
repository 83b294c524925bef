package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import admost.sdk.listener.AdMostViewListener;

/**
 * Stand-in for the AdMost banner and native ad view (not the real SDK, no ad server): load hands
 * a plain view to onReady on the main looper, the binder's layout when one is given.
 */
public class AdMostView {
    private final Activity activity;
    private final String zoneId;
    private final AdMostViewListener listener;
    private final AdMostViewBinder binder;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener, AdMostViewBinder binder) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.listener = listener;
        this.binder = binder;
    }

    public AdMostView(Activity activity, String zoneId, int size, AdMostViewListener listener, AdMostViewBinder binder) {
        this(activity, zoneId, listener, binder);
    }

    public void load() {
        Log.i("AdMost", "load " + zoneId);
        new Handler(Looper.getMainLooper()).post(() -> {
            View view = binder == null ? new View(activity)
                    : LayoutInflater.from(activity).inflate(binder.layoutId, null);
            listener.onReady("stand-in", 0, view);
        });
    }
}
