/*
 * Robolectric tests for the chat curtain, driven through real screens. Settings is reached through
 * the home button. Colours are picked with synthetic touches on the slider and saved to the
 * "messenger_pro" preferences, the same file MessengerProSpUtils opens. The tests also check that
 * leaving the screen starts ChatHeadService. The service is then exercised directly: it adds no
 * window without the overlay permission, keeps a single overlay view across starts while taking
 * the newest saved colour, and removes the view when destroyed. Each test relies on Robolectric
 * giving it a fresh application with empty preferences.
 */
package com.calvetec.messengerpro.ui.chatcurtain

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION
import android.view.MotionEvent
import android.view.View

import com.calvetec.messengerpro.ui.home.MainActivity

import messenger.chat.social.messenger.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class ChatCurtainTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read and written directly, so the tests can check what the app stored, or seed it, without
     * going through the app's singleton.
     */
    private val prefs = app.getSharedPreferences("messenger_pro", Context.MODE_PRIVATE)

    /**
     * Goes through the home screen's button, so Settings receives the very intent MainActivity
     * starts. Idling the main looper then runs queued work before the caller reads view sizes or
     * colours.
     */
    private fun openSettings(): Settings {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.chat_curtain).performClick()
        val settings = Robolectric.buildActivity(Settings::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    /**
     * A tap is a DOWN followed by an UP at the same point; obtain's arguments are down time, event
     * time, action, x, y and meta state.
     */
    private fun touch(view: View, x: Float, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * The preview's background must be a plain ColorDrawable; any other drawable makes this cast
     * throw.
     */
    private fun shownColor(settings: Settings) = (settings.binding.prev.background as ColorDrawable).color

    @Test
    fun touchedColourIsSavedShownByTheCurtainAndRestored() {
        var settings = openSettings()
        val slider = settings.binding.colorSlider
        // The first touch at 30% of the width must move the slider's saved value into 25..35, as
        // checked after saving.
        touch(slider, slider.width * 0.3f, 1f)
        touch(slider, slider.width * 0.9f, slider.height - 1f)
        val color = shownColor(settings)
        assertNotEquals(0xFFDDDDDD.toInt(), color)
        // ushr 24 keeps only the top byte of an ARGB int, its alpha: a colour of 0xE6xxxxxx gives
        // 230, which passes; anything of 200 or less fails.
        assertTrue(color ushr 24 > 200)
        assertEquals("SAVE", settings.binding.save.text)

        // Saving must store the colour under "color" and the slider position under
        // "colorseekbarvalue", show the settings_saved toast, start the curtain service and finish
        // the screen.
        settings.binding.save.performClick()
        assertEquals(color, prefs.getInt("color", 0))
        assertTrue(prefs.getInt("colorseekbarvalue", 0) in 25..35)
        assertEquals(app.getString(R.string.settings_saved), ShadowToast.getTextOfLatestToast())
        // nextStartedService takes the recorded start off Robolectric's list, so each start can be
        // checked only once.
        assertEquals(ChatHeadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(settings.isFinishing)

        // A fresh Settings must read the saved colour back and show it in the preview.
        settings = openSettings()
        assertEquals(color, shownColor(settings))
    }

    @Test
    fun backLeavesWithoutSavingAndStartsTheCurtain() {
        val settings = openSettings()
        touch(settings.binding.colorSlider, 10f, 1f)
        settings.onBackPressed()
        assertTrue(settings.isFinishing)
        // Nothing was saved, so "color" still reads its default of 0 from the fresh preferences.
        assertEquals(0, prefs.getInt("color", 0))
        assertEquals(ChatHeadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun curtainShowsTheSavedColourOnceAndGoesWithTheService() {
        prefs.edit().putInt("color", 0x40FF0000).commit()
        // Robolectric reports no overlay permission by default, so this first start must add no
        // view and open the system permission page instead.
        val service = Robolectric.buildService(ChatHeadService::class.java).create().startCommand(0, 1)
        // The shadow of the window service exposes every view the service added.
        val windowManager: ShadowWindowManagerImpl = Shadow.extract(service.get().getSystemService(Context.WINDOW_SERVICE))
        assertEquals(0, windowManager.views.size)
        assertEquals(ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)

        ShadowSettings.setCanDrawOverlays(true)
        // Two granted starts with a different colour saved in between: the second start must reuse
        // the same view and only change its colour.
        service.startCommand(0, 2)
        prefs.edit().putInt("color", 0x4000FF00).commit()
        service.startCommand(0, 3)
        assertEquals(1, windowManager.views.size)
        assertEquals(0x4000FF00, (windowManager.views[0].background as ColorDrawable).color)
        // Destroying the service must take its overlay off the window manager.
        service.destroy()
        assertEquals(0, windowManager.views.size)
    }
}
