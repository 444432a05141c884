/*
 * Declares the binding type for the step_line_item_photo_item layout, holding a container, a
 * thumbnail card with an image view, the text label and the root layout, together with an
 * STShipmentLineItemPhotoItem item. The static inflate and bind overloads resolve the layout id
 * through ViewDataBinding, using the default component when none is given. After inflating,
 * callers pass the item to setItem, and the subclass schedules the text update.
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

import com.fenvitix.single.data.model.v4.step.item.STShipmentLineItemPhotoItem;
import com.fenvitix.single.sensor.R;

public abstract class StepLineItemPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Exposed so calling code can reach it directly; the binding writes text only to skuNbrLabel.
   */
  @NonNull
  public final ImageView materialImageView;

  @NonNull
  public final TextView skuNbrLabel;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Read by getItem and written only through the subclass's setItem.
   */
  @Bindable
  protected STShipmentLineItemPhotoItem mItem;

  protected StepLineItemPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, ImageView materialImageView, TextView skuNbrLabel,
      CardView thumbnailCardView, LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.materialImageView = materialImageView;
    this.skuNbrLabel = skuNbrLabel;
    this.thumbnailCardView = thumbnailCardView;
    this.wvLayout = wvLayout;
  }

  public abstract void setItem(@Nullable STShipmentLineItemPhotoItem item);

  @Nullable
  public STShipmentLineItemPhotoItem getItem() {
    return mItem;
  }

  @NonNull
  public static StepLineItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepLineItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLineItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is built.
    return ViewDataBinding.<StepLineItemPhotoItemBinding>inflateInternal(inflater, R.layout.step_line_item_photo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepLineItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepLineItemPhotoItemBinding>inflateInternal(inflater, R.layout.step_line_item_photo_item, null, false, component);
  }

  public static StepLineItemPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepLineItemPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout, chosen by the layout id.
    return (StepLineItemPhotoItemBinding)bind(component, view, R.layout.step_line_item_photo_item);
  }
}
