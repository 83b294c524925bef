package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** Stand-in for the Amplitude analytics client (not the real SDK, no backend): each event is logged under its tag. */
public class AmplitudeClient {
    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application application) {
        return this;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        Log.i("Analytics", eventType + " " + eventProperties);
    }
}
