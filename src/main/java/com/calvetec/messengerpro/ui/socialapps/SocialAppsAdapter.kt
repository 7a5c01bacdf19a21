/*
 * Feeds a RecyclerView from a mixed list of SocialApp, Data and IconAd items, choosing a view type
 * per item in getItemViewType and a matching holder in onCreateViewHolder. onBindViewHolder casts
 * the item at each position back to the class its holder expects, loads icons with Glide and wires
 * icon taps. A tap logs an analytics event inside a try, so failures are only printed, and then
 * hands the item to the SocialAppClickListener. Ad items are View objects moved into the holder's
 * container rather than built from data. The list reference is shared state: updateList swaps it,
 * and getItemCount and every bind read it.
 */
package com.calvetec.messengerpro.ui.socialapps

import messenger.chat.social.messenger.R

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.home.SocialAppClickListener
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.AnalyticsManager
import com.calvetec.messengerpro.utils.views.IconAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

/**
 * The context must be an Activity, and whether it is a WebViewActivity changes both the view types
 * chosen and what a tap does.
 */
class SocialAppsAdapter(
    var context: Activity,
    var appsList: ArrayList<Any>,
    var lifecycle: Lifecycle,
    var socialAppClickListener: SocialAppClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    private val SINGLE_FREE_APP = 0
    private val ICON_AD = 1
    private val VEVE_APP = 2
    private val NAV_FREE_APP = 3


    /**
     * Each type inflates its own layout; the else branch takes VEVE_APP and any other code,
     * reusing the grid layout with a VeveAppsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SINGLE_FREE_APP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.single_free_apps_grid, parent, false)
                SocialFreeAppsViewHolder(view)
            }
            // Used for every non-Data item while hosted in WebViewActivity: the same holder class
            // as the grid, with a different layout.
            NAV_FREE_APP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.nav_single_free_apps, parent, false)
                SocialFreeAppsViewHolder(view)
            }
            ICON_AD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_holder, parent, false)
                IconAdViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.single_free_apps_grid, parent, false)
                VeveAppsViewHolder(view)
            }
        }
    }

    /**
     * Dispatches on holder class, not view type, so each cast of appsList[position] relies on
     * getItemViewType having paired every item class with the matching holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SocialFreeAppsViewHolder) {
            val socialApp = appsList[position] as SocialApp
            // Loads are tied to the Activity; the placeholder shows while loading and on failure,
            // and ALL caches both the source and the resized image on disk.
            Glide.with(context).load(socialApp.thumb).apply(
                RequestOptions()
                    .placeholder(R.drawable.messenger_placeholder)
                    .error(R.drawable.messenger_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ).into(holder.appIcon)
            holder.appName.text = socialApp.name
            // A new listener is set on every bind, replacing the one from the holder's previous
            // item, so the captured socialApp always matches the row being shown.
            holder.appIcon.setOnClickListener {
                try {
                    // The position is read at tap time, not at bind time; an out-of-range position
                    // throws inside the try and is only printed.
                    if (getItemViewType(holder.adapterPosition) == VEVE_APP) {
                        (context as WebViewActivity).finish()
                        (context as WebViewActivity).closeNav()
                    }
                    val bundle = Bundle()
                    // APP_ENUM is the constant "smartsocial", so the last branch is the one taken;
                    // the key names the app flavor and the value is the tapped app's name.
                    if (APP_ENUM == "mpro") {
                        bundle.putString(
                            "clickedOn_messengerGo",
                            socialApp.name
                        )
                    } else if (APP_ENUM == "messengertalk") {
                        bundle.putString(
                            "clickedOn_messengerTalk",
                            socialApp.name
                        )
                    } else if (APP_ENUM == "messengerpro") {
                        bundle.putString(
                            "clickedOn_messengerPro",
                            socialApp.name
                        )
                    } else {
                        bundle.putString(
                            "clickedOn_smartSocial",
                            socialApp.name
                        )
                    }
                    AnalyticsManager.logEvent(
                        "socialAppsClick",
                        bundle
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Outside the try, so the listener is called even when the analytics step fails.
                socialAppClickListener.socialAppClicked(socialApp)
            }
        } else if (holder is VeveAppsViewHolder) {
            // Data items show iurl as the icon and brand as the label.
            val veveApp = appsList[position] as Data
            Glide.with(context).load(veveApp.iurl).apply(
                RequestOptions()
                    .placeholder(R.drawable.messenger_placeholder)
                    .error(R.drawable.messenger_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ).into(holder.appIcon)
            holder.appName.text = veveApp.brand
            holder.appIcon.setOnClickListener {
                // Any exception here is caught so that veveAppClicked below still runs.
                try {
                    // Inside WebViewActivity a veve tap finishes it and closes its drawer first.
                    if (context is WebViewActivity) {
                        (context as WebViewActivity).finish()
                        (context as WebViewActivity).closeNav()
                    }
                    logVeveAppEvent(veveApp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                socialAppClickListener.veveAppClicked(veveApp)
            }
        } else if (holder is IconAdViewHolder) {
            // Clears whatever ad a recycled holder last showed before this position's ad is added.
            holder.parentLayout.removeAllViews()
            val iconAd = appsList[position] as IconAd
            // An ad view can only have one parent, so detach it from the previous holder first
            if (iconAd.parent != null) {
                val viewGroup = iconAd.parent as ViewGroup
                viewGroup.removeView(iconAd)
                holder.parentLayout.addView(iconAd)
            } else {
                holder.parentLayout.addView(iconAd)
            }
        }
    }

    /**
     * Builds the same flavor-keyed bundle as a social-app tap, but with the brand as the value,
     * then picks the event name from the rank.
     */
    private fun logVeveAppEvent(veveApp: Data) {
        try {
            val bundle = Bundle()
            if (APP_ENUM == "mpro") {
                bundle.putString(
                    "clickedOn_messengerGo",
                    veveApp.brand
                )
            } else if (APP_ENUM == "messengertalk") {
                bundle.putString(
                    "clickedOn_messengerTalk",
                    veveApp.brand
                )
            } else if (APP_ENUM == "messengerpro") {
                bundle.putString(
                    "clickedOn_messengerPro",
                    veveApp.brand
                )
            } else {
                bundle.putString(
                    "clickedOn_smartSocial",
                    veveApp.brand
                )
            }
            // Only the ranks "1" through "8" log anything; for example, rank "3" logs
            // veveapp3Clicked with clickedOn_smartSocial set to the brand, while a null rank or
            // "9" logs nothing.
            if (veveApp.rank != null)
                when (veveApp.rank) {
                    "1" -> AnalyticsManager.logEvent(
                        "veveapp1Clicked",
                        bundle
                    )
                    "2" -> AnalyticsManager.logEvent(
                        "veveapp2Clicked",
                        bundle
                    )
                    "3" -> AnalyticsManager.logEvent(
                        "veveapp3Clicked",
                        bundle
                    )
                    "4" -> AnalyticsManager.logEvent(
                        "veveapp4Clicked",
                        bundle
                    )
                    "5" -> AnalyticsManager.logEvent(
                        "veveapp5Clicked",
                        bundle
                    )
                    "6" -> AnalyticsManager.logEvent(
                        "veveapp6Clicked",
                        bundle
                    )
                    "7" -> AnalyticsManager.logEvent(
                        "veveapp7Clicked",
                        bundle
                    )
                    "8" -> AnalyticsManager.logEvent(
                        "veveapp8Clicked",
                        bundle
                    )
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: a Data item comes first, then inside WebViewActivity every other item, IconAd
     * included, gets NAV_FREE_APP; outside it IconAd maps to ICON_AD and everything else to
     * SINGLE_FREE_APP.
     */
    override fun getItemViewType(position: Int): Int {
        return if (appsList[position] is Data) {
            VEVE_APP
        } else if (context is WebViewActivity) {
            NAV_FREE_APP
        } else if (appsList[position] is IconAd) {
            ICON_AD
        } else if (appsList[position] is SocialApp) {
            SINGLE_FREE_APP
        } else {
            SINGLE_FREE_APP
        }
    }

    /**
     * Swaps only the backing list reference and makes no notify call here, so the caller must
     * trigger a refresh for the change to appear.
     */
    fun updateList(list: ArrayList<Any>) {
        appsList = list
    }

    /**
     * Reads the size of whichever list updateList last set, or the constructor list.
     */
    override fun getItemCount(): Int {
        return appsList.size
    }

    /**
     * Both free-app layouts must contain app_icon and app_name, because the findViewById results
     * go into non-null properties and a missing id throws when the holder is built.
     */
    class SocialFreeAppsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var appIcon: AppCompatImageView = itemView.findViewById(R.id.app_icon)
        var appName: TextView = itemView.findViewById(R.id.app_name)
    }

    /**
     * Uses the same ids as the free-app holder, since it is inflated from single_free_apps_grid.
     */
    class VeveAppsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var appIcon: AppCompatImageView = itemView.findViewById(R.id.app_icon)
        var appName: TextView = itemView.findViewById(R.id.app_name)
    }

    /**
     * ad_holder must contain a LinearLayout with the id parentLayout to host the ad view.
     */
    class IconAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parentLayout: LinearLayout = itemView.findViewById(R.id.parentLayout)
    }

    companion object {
        // App flavor identifier that selects the analytics key
        private const val APP_ENUM = "smartsocial"
    }

}
