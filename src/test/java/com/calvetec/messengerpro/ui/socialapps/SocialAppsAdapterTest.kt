/*
 * Robolectric tests of SocialAppsAdapter in both of its hosts. The first tests check the home
 * grid's order and its ad row, the Firebase event logged for each tap, and the screen a tap opens.
 * They then cover the web-view drawer reloading the page and closing. Promoted items are logged by
 * rank only from 1 to 8, while every one of them still opens its link. The last tests check the
 * view type the adapter picks for each item kind and host, and that an IconAd is moved into the
 * row that shows it. JUnit builds a new instance, and so a new home activity, for each test.
 */
package com.calvetec.messengerpro.ui.socialapps

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.views.IconAd

import messenger.chat.social.messenger.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SocialAppsAdapterTest {
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Analytics events are asserted as Robolectric log messages under the FirebaseAnalytics tag,
     * in the form event name plus bundle.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /**
     * Scrolls to each position and idles so RecyclerView binds a holder there; a position off
     * screen has no holder, and the !! would throw.
     */
    private fun rows(list: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.adapter!!.itemCount).map {
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(it)!!.itemView
        }
    }

    /**
     * Taps go to the app_icon view, so each row type's click handling must sit on that view.
     */
    private fun tap(row: View) = row.findViewById<View>(R.id.app_icon).performClick()

    private fun name(row: View) = row.findViewById<TextView>(R.id.app_name).text.toString()

    @Test
    fun homeGridOpensTheTappedAppInTheWebView() {
        val rows = rows(home.findViewById(R.id.apps_grid))
        assertEquals(listOf("Facebook", "Instagram", "X", "LinkedIn", "Reddit", "Telegram", "Pinterest", "Tumblr"),
            rows.take(8).map(::name))
        // With fresh preferences ads are not removed, so index 8, after the eight bundled apps,
        // must be the IconAd row whose root id is parentLayout.
        assertEquals(R.id.parentLayout, rows[8].id)
        tap(rows[1])
        assertTrue(events().contains("socialAppsClick {clickedOn_smartSocial=Instagram}"))
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://www.instagram.com", opened.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun drawerOpensThePickedAppAndCloses() {
        // Built directly with an extra, not through home, so the first loaded address is known.
        val intent = Intent(home, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, "https://x.com")
        val webView = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("https://x.com", shadowOf(webView.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        val drawer = webView.findViewById<DrawerLayout>(R.id.drawer)
        // Opened without animation, so the drawer is fully open before the tap.
        drawer.openDrawer(GravityCompat.START, false)
        val rows = rows(webView.findViewById(R.id.nav_list))
        assertEquals(R.id.app_name, rows[0].findViewById<View>(R.id.app_name).id)
        tap(rows[4])
        // Advances 1 s of looper time in 50 steps of 20 ms, calling computeScroll each time so the
        // drawer's closing scroll runs to its end.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            drawer.computeScroll()
        }
        assertEquals("https://www.reddit.com",
            shadowOf(webView.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // In the drawer, the row at index 6 must log a rank-1 promoted event and finish the
        // web-view screen.
        tap(rows[6])
        assertTrue(webView.isFinishing)
        assertTrue(events().contains("veveapp1Clicked {clickedOn_smartSocial=Pinterest}"))
    }

    @Test
    fun veveTapLogsItsRankAndOpensTheLink() {
        // Ten promoted items: ranks 1 to 9 and one with null icon and rank. Every icon address is
        // on the loopback host.
        val apps = ArrayList<Any>((1..9).map { Data("http://127.0.0.1:9/$it.png", "Brand$it", "$it", "https://a.test/$it") })
        apps.add(Data(null, "NoRank", null, "https://a.test/none"))
        val rows = rows(home.findViewById<RecyclerView>(R.id.apps_grid).apply {
            adapter = SocialAppsAdapter(home, apps, home.lifecycle, home)
        })
        rows.forEach(::tap)
        // Worked case: taps on ranks 1..8 log veveapp1Clicked through veveapp8Clicked in order,
        // while rank 9 and the null rank log nothing.
        assertEquals((1..8).map { "veveapp${it}Clicked {clickedOn_smartSocial=Brand$it}" }, events())
        // Even the unranked last item must open its link, and home must stay open, unlike the
        // drawer case.
        assertEquals("https://a.test/none", shadowOf(home).nextStartedActivity.dataString)
        assertFalse(home.isFinishing)
    }

    @Test
    fun viewTypesFollowTheItemAndTheScreen() {
        // One item of each kind the adapter knows, plus a String it does not.
        val items = arrayListOf<Any>(SocialApp("A", "", ""), IconAd(home), Data(null, null, null, null), "other")
        val webView = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra(WebViewActivity.EXTRA_URL, "https://x.com")).setup().get()
        val onHome = SocialAppsAdapter(home, items, home.lifecycle, home)
        val inWebView = SocialAppsAdapter(webView, items, webView.lifecycle, webView)
        // On home, SocialApp maps to 0, IconAd to 1, Data to 2, and the unknown String falls back
        // to 0. In the web view, every kind except Data maps to 3.
        assertEquals(listOf(0, 1, 2, 0), items.indices.map(onHome::getItemViewType))
        assertEquals(listOf(3, 3, 2, 3), items.indices.map(inWebView::getItemViewType))
    }

    @Test
    fun iconAdMovesIntoTheRowThatShowsIt() {
        // The IconAd already has a parent here; a view can have only one, so binding must detach
        // it before adding it to the row.
        val iconAd = IconAd(home)
        val before = FrameLayout(home).apply { addView(iconAd) }
        val adapter = SocialAppsAdapter(home, arrayListOf(iconAd), home.lifecycle, home)
        // The public adapter entry points are called without any RecyclerView, with a bare
        // FrameLayout as the parent.
        val holder = adapter.createViewHolder(FrameLayout(home), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals(0, before.childCount)
        assertEquals(holder.itemView.findViewById<View>(R.id.parentLayout), iconAd.parent)
    }
}
