package com.calvetec.messengerpro.ui.chatcurtain

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.IBinder
import android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION
import android.provider.Settings.canDrawOverlays
import android.view.View
import android.view.WindowManager

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils

/**
 * Shows the chat curtain: an overlay over the whole screen in the saved colour, which touches pass
 * through. A later start re-colours it; it goes when the service stops. Without the overlay
 * permission it opens the system page that grants it, and stops.
 */
class ChatHeadService : Service() {

    private var curtain: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!canDrawOverlays(this)) {
            startActivity(Intent(ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            stopSelf()
            return START_NOT_STICKY
        }
        val color = MessengerProSpUtils.getSpUtilInstance()?.getInt("color", 0) ?: 0
        val view = curtain ?: View(this).also {
            windowManager().addView(it, WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT))
            curtain = it
        }
        view.setBackgroundColor(color)
        return START_STICKY
    }

    override fun onDestroy() {
        curtain?.let { windowManager().removeView(it) }
        curtain = null
        super.onDestroy()
    }

    private fun windowManager() = getSystemService(WINDOW_SERVICE) as WindowManager
}
