package com.fenvitix.single.ui.activity.lib

import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

/**
 * View model of the library list screen; the list itself comes with the intent.
 */
class STLibraryViewModel @Inject constructor() : STBaseViewModel()
