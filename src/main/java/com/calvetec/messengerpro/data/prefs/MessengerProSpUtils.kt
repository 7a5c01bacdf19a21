package com.calvetec.messengerpro.data.prefs

import android.content.Context
import android.content.SharedPreferences

class MessengerProSpUtils private constructor(private val prefs: SharedPreferences) {

    fun getInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * Purchase check: true only once a purchase of ad removal has stored its flag. Nothing in this
     * app stores it.
     */
    fun areAdsRemoved() = prefs.getBoolean("ads_removed", false)

    companion object {
        private var instance: MessengerProSpUtils? = null

        fun init(context: Context) {
            instance = MessengerProSpUtils(context.getSharedPreferences("messenger_pro", Context.MODE_PRIVATE))
        }

        fun getSpUtilInstance() = instance
    }
}
