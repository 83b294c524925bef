package admost.sdk.listener;

import android.view.View;

/** Stand-in for the AdMost ad SDK's banner callbacks (not the real SDK). */
public interface AdMostViewListener {
    void onReady(String network, int ecpm, View adView);

    void onFail(int errorId);

    void onClick(String network);
}
