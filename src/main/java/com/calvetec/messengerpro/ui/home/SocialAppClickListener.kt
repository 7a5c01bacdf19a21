/*
 * Screens pass this to SocialAppsAdapter to hear taps on social apps and promoted apps.
 */
package com.calvetec.messengerpro.ui.home

import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data

interface SocialAppClickListener {
    fun socialAppClicked(socialApp: SocialApp)
    fun veveAppClicked(veveApp: Data)
}
