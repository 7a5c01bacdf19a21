// Stand-in for the ad SDK (an ad service, not rebuilt here). No ad network is reachable, so it
// needs no start, every load fails through the listener, and each call is written to Logcat.
package com.calvetec.adsdk

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle

import com.calvetec.adsdk.interfaces.NativeAdLoadListener

object AdSdk {
    private const val TAG = "AdSdk"

    fun isSdkInitialized() = true

    fun preloadAd(context: Context, adName: String) {
        Log.i(TAG, "preloadAd $adName")
    }

    fun loadAd(
        context: Context,
        activity: Activity,
        adName: String,
        callback: NativeAdLoadListener,
        lifecycle: Lifecycle,
        adLinearLayout: LinearLayout,
        url: String?
    ) {
        Log.i(TAG, "loadAd $adName url=$url")
        callback.onAdFailedToLoad(listOf("$adName: no ad network"))
    }
}
