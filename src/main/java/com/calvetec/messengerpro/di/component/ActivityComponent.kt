/*
 * A Dagger component whose only injection target is the Settings screen.
 */
package com.calvetec.messengerpro.di.component

import com.calvetec.messengerpro.ui.chatcurtain.Settings

import dagger.Component

@Component
interface ActivityComponent {
    fun inject(activity: Settings)
}
