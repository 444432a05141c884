/*
 * Declares the typed view handles and static factory methods for the activity_app_cfg_step layout,
 * with the concrete behaviour supplied by a subclass that implements setViewModel. Callers get an
 * instance either through inflate, which builds the layout, or through bind, which wraps a view
 * that is already inflated. Both paths go through the base ViewDataBinding machinery using this
 * layout id. The protected view model field is read by getViewModel and by the subclass when it
 * refreshes views and handles clicks.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.appcfg.step.STAppConfigMohStepViewModel;

public abstract class ActivityAppCfgStepBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @Bindable
  protected STAppConfigMohStepViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree and keeps them as final
   * fields. _localFieldCount is the number of observed local fields the base class tracks, and the
   * subclass passes 0.
   */
  protected ActivityAppCfgStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, RelativeLayout bottomLayout, TextView instructionLabel, Button nextButton,
      RecyclerView recyclerView, CoordinatorLayout rootView, TextView titleLabel, Toolbar toolbar,
      RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.instructionLabel = instructionLabel;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable STAppConfigMohStepViewModel viewModel);

  @Nullable
  public STAppConfigMohStepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppCfgStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload lets a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppCfgStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppCfgStepBinding>inflateInternal(inflater, R.layout.activity_app_cfg_step, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppCfgStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppCfgStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppCfgStepBinding>inflateInternal(inflater, R.layout.activity_app_cfg_step, null, false, component);
  }

  public static ActivityAppCfgStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppCfgStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (ActivityAppCfgStepBinding)bind(component, view, R.layout.activity_app_cfg_step);
  }
}
