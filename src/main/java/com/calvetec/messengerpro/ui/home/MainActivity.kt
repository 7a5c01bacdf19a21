/*
 * The home screen. It parses the bundled app list and appends an IconAd row unless ads were
 * removed, then shows everything in a three-column grid through SocialAppsAdapter with itself as
 * the click listener. A tapped social app opens in WebViewActivity, with its url passed under
 * EXTRA_URL, and a tapped promoted app goes to whatever activity handles its link. Back does not
 * finish the screen; it shows the exit sheet under the tag "exit" instead.
 */
package com.calvetec.messengerpro.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.chatcurtain.Settings
import com.calvetec.messengerpro.ui.exit.ExitDialogFragment
import com.calvetec.messengerpro.ui.socialapps.SocialAppsAdapter
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.views.IconAd

import messenger.chat.social.messenger.R

/**
 * The home screen: the social apps in a grid, a way to the chat-curtain settings, and the exit
 * sheet on Back.
 */
class MainActivity : AppCompatActivity(), SocialAppClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_free_apps)
        // The raw JSON is read and parsed on the main thread on every create, and a malformed file
        // throws here.
        val apps = SocialApp.loadAll(this)
        // Comparing with == false also covers a missing preferences singleton:
        // null?.areAdsRemoved() is null, and null == false is false, so no ad row is added.
        if (MessengerProSpUtils.getSpUtilInstance()?.areAdsRemoved() == false) {
            apps.add(IconAd(this))
        }
        findViewById<RecyclerView>(R.id.apps_grid).apply {
            layoutManager = GridLayoutManager(this@MainActivity, 3)
            adapter = SocialAppsAdapter(this@MainActivity, apps, lifecycle, this@MainActivity)
        }
        findViewById<View>(R.id.chat_curtain).setOnClickListener {
            startActivity(Intent(this, Settings::class.java))
        }
    }

    override fun onBackPressed() {
        // super is not called, so Back never finishes home directly; only the sheet decides. Tests
        // find the sheet by the "exit" tag.
        ExitDialogFragment.newInstance(this).show(supportFragmentManager, "exit")
    }

    override fun socialAppClicked(socialApp: SocialApp) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, socialApp.url))
    }

    override fun veveAppClicked(veveApp: Data) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(veveApp.url)))
    }
}
