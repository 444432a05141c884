/*
 * Holds typed handles for the nineteen views of the transport_order_filter_layout and a bindable
 * STTransportOrderViewModel slot. Among them are one EditText, a chevron ImageView and a TextView
 * label, and four filter cells, each a RelativeLayout with a TextView and an ImageView, grouped in
 * two LinearLayouts. The constructor only stores these views, and setViewModel is abstract, so a
 * subclass decides what the model drives. Inflate overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component, and bind attaches to an already
 * inflated view.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel;

public abstract class TransportOrderFilterLayoutBinding extends ViewDataBinding {
  /**
   * Parent of the two bottom filter cells; topDropDownLayout holds the top pair.
   */
  @NonNull
  public final LinearLayout bottomDropDownLayout;

  @NonNull
  public final ImageView bottomLeftDropDownImageView;

  @NonNull
  public final TextView bottomLeftFilterLabel;

  @NonNull
  public final RelativeLayout bottomLeftFilterLayout;

  @NonNull
  public final ImageView bottomRightDropDownImageView;

  @NonNull
  public final TextView bottomRightFilterLabel;

  @NonNull
  public final RelativeLayout bottomRightFilterLayout;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final LinearLayout filterContentLayout;

  /**
   * The only editable view in this binding; every other text view is a TextView.
   */
  @NonNull
  public final EditText filterField;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView showFilterLabel;

  @NonNull
  public final LinearLayout topDropDownLayout;

  @NonNull
  public final ImageView topLeftDropDownImageView;

  @NonNull
  public final TextView topLeftFilterLabel;

  @NonNull
  public final RelativeLayout topLeftFilterLayout;

  @NonNull
  public final ImageView topRightDropDownImageView;

  @NonNull
  public final TextView topRightFilterLabel;

  @NonNull
  public final RelativeLayout topRightFilterLayout;

  @Bindable
  protected STTransportOrderViewModel mViewModel;

  protected TransportOrderFilterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomDropDownLayout, ImageView bottomLeftDropDownImageView,
      TextView bottomLeftFilterLabel, RelativeLayout bottomLeftFilterLayout,
      ImageView bottomRightDropDownImageView, TextView bottomRightFilterLabel,
      RelativeLayout bottomRightFilterLayout, ImageView chevronImageView,
      LinearLayout filterContentLayout, EditText filterField, LinearLayout filterLayout,
      TextView showFilterLabel, LinearLayout topDropDownLayout,
      ImageView topLeftDropDownImageView, TextView topLeftFilterLabel,
      RelativeLayout topLeftFilterLayout, ImageView topRightDropDownImageView,
      TextView topRightFilterLabel, RelativeLayout topRightFilterLayout) {
    // _localFieldCount sizes the base class's tracking of observable fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDropDownLayout = bottomDropDownLayout;
    this.bottomLeftDropDownImageView = bottomLeftDropDownImageView;
    this.bottomLeftFilterLabel = bottomLeftFilterLabel;
    this.bottomLeftFilterLayout = bottomLeftFilterLayout;
    this.bottomRightDropDownImageView = bottomRightDropDownImageView;
    this.bottomRightFilterLabel = bottomRightFilterLabel;
    this.bottomRightFilterLayout = bottomRightFilterLayout;
    this.chevronImageView = chevronImageView;
    this.filterContentLayout = filterContentLayout;
    this.filterField = filterField;
    this.filterLayout = filterLayout;
    this.showFilterLabel = showFilterLabel;
    this.topDropDownLayout = topDropDownLayout;
    this.topLeftDropDownImageView = topLeftDropDownImageView;
    this.topLeftFilterLabel = topLeftFilterLabel;
    this.topLeftFilterLayout = topLeftFilterLayout;
    this.topRightDropDownImageView = topRightDropDownImageView;
    this.topRightFilterLabel = topRightFilterLabel;
    this.topRightFilterLayout = topRightFilterLayout;
  }

  /**
   * Implemented by a subclass, which stores the model and schedules the rebind that applies it.
   */
  public abstract void setViewModel(@Nullable STTransportOrderViewModel viewModel);

  @Nullable
  public STTransportOrderViewModel getViewModel() {
    // Returns null before any model is set or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static TransportOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the returned binding's root is the inflated filter layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TransportOrderFilterLayoutBinding>inflateInternal(inflater, R.layout.transport_order_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TransportOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached until the caller adds it to a container.
    return ViewDataBinding.<TransportOrderFilterLayoutBinding>inflateInternal(inflater, R.layout.transport_order_filter_layout, null, false, component);
  }

  public static TransportOrderFilterLayoutBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportOrderFilterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from transport_order_filter_layout.
    return (TransportOrderFilterLayoutBinding)bind(component, view, R.layout.transport_order_filter_layout);
  }
}
