/*
 * Declares the change password form's views, which are a subtitle, three password edit fields and
 * the change button, along with the STChangePasswordViewModel variable that drives them. It
 * creates instances from the content_change_password layout. Each static method that takes no
 * component passes the default one to a deprecated overload, and that overload does the inflating
 * or binding. The one-argument inflate creates the tree with no parent and leaves attaching it to
 * the caller. The returned subclass implements setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.password.STChangePasswordViewModel;

/**
 * Views of the change password form, included by activity_change_password_layout.
 */
public abstract class ContentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button changePasswordButton;
    @NonNull
    public final EditText confirmPasswdField;
    @NonNull
    public final EditText newPasswdField;
    @NonNull
    public final EditText oldPasswdField;
    @NonNull
    public final TextView subtitleLabel;
    /**
     * Null until setViewModel is called; getViewModel returns this reference unchanged.
     */
    @Bindable
    protected STChangePasswordViewModel mViewModel;

    protected ContentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button changePasswordButton
        , EditText confirmPasswdField
        , EditText newPasswdField
        , EditText oldPasswdField
        , TextView subtitleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordButton = changePasswordButton;
        this.confirmPasswdField = confirmPasswdField;
        this.newPasswdField = newPasswdField;
        this.oldPasswdField = oldPasswdField;
        this.subtitleLabel = subtitleLabel;
    }

    public abstract void setViewModel(@Nullable STChangePasswordViewModel viewModel);

    @Nullable
    public STChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both inflate paths share the deprecated body.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // form.
        return ViewDataBinding.<ContentChangePasswordBinding>inflateInternal(inflater, R.layout.content_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the top element's layout attributes are not turned into layout
        // parameters until the form is added to a container.
        return ViewDataBinding.<ContentChangePasswordBinding>inflateInternal(inflater, R.layout.content_change_password, null, false, component);
    }
    @NonNull
    public static ContentChangePasswordBinding bind(@NonNull View view) {
        // Binds with the default component through the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from content_change_password.
        return (ContentChangePasswordBinding)bind(component, view, R.layout.content_change_password);
    }
}
