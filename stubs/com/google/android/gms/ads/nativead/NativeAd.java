// Stand-in for the ad network's native ad type (an ad service, not rebuilt here).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
