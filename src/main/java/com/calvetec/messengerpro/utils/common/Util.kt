package com.calvetec.messengerpro.utils.common

import messenger.chat.social.messenger.BuildConfig

object Util {

    /** The content address that an ad placement is matched to: this app's store page, by placement. */
    fun getContentMappingUrl(placement: String): String? =
        "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}#$placement"
}
