/*
 * Gives typed access to a title row with a button. The title and button text views are exposed as
 * public fields, and setViewModel passes in a STDashTitleWithButton that getViewModel returns from
 * mViewModel. inflate and bind create or attach the binding for the title_list_item_with_button
 * layout with the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.dashboard.STDashTitleWithButton;
import com.fenvitix.single.sensor.R;

/**
 * Views of a section title row with a button on the right.
 */
public abstract class TitleListItemWithButtonBinding extends ViewDataBinding {

    /**
     * Both views are set once in the constructor from the views the subclass maps, so they stay
     * the same for the binding's whole life.
     */
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView title;
    /**
     * Bindable so changes can be announced; it is null until setViewModel runs.
     */
    @Bindable
    protected STDashTitleWithButton mViewModel;

    protected TitleListItemWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView button
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable STDashTitleWithButton viewModel);

    @Nullable
    public STDashTitleWithButton getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TitleListItemWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TitleListItemWithButtonBinding>inflateInternal(inflater, R.layout.title_list_item_with_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleListItemWithButtonBinding bind(@NonNull View view) {
        return (TitleListItemWithButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_list_item_with_button);
    }
}
