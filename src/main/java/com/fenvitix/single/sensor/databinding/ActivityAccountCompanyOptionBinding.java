/*
 * Abstract data-binding base for the activity_account_company_option screen: it keeps final
 * references to its toolbar, back and message buttons, option list, progress area and labels, and
 * one bindable STAccountOptionViewModel. The one-argument inflate builds an unattached tree whose
 * root a caller can use as an activity's content. The view model is then supplied through
 * setViewModel, which the concrete subclass implements.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.account.option.STAccountOptionViewModel;

/**
 * Views and variables of activity_account_company_option; the subclass binds them.
 */
public abstract class ActivityAccountCompanyOptionBinding extends ViewDataBinding {

    public final Button backButton;
    public final LinearLayout listLayout;
    public final TextView loadingLabel;
    public final Button messageButton;
    public final ListView optionListView;
    public final RelativeLayout progressLayout;
    public final TextView shipmentTitle;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    public final ProgressBar updateProgressbar;
    /**
     * getViewModel returns this field as is, so it reads null until a subclass sets it.
     */
    @Bindable
    protected STAccountOptionViewModel mViewModel;

    /**
     * Views are passed positionally in the declared order; backButton and messageButton, and
     * progressLayout and toolbarLayout, share types, so a mix-up would still compile.
     */
    protected ActivityAccountCompanyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , LinearLayout listLayout
        , TextView loadingLabel
        , Button messageButton
        , ListView optionListView
        , RelativeLayout progressLayout
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , ProgressBar updateProgressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listLayout = listLayout;
        this.loadingLabel = loadingLabel;
        this.messageButton = messageButton;
        this.optionListView = optionListView;
        this.progressLayout = progressLayout;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.updateProgressbar = updateProgressbar;
    }

    public abstract void setViewModel(@Nullable STAccountOptionViewModel viewModel);

    @Nullable
    public STAccountOptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountCompanyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root when attachToRoot is true; otherwise root only shapes the layout
        // parameters.
        return ViewDataBinding.<ActivityAccountCompanyOptionBinding>inflateInternal(inflater, R.layout.activity_account_company_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with a null root and attachToRoot false, so the root view
     * gets no parent layout parameters.
     */
    @NonNull
    public static ActivityAccountCompanyOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAccountCompanyOptionBinding>inflateInternal(inflater, R.layout.activity_account_company_option, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountCompanyOptionBinding bind(@NonNull View view) {
        // Binds an existing view; the cast relies on it having been inflated from
        // activity_account_company_option.
        return (ActivityAccountCompanyOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_company_option);
    }
}
