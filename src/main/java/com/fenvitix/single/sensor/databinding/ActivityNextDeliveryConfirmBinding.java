/*
 * Holds typed references to the views of the next-delivery confirmation layout and the view model
 * bound to them, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Both kinds of factory pass the layout resource to ViewDataBinding,
 * which returns the matching binding instance. The one-argument and three-argument overloads
 * supply DataBindingUtil's default component and delegate to the deprecated variants. The view
 * fields are set once in the constructor. The concrete binding implements setViewModel, which
 * stores into mViewModel and schedules a rebind.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.shipment.next.confirm.STNextDeliveryConfirmViewModel;

/**
 * setViewModel is left abstract; the concrete binding decides how a new view model reaches the
 * views, and callers only see the view fields and the factories.
 */
public abstract class ActivityNextDeliveryConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final EditText commentField;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RelativeLayout etaLayout;

  @NonNull
  public final SeekBar etaSeekbar;

  @NonNull
  public final TextView etaTitleLabel;

  @NonNull
  public final TextView etaUomLabel;

  @NonNull
  public final TextView etaValueLabel;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView maxEtaLabel;

  @NonNull
  public final TextView minEtaLabel;

  @NonNull
  public final RelativeLayout navigationLayout;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final RelativeLayout qtyLayout;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only subclasses write this field, through setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected STNextDeliveryConfirmViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the final
   * field of the same name, so these references cannot change after construction.
   */
  protected ActivityNextDeliveryConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, Button closeButton, EditText commentField,
      RelativeLayout commentLayout, Button confirmButton, RelativeLayout containerLayout,
      RelativeLayout contentLayout, Button doneButton, RelativeLayout etaLayout, SeekBar etaSeekbar,
      TextView etaTitleLabel, TextView etaUomLabel, TextView etaValueLabel, Button helpButton,
      TextView maxEtaLabel, TextView minEtaLabel, RelativeLayout navigationLayout,
      TextView noteLabel, RelativeLayout qtyLayout, TextView subtitleLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.commentField = commentField;
    this.commentLayout = commentLayout;
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.doneButton = doneButton;
    this.etaLayout = etaLayout;
    this.etaSeekbar = etaSeekbar;
    this.etaTitleLabel = etaTitleLabel;
    this.etaUomLabel = etaUomLabel;
    this.etaValueLabel = etaValueLabel;
    this.helpButton = helpButton;
    this.maxEtaLabel = maxEtaLabel;
    this.minEtaLabel = minEtaLabel;
    this.navigationLayout = navigationLayout;
    this.noteLabel = noteLabel;
    this.qtyLayout = qtyLayout;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations must accept null, because getViewModel is declared to return a nullable value.
   */
  public abstract void setViewModel(@Nullable STNextDeliveryConfirmViewModel viewModel);

  /**
   * Returns the value last passed to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public STNextDeliveryConfirmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the inflated view to root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityNextDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNextDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The component is passed through unchanged
    // and may be null.
    return ViewDataBinding.<ActivityNextDeliveryConfirmBinding>inflateInternal(inflater, R.layout.activity_next_delivery_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and the caller must
   * attach the root view itself.
   */
  @NonNull
  public static ActivityNextDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNextDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view hierarchy.
    return ViewDataBinding.<ActivityNextDeliveryConfirmBinding>inflateInternal(inflater, R.layout.activity_next_delivery_confirm, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from this layout.
   */
  public static ActivityNextDeliveryConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNextDeliveryConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ActivityNextDeliveryConfirmBinding)bind(component, view, R.layout.activity_next_delivery_confirm);
  }
}
