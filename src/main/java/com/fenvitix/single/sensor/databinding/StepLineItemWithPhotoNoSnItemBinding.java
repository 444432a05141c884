/*
 * Declares the typed view handles and the item variable for the
 * step_line_item_with_photo_no_sn_item layout, and provides static factories that build or attach
 * a binding. The factory overloads without a component argument delegate to the deprecated
 * overloads, passing DataBindingUtil's default component. Those then call
 * ViewDataBinding.inflateInternal or bind with this layout id, and the library returns the
 * concrete subclass. setItem is left abstract, so the subclass owns how an item reaches the views.
 * Every view field is final and is set once in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.sensor.R;

public abstract class StepLineItemWithPhotoNoSnItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final LinearLayout innerOuterQtyLayout;

  @NonNull
  public final TextView innerQtyLabel;

  @NonNull
  public final ImageView materialImageView;

  @NonNull
  public final TextView outerQtyLabel;

  @NonNull
  public final RelativeLayout outerQtyLayout;

  @NonNull
  public final TextView outerQtyTitleLabel;

  @NonNull
  public final RelativeLayout qtyLayout;

  @NonNull
  public final TextView qtyTitleLabel;

  @NonNull
  public final TextView skuNbrLabel;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Written by the subclass in setItem. Marked bindable so the item is exposed as an observable
   * property under the generated id used by notifyPropertyChanged.
   */
  @Bindable
  protected STShipmentLineItem mItem;

  /**
   * The subclass passes these views in this exact order from its mapped slot array.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected StepLineItemWithPhotoNoSnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, TextView descLabel,
      LinearLayout innerOuterQtyLayout, TextView innerQtyLabel, ImageView materialImageView,
      TextView outerQtyLabel, RelativeLayout outerQtyLayout, TextView outerQtyTitleLabel,
      RelativeLayout qtyLayout, TextView qtyTitleLabel, TextView skuNbrLabel,
      CardView thumbnailCardView, LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.descLabel = descLabel;
    this.innerOuterQtyLayout = innerOuterQtyLayout;
    this.innerQtyLabel = innerQtyLabel;
    this.materialImageView = materialImageView;
    this.outerQtyLabel = outerQtyLabel;
    this.outerQtyLayout = outerQtyLayout;
    this.outerQtyTitleLabel = outerQtyTitleLabel;
    this.qtyLayout = qtyLayout;
    this.qtyTitleLabel = qtyTitleLabel;
    this.skuNbrLabel = skuNbrLabel;
    this.thumbnailCardView = thumbnailCardView;
    this.wvLayout = wvLayout;
  }

  /**
   * The implementation must store the item in mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable STShipmentLineItem item);

  @Nullable
  public STShipmentLineItem getItem() {
    // Returns whatever setItem last stored; it is null until an item is set or if null was set.
    return mItem;
  }

  @NonNull
  public static StepLineItemWithPhotoNoSnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepLineItemWithPhotoNoSnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding that the library creates for
    // that layout.
    return ViewDataBinding.<StepLineItemWithPhotoNoSnItemBinding>inflateInternal(inflater, R.layout.step_line_item_with_photo_no_sn_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepLineItemWithPhotoNoSnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepLineItemWithPhotoNoSnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepLineItemWithPhotoNoSnItemBinding>inflateInternal(inflater, R.layout.step_line_item_with_photo_no_sn_item, null, false, component);
  }

  @NonNull
  public static StepLineItemWithPhotoNoSnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepLineItemWithPhotoNoSnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout, then
    // casts it to this type.
    return (StepLineItemWithPhotoNoSnItemBinding)bind(component, view, R.layout.step_line_item_with_photo_no_sn_item);
  }
}
