/*
 * Declares the view fields and the bindable STMohStep item for the app_config_step_item layout,
 * with static inflate and bind factories that return this type. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the five views it is
 * handed, in declared order. Every factory ends in the library's inflateInternal or bind call with
 * this layout's resource id. setItem is abstract, so a subclass decides how the item reaches the
 * views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep;
import com.fenvitix.single.sensor.R;

public abstract class AppConfigStepItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragImageView;

  @NonNull
  public final TextView mohLabel;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final RelativeLayout stepLayout;

  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Null until setItem stores an item; getItem returns it unchanged.
   */
  @Bindable
  protected STMohStep mItem;

  protected AppConfigStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dragImageView, TextView mohLabel, TextView stepLabel, RelativeLayout stepLayout,
      LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragImageView = dragImageView;
    this.mohLabel = mohLabel;
    this.stepLabel = stepLabel;
    this.stepLayout = stepLayout;
    this.wvLayout = wvLayout;
  }

  public abstract void setItem(@Nullable STMohStep item);

  @Nullable
  public STMohStep getItem() {
    return mItem;
  }

  @NonNull
  public static AppConfigStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppConfigStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<AppConfigStepItemBinding>inflateInternal(inflater, R.layout.app_config_step_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppConfigStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppConfigStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<AppConfigStepItemBinding>inflateInternal(inflater, R.layout.app_config_step_item, null, false, component);
  }

  @NonNull
  public static AppConfigStepItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppConfigStepItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an app_config_step_item layout.
    return (AppConfigStepItemBinding)bind(component, view, R.layout.app_config_step_item);
  }
}
