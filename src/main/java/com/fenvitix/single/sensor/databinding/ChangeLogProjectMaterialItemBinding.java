/*
 * Declares the typed view handles and the bindable step for the project-material change-log row.
 * It also gives static entry points that inflate R.layout.change_log_project_material_item or bind
 * to an existing view of that layout. Each entry point ends in the library's inflateInternal or
 * bind with that layout id and returns an instance of this type, whose setItem is implemented by
 * the concrete subclass. All view fields are final and set once in the constructor.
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

import com.fenvitix.single.data.model.v4.stager.STStageStepInfo;
import com.fenvitix.single.sensor.R;

public abstract class ChangeLogProjectMaterialItemBinding extends ViewDataBinding {
  /**
   * containerLayout, projectLayout, materialImageView, thumbnailCardView and qtyLabel are located
   * by id and are never written by the subclass's executeBindings.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Receives the material's name in executeBindings, not its description text; noteLabel receives
   * the description text.
   */
  @NonNull
  public final TextView descLabel;

  /**
   * Shows the location's name, or null when the step or its location is null.
   */
  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ImageView materialImageView;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final LinearLayout projectLayout;

  @NonNull
  public final TextView qtyLabel;

  /**
   * Shows the material's SKU text, read from the step's mat.
   */
  @NonNull
  public final TextView skuNbrLabel;

  @NonNull
  public final CardView thumbnailCardView;

  /**
   * The layout's root view, held in slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout wvLayout;

  /**
   * Written only by the subclass's setItem and read back by getItem and executeBindings. It may be
   * null.
   */
  @Bindable
  protected STStageStepInfo mItem;

  /**
   * The subclass passes the looked-up views in this parameter order, so any change to the order
   * here must be matched there.
   */
  protected ChangeLogProjectMaterialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, TextView descLabel,
      TextView locationLabel, ImageView materialImageView, TextView noteLabel,
      TextView projectLabel, LinearLayout projectLayout, TextView qtyLabel, TextView skuNbrLabel,
      CardView thumbnailCardView, LinearLayout wvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.descLabel = descLabel;
    this.locationLabel = locationLabel;
    this.materialImageView = materialImageView;
    this.noteLabel = noteLabel;
    this.projectLabel = projectLabel;
    this.projectLayout = projectLayout;
    this.qtyLabel = qtyLabel;
    this.skuNbrLabel = skuNbrLabel;
    this.thumbnailCardView = thumbnailCardView;
    this.wvLayout = wvLayout;
  }

  /**
   * The implementation stores the step, sets its dirty bit and requests a rebind rather than
   * writing the labels at once.
   */
  public abstract void setItem(@Nullable STStageStepInfo Item);

  @Nullable
  public STStageStepInfo getItem() {
    return mItem;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ChangeLogProjectMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided inflate methods.
   */
  @Deprecated
  @NonNull
  public static ChangeLogProjectMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeLogProjectMaterialItemBinding>inflateInternal(inflater, R.layout.change_log_project_material_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ChangeLogProjectMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided inflate methods.
   */
  @Deprecated
  @NonNull
  public static ChangeLogProjectMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeLogProjectMaterialItemBinding>inflateInternal(inflater, R.layout.change_log_project_material_item, null, false, component);
  }

  /**
   * The view must be the root of an already inflated change_log_project_material_item layout. The
   * result is cast to this binding type.
   */
  public static ChangeLogProjectMaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.setDefaultComponent to set a custom DataBindingComponent or use one of the other provided bind methods.
   */
  @Deprecated
  public static ChangeLogProjectMaterialItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChangeLogProjectMaterialItemBinding)bind(component, view, R.layout.change_log_project_material_item);
  }
}
