/*
 * Abstract data-binding base for the account_setup_selection_item row, holding the row's two image
 * views and two text labels plus one bindable STAccountSetupRole. Callers obtain an instance
 * through inflate or bind, which let ViewDataBinding build the concrete subclass; that subclass
 * implements setRoleModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.setup.STAccountSetupRole;
import com.fenvitix.single.sensor.R;

/**
 * Views of a selection row of the account setup list.
 */
public abstract class AccountSetupSelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final ImageView nextImageView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    /**
     * Null until setRoleModel has run; getRoleModel returns it unchanged.
     */
    @Bindable
    protected STAccountSetupRole mRoleModel;

    /**
     * The four views arrive as positional arguments; iconImageView and nextImageView share a type,
     * as do the two labels, so swapping them would compile yet wire the wrong view.
     */
    protected AccountSetupSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , ImageView nextImageView
        , TextView titleLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.nextImageView = nextImageView;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    public abstract void setRoleModel(@Nullable STAccountSetupRole roleModel);

    @Nullable
    public STAccountSetupRole getRoleModel() {
        return mRoleModel;
    }

    @NonNull
    public static AccountSetupSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the row layout with the default binding component; pass attachToRoot false when
        // the parent adds the view later.
        return ViewDataBinding.<AccountSetupSelectionItemBinding>inflateInternal(inflater, R.layout.account_setup_selection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountSetupSelectionItemBinding bind(@NonNull View view) {
        return (AccountSetupSelectionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_setup_selection_item);
    }
}
