/*
 * Inflates or binds the receiver_multi_scan_item layout, which has no data variable, and exposes
 * one label and two layouts as public fields that callers fill in directly. Each overload without
 * a component argument delegates with DataBindingUtil.getDefaultComponent(). All paths reach
 * ViewDataBinding with the same layout id, and the resulting concrete binding supplies the views
 * to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public abstract class ReceiverMultiScanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView shipmentNbrLabel;

  @NonNull
  public final RelativeLayout snLayout;

  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Views arrive already resolved and are stored in parameter order; a different order in the
   * subclass would swap fields.
   */
  protected ReceiverMultiScanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView shipmentNbrLabel, RelativeLayout snLayout,
      LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shipmentNbrLabel = shipmentNbrLabel;
    this.snLayout = snLayout;
    this.wvLayout = wvLayout;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the row is also added to it.
   */
  @NonNull
  public static ReceiverMultiScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReceiverMultiScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end with this layout id, which ties the inflated tree to this binding
    // type.
    return ViewDataBinding.<ReceiverMultiScanItemBinding>inflateInternal(inflater, R.layout.receiver_multi_scan_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the row detached.
   */
  @NonNull
  public static ReceiverMultiScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReceiverMultiScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiverMultiScanItemBinding>inflateInternal(inflater, R.layout.receiver_multi_scan_item, null, false, component);
  }

  /**
   * Expects a view inflated from receiver_multi_scan_item; the Object overload casts the result to
   * this type.
   */
  public static ReceiverMultiScanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReceiverMultiScanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReceiverMultiScanItemBinding)bind(component, view, R.layout.receiver_multi_scan_item);
  }
}
