/*
 * Holds the Firebase Analytics instance set by init in Application.onCreate. logEvent before init
 * drops the event silently, because analytics is still null.
 */
package com.calvetec.messengerpro.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsManager {
    private var analytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    fun logEvent(name: String, bundle: Bundle) {
        analytics?.logEvent(name, bundle)
    }
}
