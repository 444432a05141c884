/*
 * Declares the binding type for fragment_receiver_complete: eighteen non-null view references plus
 * two bindable variables, an STResource and an STReceiverShipmentViewModel. A concrete subclass
 * must supply the two setters. Instances come from the inflate or bind methods, all of which
 * resolve to that layout resource. Each non-deprecated overload passes DataBindingUtil's default
 * component to a deprecated overload, which does the work.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel;

public abstract class FragmentReceiverCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final LinearLayout bgTransparencyLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout colorBgLayout;

  @NonNull
  public final TextView dateButton;

  @NonNull
  public final RelativeLayout imageBgLayout;

  @NonNull
  public final TextView noShipmentLabel;

  @NonNull
  public final RelativeLayout noShipmentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView shipmentTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ProgressBar timerProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * These bindable fields are written by the subclass setters and read back by the getters below.
   * Both start out null.
   */
  @Bindable
  protected STResource mResource;

  @Bindable
  protected STReceiverShipmentViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected FragmentReceiverCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImageView, LinearLayout bgTransparencyLayout,
      Button cancelButton, RelativeLayout colorBgLayout, TextView dateButton,
      RelativeLayout imageBgLayout, TextView noShipmentLabel, RelativeLayout noShipmentLayout,
      RecyclerView recyclerView, Button refreshButton, Button searchButton, EditText searchField,
      RelativeLayout searchLayout, TextView shipmentTitle, SwipeRefreshLayout swipeContainer,
      ProgressBar timerProgressBar, Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.bgTransparencyLayout = bgTransparencyLayout;
    this.cancelButton = cancelButton;
    this.colorBgLayout = colorBgLayout;
    this.dateButton = dateButton;
    this.imageBgLayout = imageBgLayout;
    this.noShipmentLabel = noShipmentLabel;
    this.noShipmentLayout = noShipmentLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.searchButton = searchButton;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
    this.shipmentTitle = shipmentTitle;
    this.swipeContainer = swipeContainer;
    this.timerProgressBar = timerProgressBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implemented by the subclass. This class only stores nothing itself and exposes the field
   * through getResource.
   */
  public abstract void setResource(@Nullable STResource resource);

  @Nullable
  public STResource getResource() {
    return mResource;
  }

  public abstract void setViewModel(@Nullable STReceiverShipmentViewModel viewModel);

  @Nullable
  public STReceiverShipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiverCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiverCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with a null root, the view is
    // inflated unattached.
    return ViewDataBinding.<FragmentReceiverCompleteBinding>inflateInternal(inflater, R.layout.fragment_receiver_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiverCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiverCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is not attached and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentReceiverCompleteBinding>inflateInternal(inflater, R.layout.fragment_receiver_complete, null, false, component);
  }

  @NonNull
  public static FragmentReceiverCompleteBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiverCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_receiver_complete, whose layout id is passed so
    // the matching binding class is chosen.
    return (FragmentReceiverCompleteBinding)bind(component, view, R.layout.fragment_receiver_complete);
  }
}
