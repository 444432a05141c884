/*
 * Binds the receiver_multi_scan_code_item layout to an STScannedCode item. The inflate and bind
 * factories hand that layout id to ViewDataBinding, which builds a concrete binding whose
 * constructor receives the child views already found and stores them in the public final fields.
 * Callers then pass an item through setItem, which the concrete subclass implements, and getItem
 * reads it back from the shared mItem field. Each overload without a component argument delegates
 * to its Object-typed counterpart with DataBindingUtil.getDefaultComponent().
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

import com.fenvitix.single.data.model.v4.receiver.STScannedCode;
import com.fenvitix.single.sensor.R;

public abstract class ReceiverMultiScanCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView destinationIcon;

  @NonNull
  public final TextView destinationLabel;

  @NonNull
  public final TextView failedLabel;

  @NonNull
  public final LinearLayout failedLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout originDestinationLayout;

  @NonNull
  public final TextView originIcon;

  @NonNull
  public final TextView originLabel;

  @NonNull
  public final TextView refNbrLabel;

  @NonNull
  public final TextView shipmentNumLabel;

  @NonNull
  public final RelativeLayout snLayout;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Holds the item last passed to setItem, and is null until one is set.
   */
  @Bindable
  protected STScannedCode mItem;

  /**
   * Receives each view already resolved, in a fixed parameter order, and stores it in the matching
   * field. A subclass that passed them in another order would put views in the wrong fields.
   * _localFieldCount goes up to ViewDataBinding unchanged.
   */
  protected ReceiverMultiScanCodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView codeLabel, TextView destinationIcon, TextView destinationLabel,
      TextView failedLabel, LinearLayout failedLayout, View lineView,
      LinearLayout originDestinationLayout, TextView originIcon, TextView originLabel,
      TextView refNbrLabel, TextView shipmentNumLabel, RelativeLayout snLayout,
      ImageView statusImageView, LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLabel = codeLabel;
    this.destinationIcon = destinationIcon;
    this.destinationLabel = destinationLabel;
    this.failedLabel = failedLabel;
    this.failedLayout = failedLayout;
    this.lineView = lineView;
    this.originDestinationLayout = originDestinationLayout;
    this.originIcon = originIcon;
    this.originLabel = originLabel;
    this.refNbrLabel = refNbrLabel;
    this.shipmentNumLabel = shipmentNumLabel;
    this.snLayout = snLayout;
    this.statusImageView = statusImageView;
    this.wvLayout = wvLayout;
  }

  /**
   * Abstract; the concrete binding stores the item and decides how it reaches the views.
   */
  public abstract void setItem(@Nullable STScannedCode Item);

  @Nullable
  public STScannedCode getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated row is also
   * added to it.
   */
  @NonNull
  public static ReceiverMultiScanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReceiverMultiScanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or below with the same layout id, so the view tree always
    // matches this binding type.
    return ViewDataBinding.<ReceiverMultiScanCodeItemBinding>inflateInternal(inflater, R.layout.receiver_multi_scan_code_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ReceiverMultiScanCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReceiverMultiScanCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiverMultiScanCodeItemBinding>inflateInternal(inflater, R.layout.receiver_multi_scan_code_item, null, false, component);
  }

  /**
   * Expects a view inflated from receiver_multi_scan_code_item; the Object overload casts the
   * result to this type.
   */
  public static ReceiverMultiScanCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReceiverMultiScanCodeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReceiverMultiScanCodeItemBinding)bind(component, view, R.layout.receiver_multi_scan_code_item);
  }
}
