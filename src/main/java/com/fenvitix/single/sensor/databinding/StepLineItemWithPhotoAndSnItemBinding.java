/*
 * Declares the binding type for the step_line_item_with_photo_and_sn_item layout, exposing
 * fourteen views: a thumbnail card and image, the SKU, description and note labels, inner and
 * outer quantity labels with their titles, and their containers. It holds an STShipmentLineItem
 * for the concrete subclass to bind. The inflate and bind overloads resolve the layout id through
 * ViewDataBinding, using the default component when none is given, and callers then call setItem.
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

public abstract class StepLineItemWithPhotoAndSnItemBinding extends ViewDataBinding {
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
  public final TextView noteLabel;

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
   * The same line-item model as the no-photo row, read back through getItem after setItem has
   * stored it.
   */
  @Bindable
  protected STShipmentLineItem mItem;

  /**
   * The parameters are in alphabetical order, and the concrete subclass must pass its bindings
   * slots in exactly this order or views land in the wrong fields.
   */
  protected StepLineItemWithPhotoAndSnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, TextView descLabel,
      LinearLayout innerOuterQtyLayout, TextView innerQtyLabel, ImageView materialImageView,
      TextView noteLabel, TextView outerQtyLabel, RelativeLayout outerQtyLayout,
      TextView outerQtyTitleLabel, RelativeLayout qtyLayout, TextView qtyTitleLabel,
      TextView skuNbrLabel, CardView thumbnailCardView, LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.descLabel = descLabel;
    this.innerOuterQtyLayout = innerOuterQtyLayout;
    this.innerQtyLabel = innerQtyLabel;
    this.materialImageView = materialImageView;
    this.noteLabel = noteLabel;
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
   * Implemented by the subclass, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable STShipmentLineItem item);

  @Nullable
  public STShipmentLineItem getItem() {
    return mItem;
  }

  @NonNull
  public static StepLineItemWithPhotoAndSnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepLineItemWithPhotoAndSnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLineItemWithPhotoAndSnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete class is built; the type argument only casts the
    // result.
    return ViewDataBinding.<StepLineItemWithPhotoAndSnItemBinding>inflateInternal(inflater, R.layout.step_line_item_with_photo_and_sn_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepLineItemWithPhotoAndSnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepLineItemWithPhotoAndSnItemBinding>inflateInternal(inflater, R.layout.step_line_item_with_photo_and_sn_item, null, false, component);
  }

  public static StepLineItemWithPhotoAndSnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepLineItemWithPhotoAndSnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, with the layout id choosing the binding
    // class.
    return (StepLineItemWithPhotoAndSnItemBinding)bind(component, view, R.layout.step_line_item_with_photo_and_sn_item);
  }
}
