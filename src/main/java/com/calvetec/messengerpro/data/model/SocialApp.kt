package com.calvetec.messengerpro.data.model

import android.content.Context

import com.calvetec.messengerpro.data.model.veveapps.Data

import messenger.chat.social.messenger.R

import org.json.JSONObject

/** A social app: its name, its icon address and the address of its site. */
data class SocialApp(val name: String, val thumb: String, val url: String) {

    companion object {
        /** The social apps, then the promoted (veve) apps, as the app ships them in res/raw. */
        fun loadAll(context: Context): ArrayList<Any> {
            val json = JSONObject(context.resources.openRawResource(R.raw.social_apps).reader().readText())
            val apps = ArrayList<Any>()
            val socialApps = json.getJSONArray("socialApps")
            for (i in 0 until socialApps.length()) {
                val app = socialApps.getJSONObject(i)
                apps.add(SocialApp(app.getString("name"), app.getString("thumb"), app.getString("url")))
            }
            val veveApps = json.getJSONArray("veveApps")
            for (i in 0 until veveApps.length()) {
                val app = veveApps.getJSONObject(i)
                apps.add(Data(app.getString("iurl"), app.getString("brand"), app.getString("rank"), app.getString("url")))
            }
            return apps
        }
    }
}
