/*
 * Declares typed handles for the views of the transport_order_child_list_item layout and a
 * bindable STTransportOrderChildModel slot. The constructor only stores the eight views it is
 * handed, and setViewModel is abstract, so a subclass decides how the model reaches them. Inflate
 * overloads that take no component call the deprecated overloads with DataBindingUtil's default
 * component. The bind overloads attach to a view that was already inflated from the same layout.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderChildModel;
import com.fenvitix.single.sensor.R;

public abstract class TransportOrderChildListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RelativeLayout lineSequenceLayout;

  @NonNull
  public final TextView locationTypeLabel;

  @NonNull
  public final RelativeLayout locationTypeLayout;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected STTransportOrderChildModel mViewModel;

  protected TransportOrderChildListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, RelativeLayout contentLayout,
      ImageView iconImageView, RelativeLayout lineSequenceLayout, TextView locationTypeLabel,
      RelativeLayout locationTypeLayout, TextView subtitleLabel, TextView titleLabel) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.iconImageView = iconImageView;
    this.lineSequenceLayout = lineSequenceLayout;
    this.locationTypeLabel = locationTypeLabel;
    this.locationTypeLayout = locationTypeLayout;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  public abstract void setViewModel(@Nullable STTransportOrderChildModel viewModel);

  @Nullable
  public STTransportOrderChildModel getViewModel() {
    // Null until a model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static TransportOrderChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportOrderChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportOrderChildListItemBinding>inflateInternal(inflater, R.layout.transport_order_child_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransportOrderChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransportOrderChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<TransportOrderChildListItemBinding>inflateInternal(inflater, R.layout.transport_order_child_list_item, null, false, component);
  }

  public static TransportOrderChildListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportOrderChildListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from transport_order_child_list_item.
    return (TransportOrderChildListItemBinding)bind(component, view, R.layout.transport_order_child_list_item);
  }
}
