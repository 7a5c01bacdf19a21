// Stand-in for the ad SDK's load listener (an ad service, not rebuilt here).
package com.calvetec.adsdk.interfaces

import android.widget.LinearLayout

import com.google.android.gms.ads.nativead.NativeAd

interface NativeAdLoadListener {
    fun onAdLoaded(nativeAd: NativeAd)
    fun onAdFailedToLoad(errors: List<String>)
    fun onMaxAdLoaded(nativeAd: LinearLayout)
}
