// Stand-in for Google Mobile Ads (AdMob), a service that cannot be had here: it serves no ads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
