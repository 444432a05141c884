package com.fenvitix.single.ui.fragment.payment;

import com.fenvitix.single.ui.base.STBaseViewModel;

import javax.inject.Inject;

/**
 * View model of the payment tab; the fragment reads its labels through getTranslation.
 */
public class STPaymentViewModel extends STBaseViewModel {

    @Inject
    STPaymentViewModel() {
    }
}
