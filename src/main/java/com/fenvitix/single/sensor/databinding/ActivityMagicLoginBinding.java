/*
 * Declares the view fields and the view model slot for the magic-login layout, along with static
 * entry points that create or attach a binding for R.layout.activity_magic_login. The overloads
 * without a component fall back to DataBindingUtil's default component. The inflate variants go
 * through inflateInternal, while bind wraps an already inflated view. setViewModel is left to the
 * concrete binding, which stores the model in mViewModel and schedules a rebind.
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

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.login.magic.STMagicLoginViewModel;

public abstract class ActivityMagicLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView magicLinkLabel;

  @NonNull
  public final TextView statusDetailLabel;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView statusLabel;

  /**
   * This field is read by getViewModel and written by the concrete binding's setViewModel.
   */
  @Bindable
  protected STMagicLoginViewModel mViewModel;

  /**
   * The views arrive already located from the bindings array, and _localFieldCount is how many
   * observables the concrete binding may register.
   */
  protected ActivityMagicLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImageView, TextView magicLinkLabel, TextView statusDetailLabel,
      ImageView statusImageView, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.magicLinkLabel = magicLinkLabel;
    this.statusDetailLabel = statusDetailLabel;
    this.statusImageView = statusImageView;
    this.statusLabel = statusLabel;
  }

  public abstract void setViewModel(@Nullable STMagicLoginViewModel viewModel);

  @Nullable
  public STMagicLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMagicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMagicLoginBinding>inflateInternal(inflater, R.layout.activity_magic_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMagicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityMagicLoginBinding>inflateInternal(inflater, R.layout.activity_magic_login, null, false, component);
  }

  public static ActivityMagicLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagicLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was built from
    // R.layout.activity_magic_login.
    return (ActivityMagicLoginBinding)bind(component, view, R.layout.activity_magic_login);
  }
}
