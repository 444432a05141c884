/*
 * Abstract binding for activity_login_layout that holds final references to its views (images,
 * buttons, edit fields, input layouts, labels and layouts) handed in by a subclass constructor,
 * plus a bindable login view model. Every inflate and bind factory resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_login_layout, using DataBindingUtil's default
 * component when none is given. Writing the view model is left to a subclass through the abstract
 * setViewModel, while getViewModel reads the shared protected field.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.login.STLoginViewModel;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHeader;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  /**
   * Held as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View coverLayout;

  @NonNull
  public final TextView dashLabel;

  @NonNull
  public final EditText edtLoginPassword;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView forgetPasswordTextView;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final TextView languageValLabel;

  /**
   * Name kept as declared in the layout's id.
   */
  @NonNull
  public final TextView lobinLabel;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final TextView passwdClearIcon;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView userClearIcon;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final TextView versionNumber;

  @Bindable
  protected STLoginViewModel mViewModel;

  protected ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHeader, ImageView bgImageView, Button btnLogin, Button btnRegister,
      View coverLayout, TextView dashLabel, EditText edtLoginPassword, EditText edtPhoneNumber,
      TextView forgetPasswordTextView, TextInputLayout inputLayoutPassword,
      TextInputLayout inputLayoutUsername, TextView languageLabel, RelativeLayout languageLayout,
      TextView languageValLabel, TextView lobinLabel, Button optionButton,
      TextView passwdClearIcon, RelativeLayout passwordLayout, ScrollView scrollView1,
      TextView userClearIcon, RelativeLayout userNameLayout, TextView versionNumber) {
    // _localFieldCount is passed on to ViewDataBinding as the number of observed fields; the view
    // arguments are stored as given, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeader = bgHeader;
    this.bgImageView = bgImageView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.coverLayout = coverLayout;
    this.dashLabel = dashLabel;
    this.edtLoginPassword = edtLoginPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUsername = inputLayoutUsername;
    this.languageLabel = languageLabel;
    this.languageLayout = languageLayout;
    this.languageValLabel = languageValLabel;
    this.lobinLabel = lobinLabel;
    this.optionButton = optionButton;
    this.passwdClearIcon = passwdClearIcon;
    this.passwordLayout = passwordLayout;
    this.scrollView1 = scrollView1;
    this.userClearIcon = userClearIcon;
    this.userNameLayout = userNameLayout;
    this.versionNumber = versionNumber;
  }

  public abstract void setViewModel(@Nullable STLoginViewModel viewModel);

  @Nullable
  public STLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, wraps it with the default component instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, relying on the layout id matching.
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }
}
