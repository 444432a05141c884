/*
 * Holds typed references to the views of the receiver scan layout and the two bindable variables,
 * a scanner view model and a user. Subclasses implement setViewModel and setUser, and the getters
 * return the protected fields those setters fill. Each inflate or bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * The component overloads call ViewDataBinding with R.layout.fragment_receiver_scan.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerViewModel;

/**
 * Abstract because setViewModel and setUser have no body here.
 */
public abstract class FragmentReceiverScanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RadioGroup entryRadioGroup;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView freightBackImageView;

  @NonNull
  public final TextView freightLabel;

  @NonNull
  public final TextView freightTitleLabel;

  /**
   * A nested binding for an included header layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final DashboardHeaderLayoutBinding headerLayout;

  @NonNull
  public final RadioButton manifestRadioButton;

  @NonNull
  public final RelativeLayout offDutyLayout;

  @NonNull
  public final TextView offDutySubtitleLabel;

  @NonNull
  public final TextView offDutyTitleLabel;

  @NonNull
  public final Button outboundFreightButton;

  @NonNull
  public final Button receivedFreightButton;

  @NonNull
  public final RelativeLayout receivedLayout;

  @NonNull
  public final Button referenceNbrButton;

  @NonNull
  public final EditText referenceNbrField;

  @NonNull
  public final TextInputLayout referenceNbrInputLayout;

  @NonNull
  public final TextView referenceNbrLabel;

  @NonNull
  public final RelativeLayout referenceNbrLayout;

  @NonNull
  public final RadioButton referenceRadioButton;

  /**
   * A ComposeView hosts composable UI inside this view hierarchy.
   */
  @NonNull
  public final ComposeView returnedComposableLayout;

  @NonNull
  public final Button returnedFreightButton;

  @NonNull
  public final RelativeLayout returnedLayout;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final RelativeLayout scannedShipmentLayout;

  @NonNull
  public final TextView scannedShipmentSubtitleLabel;

  @NonNull
  public final TextView scannedShipmentTitleLabel;

  @NonNull
  public final TextView scannerLabel;

  @NonNull
  public final RelativeLayout singleScanLayout;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View titleLineView;

  @Bindable
  protected STReceiverScannerViewModel mViewModel;

  @Bindable
  protected STUser mUser;

  /**
   * A subclass must pass views in exactly this order, because several neighbours share a type and
   * a swap would compile but bind the wrong view.
   */
  protected FragmentReceiverScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonLayout, RadioGroup entryRadioGroup, FrameLayout frameLayout,
      ImageView freightBackImageView, TextView freightLabel, TextView freightTitleLabel,
      DashboardHeaderLayoutBinding headerLayout, RadioButton manifestRadioButton,
      RelativeLayout offDutyLayout, TextView offDutySubtitleLabel, TextView offDutyTitleLabel,
      Button outboundFreightButton, Button receivedFreightButton, RelativeLayout receivedLayout,
      Button referenceNbrButton, EditText referenceNbrField, TextInputLayout referenceNbrInputLayout,
      TextView referenceNbrLabel, RelativeLayout referenceNbrLayout,
      RadioButton referenceRadioButton, ComposeView returnedComposableLayout,
      Button returnedFreightButton, RelativeLayout returnedLayout, Button scanButton,
      RelativeLayout scannedShipmentLayout, TextView scannedShipmentSubtitleLabel,
      TextView scannedShipmentTitleLabel, TextView scannerLabel, RelativeLayout singleScanLayout,
      View titleLineView) {
    // _localFieldCount tells the base class how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.entryRadioGroup = entryRadioGroup;
    this.frameLayout = frameLayout;
    this.freightBackImageView = freightBackImageView;
    this.freightLabel = freightLabel;
    this.freightTitleLabel = freightTitleLabel;
    // headerLayout is stored as a binding, so the header's views stay reachable as typed fields.
    this.headerLayout = headerLayout;
    this.manifestRadioButton = manifestRadioButton;
    this.offDutyLayout = offDutyLayout;
    this.offDutySubtitleLabel = offDutySubtitleLabel;
    this.offDutyTitleLabel = offDutyTitleLabel;
    this.outboundFreightButton = outboundFreightButton;
    this.receivedFreightButton = receivedFreightButton;
    this.receivedLayout = receivedLayout;
    this.referenceNbrButton = referenceNbrButton;
    this.referenceNbrField = referenceNbrField;
    this.referenceNbrInputLayout = referenceNbrInputLayout;
    this.referenceNbrLabel = referenceNbrLabel;
    this.referenceNbrLayout = referenceNbrLayout;
    this.referenceRadioButton = referenceRadioButton;
    this.returnedComposableLayout = returnedComposableLayout;
    this.returnedFreightButton = returnedFreightButton;
    this.returnedLayout = returnedLayout;
    this.scanButton = scanButton;
    this.scannedShipmentLayout = scannedShipmentLayout;
    this.scannedShipmentSubtitleLabel = scannedShipmentSubtitleLabel;
    this.scannedShipmentTitleLabel = scannedShipmentTitleLabel;
    this.scannerLabel = scannerLabel;
    this.singleScanLayout = singleScanLayout;
    this.titleLineView = titleLineView;
  }

  public abstract void setViewModel(@Nullable STReceiverScannerViewModel viewModel);

  @Nullable
  public STReceiverScannerViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setUser(@Nullable STUser user);

  @Nullable
  public STUser getUser() {
    // Returns null until setUser has been called.
    return mUser;
  }

  @NonNull
  public static FragmentReceiverScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiverScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_receiver_scan and returns its binding, using component for any
    // binding adapters it supplies. A null component is accepted per the annotation.
    return ViewDataBinding.<FragmentReceiverScanBinding>inflateInternal(inflater, R.layout.fragment_receiver_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiverScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiverScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters from a container are applied and nothing is attached.
    return ViewDataBinding.<FragmentReceiverScanBinding>inflateInternal(inflater, R.layout.fragment_receiver_scan, null, false, component);
  }

  public static FragmentReceiverScanBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiverScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.fragment_receiver_scan.
    return (FragmentReceiverScanBinding)bind(component, view, R.layout.fragment_receiver_scan);
  }
}
