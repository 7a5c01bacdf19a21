/*
 * Lets the user pick a colour and transparency on a colour slider, preview it, and save the choice
 * before going back to ChatHeadService. setupView first reads the three stored preference values
 * and restores the slider from them. The slider listener then keeps the three fields up to date.
 * The save click writes those fields back under the same three keys, starts the service and
 * finishes the activity.
 */
package com.calvetec.messengerpro.ui.chatcurtain

import messenger.chat.social.messenger.R

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainViewModel

import messenger.chat.social.messenger.databinding.ChatcurtainSettingsBinding

class Settings : BaseActivity<MainViewModel, ChatcurtainSettingsBinding>() {

    /**
     * Every read and write goes through a safe call, so a null instance gives the default values
     * and makes Save store nothing.
     */
    private var mMessengerProSpUtils: MessengerProSpUtils? = MessengerProSpUtils.getSpUtilInstance();
    private var mAlphaBarValue: Int = 0
    private var mColor: Int = 0
    private var mColorBarValue: Int = 0

    override fun getViewBinding(): ChatcurtainSettingsBinding {
        return ChatcurtainSettingsBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {

        // For all three keys, 0 means that nothing has been saved yet.
        val colorBarValue = mMessengerProSpUtils?.getInt("colorseekbarvalue", 0) ?: 0
        val alphaBarValue = mMessengerProSpUtils?.getInt("alphaBarValue", 0) ?: 0
        val color = mMessengerProSpUtils?.getInt("color", 0) ?: 0
        mColor = color
        mAlphaBarValue = alphaBarValue
        mColorBarValue = colorBarValue
        // A stored colour of 0 counts as unset, so the preview keeps its background from the
        // layout.
        if (color != 0) {
            binding.prev.setBackgroundColor(color)
        }

        binding.colorSlider.setMaxValue(100);
        binding.colorSlider.setColors(R.array.material_colors_c);

        // The saved position is restored only when a colour was saved. On a fresh install the
        // colour is 0, so the colour bar starts at 1 and the alpha bar at 20.
        if (color != 0) {
            binding.colorSlider.setColorBarValue(colorBarValue);
        } else {
            binding.colorSlider.setColorBarValue(1);
        }

        if (alphaBarValue != 0) {
            binding.colorSlider.setAlphaBarValue(alphaBarValue);
        } else {
            binding.colorSlider.setAlphaBarValue(20);
        }

        binding.colorSlider.setShowAlphaBar(true);
        binding.colorSlider.setBarHeight(10f);
        binding.colorSlider.setThumbHeight(40f);
        binding.colorSlider.setBarMargin(0f);

        // Changes are held only in the fields until Save is clicked; setting the label back to
        // SAVE marks the change as not yet stored.
        binding.colorSlider.setOnColorChangeListener { position, alphaBarPosition, color ->
            mColor = color
            mAlphaBarValue = alphaBarPosition
            mColorBarValue = position
            binding.prev.setBackgroundColor(color)
            binding.save.text = "SAVE"
        }

        binding.save.setOnClickListener {
            mMessengerProSpUtils?.apply {
                putInt("color", mColor)
                putInt("colorseekbarvalue", mColorBarValue)
                putInt("alphaBarValue", mAlphaBarValue)
            }
            binding.save.text = "SAVED"
            Toast.makeText(applicationContext, getString(R.string.settings_saved), Toast.LENGTH_LONG)
                .show()
            startService(Intent(this@Settings, ChatHeadService::class.java));
            finish()
        }

    }

    /**
     * Finishing in onStop means that leaving the screen by any route drops slider changes that
     * were not saved.
     */
    override fun onStop() {
        finish()
        super.onStop()
    }

    /**
     * Back restarts the service without storing the current slider values.
     */
    override fun onBackPressed() {
        super.onBackPressed();
        startService(Intent(this@Settings, ChatHeadService::class.java));
    }
}
