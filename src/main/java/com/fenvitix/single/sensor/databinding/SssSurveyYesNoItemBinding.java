/*
 * Declares the typed view holder for the sss_survey_yes_no_item layout. It holds eight views: a
 * title label, yes and no labels, yes and no check icons, two RelativeLayouts and a LinearLayout,
 * plus a nullable STAccessorialEvent model. The constructor stores the views in public final
 * fields, and setViewModel is left to a subclass. The static inflate methods create the layout and
 * the bind methods attach to a view already inflated from it, each returning an instance typed as
 * this class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.sensor.R;

public abstract class SssSurveyYesNoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView noCheckIcon;

  @NonNull
  public final TextView noLabel;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView yesCheckIcon;

  @NonNull
  public final TextView yesLabel;

  @NonNull
  public final RelativeLayout yesLayout;

  @NonNull
  public final LinearLayout yesNoLayout;

  @Bindable
  protected STAccessorialEvent mViewModel;

  /**
   * The view parameters run in alphabetical field order. The subclass passes its casts in that
   * same order, so inserting a view means updating both lists together.
   */
  protected SssSurveyYesNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noCheckIcon, TextView noLabel, RelativeLayout noLayout, TextView titleLabel,
      TextView yesCheckIcon, TextView yesLabel, RelativeLayout yesLayout,
      LinearLayout yesNoLayout) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.noCheckIcon = noCheckIcon;
    this.noLabel = noLabel;
    this.noLayout = noLayout;
    this.titleLabel = titleLabel;
    this.yesCheckIcon = yesCheckIcon;
    this.yesLabel = yesLabel;
    this.yesLayout = yesLayout;
    this.yesNoLayout = yesNoLayout;
  }

  public abstract void setViewModel(@Nullable STAccessorialEvent viewModel);

  @Nullable
  public STAccessorialEvent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SssSurveyYesNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssSurveyYesNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<SssSurveyYesNoItemBinding>inflateInternal(inflater, R.layout.sss_survey_yes_no_item, root, attachToRoot, component);
  }

  @NonNull
  public static SssSurveyYesNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssSurveyYesNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached.
    return ViewDataBinding.<SssSurveyYesNoItemBinding>inflateInternal(inflater, R.layout.sss_survey_yes_no_item, null, false, component);
  }

  public static SssSurveyYesNoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssSurveyYesNoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the given view, and the cast narrows the shared
    // result type.
    return (SssSurveyYesNoItemBinding)bind(component, view, R.layout.sss_survey_yes_no_item);
  }
}
