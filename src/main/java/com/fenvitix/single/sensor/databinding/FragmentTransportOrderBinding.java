/*
 * Holds typed references to every view of the fragment_transport_order layout, along with the view
 * model those views display. It also offers static factories that either inflate that layout or
 * attach to a view tree that already exists. A concrete subclass passes the views into the
 * protected constructor and implements setViewModel. The inflate factories go through
 * ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding.bind; both resolve the
 * layout id to its binding. The overloads without a component argument supply DataBindingUtil's
 * default component and then delegate to the deprecated overloads that take one.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel;

public abstract class FragmentTransportOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Binding of the included filter layout rather than a plain view, so its own views and variables
   * are reached through it.
   */
  @NonNull
  public final TransportOrderFilterLayoutBinding filterLayout;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final ImageView noShipmentImageView;

  @NonNull
  public final TextView noShipmentLabel;

  @NonNull
  public final RelativeLayout noShipmentLayout;

  @NonNull
  public final TextView noShipmentSubLabel;

  @NonNull
  public final RelativeLayout offDutyLayout;

  @NonNull
  public final TextView offDutySubtitleLabel;

  @NonNull
  public final TextView offDutyTitleLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final Button seeWhyButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View topSeparatorView;

  @Bindable
  protected STTransportOrderViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete class passes
   * 1, for filterLayout, and every view argument must already be cast to its declared type.
   */
  protected FragmentTransportOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, TransportOrderFilterLayoutBinding filterLayout, Button helpButton,
      ImageView noShipmentImageView, TextView noShipmentLabel, RelativeLayout noShipmentLayout,
      TextView noShipmentSubLabel, RelativeLayout offDutyLayout, TextView offDutySubtitleLabel,
      TextView offDutyTitleLabel, RecyclerView recyclerView, Button refreshButton, Button scanButton,
      Button seeWhyButton, SwipeRefreshLayout swipeContainer, TextView titleLabel, Toolbar toolbar,
      RelativeLayout toolbarLayout, LinearLayout topLayout, View topSeparatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.helpButton = helpButton;
    this.noShipmentImageView = noShipmentImageView;
    this.noShipmentLabel = noShipmentLabel;
    this.noShipmentLayout = noShipmentLayout;
    this.noShipmentSubLabel = noShipmentSubLabel;
    this.offDutyLayout = offDutyLayout;
    this.offDutySubtitleLabel = offDutySubtitleLabel;
    this.offDutyTitleLabel = offDutyTitleLabel;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.scanButton = scanButton;
    this.seeWhyButton = seeWhyButton;
    this.swipeContainer = swipeContainer;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.topSeparatorView = topSeparatorView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views at once; null is accepted.
   */
  public abstract void setViewModel(@Nullable STTransportOrderViewModel viewModel);

  @Nullable
  public STTransportOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static FragmentTransportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_transport_order and returns the binding created
    // for that layout id.
    return ViewDataBinding.<FragmentTransportOrderBinding>inflateInternal(inflater, R.layout.fragment_transport_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentTransportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportOrderBinding>inflateInternal(inflater, R.layout.fragment_transport_order, null, false, component);
  }

  /**
   * The view must be the root of a fragment_transport_order inflation, because the result is cast
   * to this type.
   */
  public static FragmentTransportOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransportOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the layout id maps to a different binding class.
    return (FragmentTransportOrderBinding)bind(component, view, R.layout.fragment_transport_order);
  }
}
