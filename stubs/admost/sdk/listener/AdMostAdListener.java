package admost.sdk.listener;

/** Stand-in for the AdMost ad SDK's full-screen ad callbacks (not the real SDK). */
public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorId);

    void onDismiss(String message);

    void onComplete(String network);

    void onShown(String network);

    void onClicked(String network);

    void onStatusChanged(int status);
}
