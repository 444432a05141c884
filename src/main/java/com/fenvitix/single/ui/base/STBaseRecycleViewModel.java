package com.fenvitix.single.ui.base;

import androidx.lifecycle.ViewModel;

import com.fenvitix.single.common.STLabelProvider;

/**
 * Base of the view models bound to one row of a recycler list; it gives the rows' column titles.
 */
public abstract class STBaseRecycleViewModel extends ViewModel {

    public String getQuantityTitleText() {
        return STLabelProvider.getInstance().getStringValue("quantity").toUpperCase();
    }

    public String getWeightTitleText() {
        return STLabelProvider.getInstance().getStringValue("weight").toUpperCase();
    }

    public String getVolumeTitleText() {
        return STLabelProvider.getInstance().getStringValue("volume").toUpperCase();
    }
}
