/*
 * Declares the binding type for the receiver multi-scan layout. Public final fields hold each view
 * the layout exposes, two bindable fields hold an STResource and an
 * STReceiverMultiScannerViewModel, and static inflate and bind methods create instances. Setting
 * the two variables is left abstract, and the getters only return the last values stored. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.receiver.multiscanner.STReceiverMultiScannerViewModel;

public abstract class ActivityReceiverMultiScanBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final View lineSeparatorView1;

  @NonNull
  public final View lineSeparatorView2;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final CardView previewCardView;

  @NonNull
  public final View previewLineView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView shipmentTitle;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Stored by the implementation's setResource; it stays null until a resource is given and is
   * read back unchanged by getResource.
   */
  @Bindable
  protected STResource mResource;

  /**
   * Likewise holds the view model passed to setViewModel.
   */
  @Bindable
  protected STReceiverMultiScannerViewModel mViewModel;

  /**
   * Every view argument is stored as given, so callers must pass them in exactly this parameter
   * order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityReceiverMultiScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, RelativeLayout bottomLayout, TextView emptyLabel,
      RelativeLayout emptyLayout, Button helpButton, TextView instructionLabel,
      View lineSeparatorView1, View lineSeparatorView2, Button optionButton,
      CardView previewCardView, View previewLineView, PreviewView previewView,
      RecyclerView recyclerView, CoordinatorLayout rootView, Button saveButton,
      TextView shipmentTitle, TextView subtitleLabel, LinearLayout subtitleLayout, Toolbar toolbar,
      RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.helpButton = helpButton;
    this.instructionLabel = instructionLabel;
    this.lineSeparatorView1 = lineSeparatorView1;
    this.lineSeparatorView2 = lineSeparatorView2;
    this.optionButton = optionButton;
    this.previewCardView = previewCardView;
    this.previewLineView = previewLineView;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.shipmentTitle = shipmentTitle;
    this.subtitleLabel = subtitleLabel;
    this.subtitleLayout = subtitleLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so the implementing class decides how storing the value also records the change and
   * schedules a rebind.
   */
  public abstract void setResource(@Nullable STResource Resource);

  @Nullable
  public STResource getResource() {
    return mResource;
  }

  public abstract void setViewModel(@Nullable STReceiverMultiScannerViewModel ViewModel);

  @Nullable
  public STReceiverMultiScannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent. It is equivalent to inflate(inflater, null, false) with the default
   * component, so the root view is not attached anywhere.
   */
  @NonNull
  public static ActivityReceiverMultiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiverMultiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_receiver_multi_scan, so the returned
    // binding always matches this layout.
    return ViewDataBinding.<ActivityReceiverMultiScanBinding>inflateInternal(inflater, R.layout.activity_receiver_multi_scan, null, false, component);
  }

  @NonNull
  public static ActivityReceiverMultiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with a non-null root and true, the inflated view is added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiverMultiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiverMultiScanBinding>inflateInternal(inflater, R.layout.activity_receiver_multi_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiverMultiScanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It uses the default component, like the
    // inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiverMultiScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for
    // R.layout.activity_receiver_multi_scan, the layout id passed here.
    return (ActivityReceiverMultiScanBinding)bind(component, view, R.layout.activity_receiver_multi_scan);
  }
}
