/*
 * Base type for the activity_bol_viewer layout. It holds direct references to the close button,
 * image, PDF view, right button, title and toolbar layout, plus the bound STBolViewerViewModel.
 * The static inflate and bind methods build an instance for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component. Subclasses supply setViewModel, which both stores the model and schedules a rebind.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.bol.STBolViewerViewModel;

public abstract class ActivityBolViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns the last model set, or null
   * if none has been set.
   */
  @Bindable
  protected STBolViewerViewModel mViewModel;

  /**
   * Each view reference is fixed at construction. The subclass must pass the views in this
   * parameter order, since the references cannot change afterwards.
   */
  protected ActivityBolViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView imageView, PDFView pdfView, Button rightButton,
      TextView titleLabel, RelativeLayout toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.rightButton = rightButton;
    this.titleLabel = titleLabel;
    this.toolBarLayout = toolBarLayout;
  }

  public abstract void setViewModel(@Nullable STBolViewerViewModel viewModel);

  @Nullable
  public STBolViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBolViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false the view is inflated unattached. With a root and
    // true it is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBolViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBolViewerBinding>inflateInternal(inflater, R.layout.activity_bol_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBolViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBolViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<ActivityBolViewerBinding>inflateInternal(inflater, R.layout.activity_bol_viewer, null, false, component);
  }

  @NonNull
  public static ActivityBolViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBolViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already carry this layout's structure, because the result is cast to this
    // binding type.
    return (ActivityBolViewerBinding)bind(component, view, R.layout.activity_bol_viewer);
  }
}
