/*
 * Base type for the activity_change_log_pager layout. It exposes final references to the layout's
 * toolbar, title, step and progress views, the help, close and next buttons, the submit slider and
 * the ViewPager2 pager. It also holds the STChangeLogSharedViewModel bound to them. The static
 * inflate and bind methods all target that one layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Subclasses implement setViewModel to store the model and schedule a refresh of the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel;

public abstract class ActivityChangeLogPagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView percentageLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final RelativeLayout stepLayout;

  @NonNull
  public final SlideToActView submitSlider;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected STChangeLogSharedViewModel mViewModel;

  /**
   * Stores each view reference once, so the views must be passed in exactly this parameter order.
   * The fields are final and have no setters.
   */
  protected ActivityChangeLogPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, Button closeButton, Button helpButton,
      Button nextButton, TextView percentageLabel, ProgressBar progressBar, TextView stepLabel,
      RelativeLayout stepLayout, SlideToActView submitSlider, TextView titleLabel, Toolbar toolbar,
      RelativeLayout toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.nextButton = nextButton;
    this.percentageLabel = percentageLabel;
    this.progressBar = progressBar;
    this.stepLabel = stepLabel;
    this.stepLayout = stepLayout;
    this.submitSlider = submitSlider;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable STChangeLogSharedViewModel viewModel);

  @Nullable
  public STChangeLogSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeLogPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeLogPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_change_log_pager. If attachToRoot is true and
    // root is not null, the inflated view is added to that parent.
    return ViewDataBinding.<ActivityChangeLogPagerBinding>inflateInternal(inflater, R.layout.activity_change_log_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLogPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeLogPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot always false here, so the returned view is
    // detached and has no parent.
    return ViewDataBinding.<ActivityChangeLogPagerBinding>inflateInternal(inflater, R.layout.activity_change_log_pager, null, false, component);
  }

  @NonNull
  public static ActivityChangeLogPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeLogPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The result is cast to this binding type.
    return (ActivityChangeLogPagerBinding)bind(component, view, R.layout.activity_change_log_pager);
  }
}
