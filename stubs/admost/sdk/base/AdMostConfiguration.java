package admost.sdk.base;

import android.app.Activity;

/** Stand-in for the AdMost ad SDK's configuration (not the real SDK): holds the app id. */
public class AdMostConfiguration {
    final String appId;

    private AdMostConfiguration(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private final String appId;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(appId);
        }
    }
}
