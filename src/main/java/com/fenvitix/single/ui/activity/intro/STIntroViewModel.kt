/*
 * Intro screen ViewModel with no state or methods of its own.
 */
package com.fenvitix.single.ui.activity.intro

import androidx.lifecycle.ViewModel

class STIntroViewModel : ViewModel() {
}
