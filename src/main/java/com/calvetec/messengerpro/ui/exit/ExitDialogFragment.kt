/*
 * Shows a bottom sheet on exit with Cancel and Exit buttons and a native ad space. onCreateView
 * inflates the binding, and onViewCreated wires the buttons and then loads the ad. The ad shows
 * only when ads are not removed and the ad SDK is initialised; otherwise a text view takes its
 * place. Every dismissal preloads an ad under the same placement name so a later showing can use
 * it. Exit ends the whole process.
 */
package com.calvetec.messengerpro.ui.exit

import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calvetec.adsdk.AdSdk
import com.calvetec.adsdk.interfaces.NativeAdLoadListener
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.utils.common.Util
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.system.exitProcess

import messenger.chat.social.messenger.databinding.FragmentExitDialogBinding

class ExitDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The activity is kept in a field, not in arguments. If the system recreates the fragment,
         * mActivity is null and Exit goes by the activity that hosts it.
         */
        fun newInstance(activity: Activity?): ExitDialogFragment {
            val instance = ExitDialogFragment()
            instance.mActivity = activity
            return instance
        }
    }

    /**
     * This is set only by newInstance and is read only by the Exit button's check.
     */
    var mActivity: Activity? = null
    /**
     * It is assigned in onCreateView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentExitDialogBinding
    private var mMessengerProSpUtils : MessengerProSpUtils? = null
    /**
     * Loading and preloading both use this placement name; for example the flavor "mpro" gives
     * "messenger_exit_native".
     */
    private val exitAdName =
        if(BuildConfig.FLAVOR == "messengerpro") {
            "messenger_shot_main_exit_native"
        } else if(BuildConfig.FLAVOR == "smartsocial" || BuildConfig.FLAVOR == "mpro") {
            "messenger_exit_native"
        } else {
            "exit_native"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentExitDialogBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * This runs on every dismissal, including the ones started by Cancel and Exit; requireContext
     * throws if the fragment is already detached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AdSdk.preloadAd(requireContext(), exitAdName)
    }

    override fun getTheme() = R.style.BottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mMessengerProSpUtils = MessengerProSpUtils.getSpUtilInstance()

        mBinding.cancel.setOnClickListener {
            AdSdk.preloadAd(requireContext(), exitAdName)
            dismiss()
        }
        mBinding.exit.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, and then exitProcess(0) ends the process only when an
            // activity is known, either the one that was passed in or the host.
            if((mActivity ?: activity) != null) {
                exitProcess(0)
            }
        }

        loadNativeAd()
    }

    private fun loadNativeAd() {
        try {
            // If the helper is null, the !! throws and the catch below swallows it, so neither
            // branch changes visibility.
            if(!mMessengerProSpUtils?.areAdsRemoved()!! && AdSdk.isSdkInitialized()) {

                // Only the mpro flavor passes a content-mapping URL; every other flavor passes
                // null.
                val url = if(BuildConfig.FLAVOR == "mpro") {
                    Util.getContentMappingUrl("exitNativeAd")
                } else {
                    null
                }

                AdSdk.loadAd(
                    requireContext(),
                    requireActivity(),
                    exitAdName,
                    callback = object :
                        NativeAdLoadListener {
                        // When loading succeeds, the ad container is shown and the text view keeps
                        // its layout visibility.
                        override fun onAdLoaded(nativeAd: NativeAd) {
                            mBinding.nativeDialogBig.visibility = View.VISIBLE
                        }

                        // When loading fails, the container is hidden and the text view is shown
                        // in its place.
                        override fun onAdFailedToLoad(errors: List<String>) {
                            mBinding.nativeDialogBig.visibility = View.GONE
                            mBinding.textView.visibility = View.VISIBLE
                        }

                        // This success path hands back a LinearLayout instead of a NativeAd, and
                        // it is handled the same way as onAdLoaded.
                        override fun onMaxAdLoaded(nativeAd: LinearLayout) {
                            mBinding.nativeDialogBig.visibility = View.VISIBLE
                        }

                    },
                    lifecycle = lifecycle,
                    adLinearLayout = mBinding.nativeDialogBig,
                    url = url
                )

            } else {
                // Ads are removed or the SDK is not ready, so the fallback text replaces the ad
                // space.
                mBinding.textView.visibility = View.VISIBLE
                mBinding.nativeDialogBig.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception, such as requireActivity failing on a detached fragment, is printed,
            // and the dialog stays as its layout defines it.
            e.printStackTrace()
        }
    }
}
