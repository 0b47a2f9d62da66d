// Stand-in for Google Mobile Ads (AdMob), a service that cannot be had here: it serves no ads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of every load here. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: the ad service's stand-in serves no ads", "com.google.android.gms.ads");
    }
}
