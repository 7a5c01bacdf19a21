/*
 * Robolectric tests of the exit sheet that Back opens on home. Ad SDK activity is observed through
 * its "AdSdk" log lines. With ads allowed but no ad loaded, the sheet hides the native ad
 * container and shows its fallback text; Cancel closes it and leaves home running. With the
 * removal flag stored, no ad is requested at all. After the activity is recreated, the restored
 * sheet's Exit button must call System.exit, which a temporary SecurityManager turns into an
 * exception.
 */
package com.calvetec.messengerpro.ui.exit

import android.content.Context
import android.os.Looper
import android.view.View

import java.security.Permission

import com.calvetec.messengerpro.ui.home.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExitDialogFragmentTest {
    /**
     * The controller is kept so that one test can recreate the same activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val home = controller.get()

    /**
     * Back is followed by an idle so the fragment transaction commits and the sheet can be found
     * by the tag MainActivity gives it.
     */
    private fun backOnHome(): ExitDialogFragment {
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.findFragmentByTag("exit") as ExitDialogFragment
    }

    /**
     * Ad calls are checked only by their log messages under this tag.
     */
    private fun adCalls() = ShadowLog.getLogsForTag("AdSdk").map { it.msg }

    @Test
    fun backShowsTheSheetWithFallbackTextAndCancelKeepsHome() {
        val sheet = backOnHome()
        assertTrue(sheet.dialog!!.isShowing)
        assertTrue(adCalls().any { it.startsWith("loadAd messenger_exit_native") })
        assertEquals(View.GONE, sheet.mBinding.nativeDialogBig.visibility)
        assertEquals(View.VISIBLE, sheet.mBinding.textView.visibility)

        sheet.mBinding.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
        // Exact matching counts only preloads of this one placement, which must total two by the
        // time the sheet has closed.
        assertEquals(2, adCalls().count { it == "preloadAd messenger_exit_native" })
        assertFalse(home.isFinishing)
    }

    @Test
    fun removedAdsShowTheTextAndLoadNothing() {
        // The flag is written before Back, so the sheet sees ads as removed from its first frame;
        // commit returns only after the write.
        RuntimeEnvironment.getApplication().getSharedPreferences("messenger_pro", Context.MODE_PRIVATE)
            .edit().putBoolean("ads_removed", true).commit()
        val sheet = backOnHome()
        assertEquals(View.VISIBLE, sheet.mBinding.textView.visibility)
        assertEquals(View.GONE, sheet.mBinding.nativeDialogBig.visibility)
        assertFalse(adCalls().any { it.startsWith("loadAd") })
    }

    @Test
    fun exitOnASheetTheSystemRecreatedEndsTheApp() {
        backOnHome()
        // Recreation rebuilds the activity from saved state, so the fragment manager restores the
        // sheet under the same tag. The test then uses this restored instance, not one built by
        // MainActivity.
        val recreated = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = recreated.supportFragmentManager.findFragmentByTag("exit") as ExitDialogFragment
        // checkPermission allows every other check so the manager can be installed, while
        // checkExit throws. System.exit therefore surfaces as a catchable SecurityException
        // instead of stopping the test JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertThrows(SecurityException::class.java) { sheet.mBinding.exit.performClick() }
        } finally {
            // Removed in finally, so later tests run without the exit trap even if the assert
            // fails.
            System.setSecurityManager(null)
        }
    }
}
