/*
 * Declares the typed view handles for the loader fragment layout and the static factories that
 * inflate or bind it. Each public final field is assigned once in the constructor from the views a
 * subclass passes in. Four of these fields are nested LoaderToCardLayoutBinding instances and one
 * is a DashboardHeaderLayoutBinding. The current STLoaderViewModel lives in the @Bindable field
 * mViewModel and is read through getViewModel. The factories without a component argument use
 * DataBindingUtil's default component, and the overloads that take one are deprecated.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.fenvitix.single.ui.v4.activity.primary.fragment.loader.dash.STLoaderViewModel;

public abstract class FragmentLoaderBinding extends ViewDataBinding {
  @NonNull
  public final LoaderToCardLayoutBinding activeLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LoaderToCardLayoutBinding completeLayout;

  @NonNull
  public final LoaderToCardLayoutBinding eventLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView happyImageView;

  @NonNull
  public final RelativeLayout happyLayout;

  @NonNull
  public final TextView happySubtitleLabel;

  @NonNull
  public final TextView happyTitleLabel;

  @NonNull
  public final DashboardHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final RelativeLayout offDutyLayout;

  @NonNull
  public final TextView offDutySubtitleLabel;

  @NonNull
  public final TextView offDutyTitleLabel;

  @NonNull
  public final LoaderToCardLayoutBinding photoLayout;

  @NonNull
  public final LinearLayout queueContainerLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected STLoaderViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each remaining parameter is stored in the
   * public field of the same name.
   */
  protected FragmentLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderToCardLayoutBinding activeLayout, LinearLayout buttonLayout,
      LoaderToCardLayoutBinding completeLayout, LoaderToCardLayoutBinding eventLayout,
      FrameLayout frameLayout, ImageView happyImageView, RelativeLayout happyLayout,
      TextView happySubtitleLabel, TextView happyTitleLabel, DashboardHeaderLayoutBinding headerLayout,
      TextView instructionLabel, RelativeLayout offDutyLayout, TextView offDutySubtitleLabel,
      TextView offDutyTitleLabel, LoaderToCardLayoutBinding photoLayout,
      LinearLayout queueContainerLayout, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLayout = activeLayout;
    this.buttonLayout = buttonLayout;
    this.completeLayout = completeLayout;
    this.eventLayout = eventLayout;
    this.frameLayout = frameLayout;
    this.happyImageView = happyImageView;
    this.happyLayout = happyLayout;
    this.happySubtitleLabel = happySubtitleLabel;
    this.happyTitleLabel = happyTitleLabel;
    this.headerLayout = headerLayout;
    this.instructionLabel = instructionLabel;
    this.offDutyLayout = offDutyLayout;
    this.offDutySubtitleLabel = offDutySubtitleLabel;
    this.offDutyTitleLabel = offDutyTitleLabel;
    this.photoLayout = photoLayout;
    this.queueContainerLayout = queueContainerLayout;
    this.topLayout = topLayout;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new view model is stored and
   * rebound.
   */
  public abstract void setViewModel(@Nullable STLoaderViewModel viewModel);

  @Nullable
  public STLoaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_loader and returns its binding typed as FragmentLoaderBinding.
    return ViewDataBinding.<FragmentLoaderBinding>inflateInternal(inflater, R.layout.fragment_loader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentLoaderBinding>inflateInternal(inflater, R.layout.fragment_loader, null, false, component);
  }

  @NonNull
  public static FragmentLoaderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_loader.
    return (FragmentLoaderBinding)bind(component, view, R.layout.fragment_loader);
  }
}
