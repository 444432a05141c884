package com.fenvitix.single.ui.activity.tos

import com.fenvitix.single.ui.base.STBaseViewModel
import javax.inject.Inject

/**
 * View model of the privacy policy / terms screen; the texts come with the intent.
 */
class STPapTosViewModel @Inject constructor() : STBaseViewModel()
