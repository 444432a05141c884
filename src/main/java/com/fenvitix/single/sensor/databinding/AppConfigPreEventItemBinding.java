/*
 * Declares the view fields and the bindable STPreEventConfig item for the
 * app_config_pre_event_item layout, and offers static inflate and bind factories that return this
 * type. The constructor fills the fields once from views a subclass has already located, so they
 * are final and never reassigned. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout resource, and each bind overload ends in the library's bind lookup. The
 * data-binding library, not this class, therefore picks the concrete class that comes back.
 * setItem is left abstract, so the subclass decides how a new item reaches the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig;
import com.fenvitix.single.sensor.R;

public abstract class AppConfigPreEventItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button configureButton;

  @NonNull
  public final ImageView dragImageView;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView maxDurationTitleLabel;

  @NonNull
  public final TextView maxDurationValueLabel;

  @NonNull
  public final TextView minDurationTitleLabel;

  @NonNull
  public final TextView minDurationValueLabel;

  @NonNull
  public final RelativeLayout preEventLayout;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final ImageView removeImageView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Current item, read by getItem and by the subclass when it binds; null until setItem is called.
   */
  @Bindable
  protected STPreEventConfig mItem;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The view arguments
   * are stored as they are, so callers must pass them in this declared order.
   */
  protected AppConfigPreEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, Button configureButton, ImageView dragImageView,
      LinearLayout durationLayout, TextView eventLabel, View lineDivider,
      TextView maxDurationTitleLabel, TextView maxDurationValueLabel,
      TextView minDurationTitleLabel, TextView minDurationValueLabel,
      RelativeLayout preEventLayout, Button removeButton, ImageView removeImageView,
      RelativeLayout titleLayout, LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.configureButton = configureButton;
    this.dragImageView = dragImageView;
    this.durationLayout = durationLayout;
    this.eventLabel = eventLabel;
    this.lineDivider = lineDivider;
    this.maxDurationTitleLabel = maxDurationTitleLabel;
    this.maxDurationValueLabel = maxDurationValueLabel;
    this.minDurationTitleLabel = minDurationTitleLabel;
    this.minDurationValueLabel = minDurationValueLabel;
    this.preEventLayout = preEventLayout;
    this.removeButton = removeButton;
    this.removeImageView = removeImageView;
    this.titleLayout = titleLayout;
    this.wvLayout = wvLayout;
  }

  public abstract void setItem(@Nullable STPreEventConfig item);

  @Nullable
  public STPreEventConfig getItem() {
    // Returns the stored reference, which may be null.
    return mItem;
  }

  @NonNull
  public static AppConfigPreEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the process-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppConfigPreEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<AppConfigPreEventItemBinding>inflateInternal(inflater, R.layout.app_config_pre_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppConfigPreEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppConfigPreEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<AppConfigPreEventItemBinding>inflateInternal(inflater, R.layout.app_config_pre_event_item, null, false, component);
  }

  @NonNull
  public static AppConfigPreEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppConfigPreEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from app_config_pre_event_item; the cast
    // assumes the library returns a binding for that layout.
    return (AppConfigPreEventItemBinding)bind(component, view, R.layout.app_config_pre_event_item);
  }
}
