/*
 * Abstract binding for one transport-order list item. It holds final references to the item's
 * views and to a nested shipment-element binding, and it holds the bound STTransportOrderModel.
 * Its static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind,
 * using the transport_order_list_item layout. A concrete subclass implements setViewModel and
 * fills these fields by passing them up through the protected constructor.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderModel;
import com.fenvitix.single.sensor.R;

public abstract class TransportOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final LinearLayout elementLayout;

  /**
   * This is a nested binding for the shipment element layout rather than a View. The subclass
   * registers it as a contained binding and feeds it the model's elements view model.
   */
  @NonNull
  public final ShipmentElementLayoutBinding includedElementLayout;

  @NonNull
  public final SlideToActView loadButton;

  @NonNull
  public final TextView movementTypeLabel;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final TextView refNbrLabel;

  @NonNull
  public final TextView shipmentNbrLabel;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout titleAndRefLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @Bindable
  protected STTransportOrderModel mViewModel;

  protected TransportOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, LinearLayout childLayout, LinearLayout elementLayout,
      ShipmentElementLayoutBinding includedElementLayout, SlideToActView loadButton,
      TextView movementTypeLabel, TextView projectLabel, TextView refNbrLabel,
      TextView shipmentNbrLabel, RelativeLayout sliderLayout, LinearLayout statusLayout,
      LinearLayout titleAndRefLayout, RelativeLayout titleLayout, RelativeLayout topLayout) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 1, for the included
    // element binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.childLayout = childLayout;
    this.elementLayout = elementLayout;
    this.includedElementLayout = includedElementLayout;
    this.loadButton = loadButton;
    this.movementTypeLabel = movementTypeLabel;
    this.projectLabel = projectLabel;
    this.refNbrLabel = refNbrLabel;
    this.shipmentNbrLabel = shipmentNbrLabel;
    this.sliderLayout = sliderLayout;
    this.statusLayout = statusLayout;
    this.titleAndRefLayout = titleAndRefLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable STTransportOrderModel viewModel);

  @Nullable
  public STTransportOrderModel getViewModel() {
    // Returns the model most recently given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static TransportOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps should call the above {@link #inflate} methods.
   */
  @Deprecated
  @NonNull
  public static TransportOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates transport_order_list_item and returns the binding built for that layout; when
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<TransportOrderListItemBinding>inflateInternal(inflater, R.layout.transport_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransportOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps should call the above {@link #inflate} methods.
   */
  @Deprecated
  @NonNull
  public static TransportOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the item's root element are not applied until the view is added somewhere.
    return ViewDataBinding.<TransportOrderListItemBinding>inflateInternal(inflater, R.layout.transport_order_list_item, null, false, component);
  }

  @NonNull
  public static TransportOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Normal apps should call the above
   * <code>bind</code> methods.
   */
  @Deprecated
  @NonNull
  public static TransportOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the binder for this layout id; the cast holds
    // only for views made from transport_order_list_item.
    return (TransportOrderListItemBinding)bind(component, view, R.layout.transport_order_list_item);
  }
}
