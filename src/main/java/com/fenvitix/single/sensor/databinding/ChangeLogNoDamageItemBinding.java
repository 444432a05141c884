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

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogNoDamageItem;
import com.fenvitix.single.sensor.R;

/**
 * View holder for the change_log_no_damage_item layout. Subclasses push the bound item's title and
 * subtitle into the two labels each time setItem is called.
 */
public abstract class ChangeLogNoDamageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout noDamageLayout;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Set only through setItem, so the dirty flag and the change notification are raised together.
   * executeBindings reads it on the next rebind.
   */
  @Bindable
  protected STChangeLogNoDamageItem mItem;

  protected ChangeLogNoDamageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noDamageLayout, TextView subtitleLabel, TextView titleLabel,
      LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDamageLayout = noDamageLayout;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.wvLayout = wvLayout;
  }

  /**
   * Implementations must mark the item dirty and request a rebind. A null item clears both labels.
   */
  public abstract void setItem(@Nullable STChangeLogNoDamageItem Item);

  @Nullable
  public STChangeLogNoDamageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ChangeLogNoDamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. A custom component must be installed with
    // DataBindingUtil.setDefaultComponent before this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided inflate methods.
   */
  @Deprecated
  @NonNull
  public static ChangeLogNoDamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeLogNoDamageItemBinding>inflateInternal(inflater, R.layout.change_log_no_damage_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeLogNoDamageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided inflate methods.
   */
  @Deprecated
  @NonNull
  public static ChangeLogNoDamageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the layout file are not applied.
    return ViewDataBinding.<ChangeLogNoDamageItemBinding>inflateInternal(inflater, R.layout.change_log_no_damage_item, null, false, component);
  }

  public static ChangeLogNoDamageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided bind methods.
   */
  @Deprecated
  public static ChangeLogNoDamageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of change_log_no_damage_item, because the result is cast to this
    // type.
    return (ChangeLogNoDamageItemBinding)bind(component, view, R.layout.change_log_no_damage_item);
  }
}
