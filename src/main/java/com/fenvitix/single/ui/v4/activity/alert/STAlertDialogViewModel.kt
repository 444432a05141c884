/*
 * Plain holder for alert dialog texts and integer visibility values for the positive, neutral and
 * cancel buttons, all mutable, defaulting to null or 0.
 */
package com.fenvitix.single.ui.v4.activity.alert

class STAlertDialogViewModel(
    var title: String? = null,
    var message: String? = null,
    var positiveButtonTitle: String? = null,
    var neutralButtonTitle: String? = null,
    var cancelButtonTitle: String? = null,
    var positiveButtonVisibility: Int = 0,
    var neutralButtonVisibility: Int = 0,
    var cancelButtonVisibility: Int = 0
)
