/*
 * Declares the typed binding for the next-delivery layout. Public final fields hold each mapped
 * view, and mViewModel holds the current STNextDeliveryViewModel. Static inflate and bind methods
 * create an instance from R.layout.activity_next_delivery. A concrete subclass supplies
 * setViewModel and the logic that pushes values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryViewModel;

/**
 * Each view field is assigned once, in the constructor, from the views the subclass has mapped,
 * and is never reassigned.
 */
public abstract class ActivityNextDeliveryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final RelativeLayout navigationLayout;

  @NonNull
  public final TextView pageLabel;

  @NonNull
  public final RelativeLayout pageLayout;

  @NonNull
  public final Button showUserButton;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected STNextDeliveryViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in exactly this
   * parameter order, which the subclass's super call has to follow.
   */
  protected ActivityNextDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView closeButton, RelativeLayout contentLayout,
      Button helpButton, LinearLayout mapLayout, RelativeLayout navigationLayout,
      TextView pageLabel, RelativeLayout pageLayout, Button showUserButton,
      TextView subtitleLabel, TabLayout tabLayout, TextView titleLabel, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.helpButton = helpButton;
    this.mapLayout = mapLayout;
    this.navigationLayout = navigationLayout;
    this.pageLabel = pageLabel;
    this.pageLayout = pageLayout;
    this.showUserButton = showUserButton;
    this.subtitleLabel = subtitleLabel;
    this.tabLayout = tabLayout;
    this.titleLabel = titleLabel;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass, which stores the value and triggers a rebind.
   */
  public abstract void setViewModel(@Nullable STNextDeliveryViewModel viewModel);

  @Nullable
  public STNextDeliveryViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityNextDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNextDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityNextDeliveryBinding>inflateInternal(inflater, R.layout.activity_next_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNextDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNextDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ActivityNextDeliveryBinding>inflateInternal(inflater, R.layout.activity_next_delivery, null, false, component);
  }

  public static ActivityNextDeliveryBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNextDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from; the result is cast to this
    // binding type.
    return (ActivityNextDeliveryBinding)bind(component, view, R.layout.activity_next_delivery);
  }
}
