// Stand-in for Google Mobile Ads (AdMob), a service that cannot be had here: it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always BANNER in this stub; the SDK derives the size from the width.
        return BANNER;
    }
}
