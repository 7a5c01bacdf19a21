package com.calvetec.messengerpro.utils.views

import android.content.Context
import android.widget.LinearLayout

/** The ad view that a list of apps can hold in a row of its own. */
class IconAd(context: Context) : LinearLayout(context)
