/*
 * Shows a web page inside the app, starting from the url under EXTRA_URL. A drawer on the start
 * side lists the same apps as home through SocialAppsAdapter, with this screen as the listener.
 * Picking a social app there reloads the WebView in place and closes the drawer. A promoted app
 * opens through whatever activity handles its link.
 */
package com.calvetec.messengerpro.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.home.SocialAppClickListener
import com.calvetec.messengerpro.ui.socialapps.SocialAppsAdapter

import messenger.chat.social.messenger.R

/** Shows a social app's site, with a navigation drawer that lists the social apps. */
class WebViewActivity : AppCompatActivity(), SocialAppClickListener {

    private lateinit var drawer: DrawerLayout
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        drawer = findViewById(R.id.drawer)
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, links the page follows load in this WebView instead of being
        // handed to another app.
        webView.webViewClient = WebViewClient()
        // The !! makes a launch without EXTRA_URL throw at once; MainActivity puts the extra on
        // every launch it makes.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL)!!)
        findViewById<RecyclerView>(R.id.nav_list).apply {
            layoutManager = LinearLayoutManager(this@WebViewActivity)
            // The list holds only what loadAll returns, so no IconAd row appears here, unlike on
            // home.
            adapter = SocialAppsAdapter(this@WebViewActivity, SocialApp.loadAll(this@WebViewActivity), lifecycle,
                this@WebViewActivity)
        }
    }

    /**
     * Animates the start drawer shut; it does nothing visible if the drawer is already closed.
     */
    fun closeNav() {
        drawer.closeDrawer(GravityCompat.START)
    }

    override fun socialAppClicked(socialApp: SocialApp) {
        webView.loadUrl(socialApp.url)
        closeNav()
    }

    override fun veveAppClicked(veveApp: Data) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(veveApp.url)))
    }

    companion object {
        /**
         * The key MainActivity and the tests use for the address to load.
         */
        const val EXTRA_URL = "url"
    }
}
