package admost.sdk.listener;

/** Stand-in for the AdMost ad SDK's init callback (not the real SDK). */
public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorId);
}
