package com.calvetec.messengerpro

import android.app.Application

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.utils.AnalyticsManager

/**
 * Readies the singletons that screens read in their field initialisers, before any activity is built.
 */
class MessengerProApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MessengerProSpUtils.init(this)
        AnalyticsManager.init(this)
    }
}
