/*
 * Declares the typed view holder for the sss_survey_phone_item layout: a title label, a phone
 * entry field and a nullable STAccessorialEvent model. The constructor only stores the views.
 * setViewModel is left to a subclass, which must also schedule the rebind. The static inflate
 * methods create the layout and the bind methods attach to a view already inflated from it, each
 * returning an instance typed as this class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.sensor.R;

public abstract class SssSurveyPhoneItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneField;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected STAccessorialEvent mViewModel;

  protected SssSurveyPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneField, TextView titleLabel) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneField = phoneField;
    this.titleLabel = titleLabel;
  }

  public abstract void setViewModel(@Nullable STAccessorialEvent viewModel);

  @Nullable
  public STAccessorialEvent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SssSurveyPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssSurveyPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<SssSurveyPhoneItemBinding>inflateInternal(inflater, R.layout.sss_survey_phone_item, root, attachToRoot, component);
  }

  @NonNull
  public static SssSurveyPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssSurveyPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<SssSurveyPhoneItemBinding>inflateInternal(inflater, R.layout.sss_survey_phone_item, null, false, component);
  }

  public static SssSurveyPhoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssSurveyPhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which binding class to build for the view; the
    // cast narrows the result to this type.
    return (SssSurveyPhoneItemBinding)bind(component, view, R.layout.sss_survey_phone_item);
  }
}
