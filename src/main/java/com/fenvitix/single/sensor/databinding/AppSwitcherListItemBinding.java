/*
 * Exposes the row's switch button and holds a bindable view model for the app_switcher_list_item
 * layout. inflate and bind build an instance through ViewDataBinding with the default binding
 * component. A subclass implements setViewModel and the view updates.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.switcher.STAppSwitcherItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an app switcher row.
 */
public abstract class AppSwitcherListItemBinding extends ViewDataBinding {

    @NonNull
    public final Button switchButton;
    /**
     * Null until set; getViewModel returns it unchanged.
     */
    @Bindable
    protected STAppSwitcherItem mViewModel;

    protected AppSwitcherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button switchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }

    public abstract void setViewModel(@Nullable STAppSwitcherItem viewModel);

    @Nullable
    public STAppSwitcherItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppSwitcherListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding. With attachToRoot false, the root only
        // supplies layout parameters and the row is not added to it.
        return ViewDataBinding.<AppSwitcherListItemBinding>inflateInternal(inflater, R.layout.app_switcher_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppSwitcherListItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from app_switcher_list_item.
        return (AppSwitcherListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_switcher_list_item);
    }
}
