package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad callbacks (not the real SDK). */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
