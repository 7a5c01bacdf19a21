package com.calvetec.messengerpro.ui.chatcurtain

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.View
import android.view.WindowManager

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils

/**
 * Shows the chat curtain: an overlay over the whole screen in the saved colour, which touches pass
 * through. A later start re-colours it; it goes when the service stops.
 */
class ChatHeadService : Service() {

    private var curtain: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val color = MessengerProSpUtils.getSpUtilInstance()?.getInt("color", 0) ?: 0
        curtain?.setBackgroundColor(color) ?: View(this).let {
            it.setBackgroundColor(color)
            windowManager().addView(it, WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT))
            curtain = it
        }
        return START_STICKY
    }

    override fun onDestroy() {
        curtain?.let { windowManager().removeView(it) }
        curtain = null
        super.onDestroy()
    }

    private fun windowManager() = getSystemService(WINDOW_SERVICE) as WindowManager
}
