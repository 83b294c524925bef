package com.amplitude.api;

/** Stand-in for the Amplitude analytics SDK's entry point (not the real SDK): hands out the one stand-in client. */
public class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
