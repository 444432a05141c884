/*
 * Holds typed references to every view the activity_step_pager layout exposes, plus the
 * STStepSharedViewModel it is bound to, and provides static factories that inflate or bind that
 * layout. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that do take one. Those pass
 * R.layout.activity_step_pager to ViewDataBinding.inflateInternal or bind. A subclass must provide
 * setViewModel, which writes the view model, and getViewModel reads back the same protected field.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel;

public abstract class ActivityStepPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final SlideToActView deliveryGraySlider;

  @NonNull
  public final SlideToActView deliverySlider;

  @NonNull
  public final Button docButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView percentageLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shipmentTitle;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final RelativeLayout stepLayout;

  @NonNull
  public final ComposeView stepProgressComposeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected STStepSharedViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so the caller
   * decides which inflated view fills which slot; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityStepPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout bottomLayout, Button closeButton,
      SlideToActView deliveryGraySlider, SlideToActView deliverySlider, Button docButton,
      Button helpButton, RelativeLayout mainLayout, Button nextButton, TextView percentageLabel,
      ProgressBar progressBar, TextView shipmentTitle, TextView stepLabel,
      RelativeLayout stepLayout, ComposeView stepProgressComposeView, Toolbar toolbar,
      RelativeLayout toolbarLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.deliveryGraySlider = deliveryGraySlider;
    this.deliverySlider = deliverySlider;
    this.docButton = docButton;
    this.helpButton = helpButton;
    this.mainLayout = mainLayout;
    this.nextButton = nextButton;
    this.percentageLabel = percentageLabel;
    this.progressBar = progressBar;
    this.shipmentTitle = shipmentTitle;
    this.stepLabel = stepLabel;
    this.stepLayout = stepLayout;
    this.stepProgressComposeView = stepProgressComposeView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass in this package stores the model, marks the binding dirty and requests a rebind;
   * passing null clears the model.
   */
  public abstract void setViewModel(@Nullable STStepSharedViewModel viewModel);

  @Nullable
  public STStepSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStepPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, because this overload forwards to
    // the one that passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityStepPagerBinding>inflateInternal(inflater, R.layout.activity_step_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStepPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStepPagerBinding>inflateInternal(inflater, R.layout.activity_step_pager, null, false, component);
  }

  public static ActivityStepPagerBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_step_pager instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStepPagerBinding)bind(component, view, R.layout.activity_step_pager);
  }
}
