/*
 * Gives typed access to the views of the activity_change_password_layout layout and holds its
 * STChangePasswordViewModel variable. Besides plain views, it exposes the binding of an included
 * password form. Instances come from inflate, which builds the layout, or bind, which wraps an
 * existing root. The subclass provides every reference through the constructor and implements
 * setViewModel, which stores the model and refreshes the bound views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.password.STChangePasswordViewModel;

/**
 * Views and variables of activity_change_password_layout; the subclass binds them.
 */
public abstract class ActivityChangePasswordLayoutBinding extends ViewDataBinding {

    public final Button backButton;
    public final ImageView bgHeader;
    public final ImageView driverProfileImage;
    /**
     * This is the binding of the included content_change_password layout, not a view, and it has
     * its own bindings that run alongside this screen's.
     */
    public final ContentChangePasswordBinding includedLayout;
    public final TextView titleLabel;
    /**
     * Null until the subclass's setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected STChangePasswordViewModel mViewModel;

    protected ActivityChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ImageView bgHeader
        , ImageView driverProfileImage
        , ContentChangePasswordBinding includedLayout
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bgHeader = bgHeader;
        this.driverProfileImage = driverProfileImage;
        this.includedLayout = includedLayout;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STChangePasswordViewModel viewModel);

    @Nullable
    public STChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_change_password_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching getRoot() to the caller.
        return ViewDataBinding.<ActivityChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_change_password_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePasswordLayoutBinding bind(@NonNull View view) {
        // Binds a view that must be the root of an inflated activity_change_password_layout
        // layout, with the default binding component.
        return (ActivityChangePasswordLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_password_layout);
    }
}
