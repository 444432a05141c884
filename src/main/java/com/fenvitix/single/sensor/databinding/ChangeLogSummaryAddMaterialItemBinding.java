package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogAddMaterialItem;
import com.fenvitix.single.sensor.R;

/**
 * View holder for change_log_summary_add_material_item. The button's text comes from the bound
 * item's title.
 */
public abstract class ChangeLogSummaryAddMaterialItemBinding extends ViewDataBinding {
  /**
   * Only the button's text is bound. Click handling must be attached by the caller.
   */
  @NonNull
  public final Button addMaterialButton;

  /**
   * Set only through setItem, so the dirty flag and the change notification stay together.
   */
  @Bindable
  protected STChangeLogAddMaterialItem mItem;

  protected ChangeLogSummaryAddMaterialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addMaterialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMaterialButton = addMaterialButton;
  }

  /**
   * Implementations must flag the item dirty and request a rebind. A null item clears the button
   * text.
   */
  public abstract void setItem(@Nullable STChangeLogAddMaterialItem Item);

  @Nullable
  public STChangeLogAddMaterialItem getItem() {
    return mItem;
  }

  @NonNull
  public static ChangeLogSummaryAddMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A custom one must be set with
    // DataBindingUtil.setDefaultComponent first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided inflate methods.
   */
  @Deprecated
  @NonNull
  public static ChangeLogSummaryAddMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeLogSummaryAddMaterialItemBinding>inflateInternal(inflater, R.layout.change_log_summary_add_material_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeLogSummaryAddMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided inflate methods.
   */
  @Deprecated
  @NonNull
  public static ChangeLogSummaryAddMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not applied.
    return ViewDataBinding.<ChangeLogSummaryAddMaterialItemBinding>inflateInternal(inflater, R.layout.change_log_summary_add_material_item, null, false, component);
  }

  public static ChangeLogSummaryAddMaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided bind methods.
   */
  @Deprecated
  public static ChangeLogSummaryAddMaterialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of change_log_summary_add_material_item, because the result is
    // cast to this type.
    return (ChangeLogSummaryAddMaterialItemBinding)bind(component, view, R.layout.change_log_summary_add_material_item);
  }
}
