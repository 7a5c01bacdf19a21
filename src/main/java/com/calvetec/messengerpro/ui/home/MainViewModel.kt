/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.calvetec.messengerpro.ui.home

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
