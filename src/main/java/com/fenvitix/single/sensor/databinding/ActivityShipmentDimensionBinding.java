/*
 * Holds typed references to the twenty views of the activity_shipment_dimension layout, plus the
 * STShipmentDimensionViewModel slot they are bound to. The static inflate methods build the view
 * tree through ViewDataBinding.inflateInternal with that layout id, and the bind methods attach a
 * binding to a view already inflated. Since the class is abstract and its constructor protected, a
 * subclass supplies the views, and the constructor stores each in a final field. The subclass also
 * implements setViewModel, while getViewModel simply returns mViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel;

public abstract class ActivityShipmentDimensionBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionButtonLaylout;
    @NonNull
    public final Button backButton;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout dimensionLayout;
    @NonNull
    public final RadioButton dimensionRadioButton;
    @NonNull
    public final TextView lineItemUpdateTitleLabel;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView lwhLabel;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Button removeButton;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Button routeButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final RelativeLayout segmentedLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final RadioButton volumeRadioButton;
    @NonNull
    public final TextView volumeTitleLabel;
    @NonNull
    public final TextView volumeUomLabel;
    @NonNull
    public final EditText volumeValueField;
    @Bindable
    protected STShipmentDimensionViewModel mViewModel;

    /**
     * Arguments arrive in field order and are stored without checks; _localFieldCount passes
     * through to ViewDataBinding as the number of observed fields.
     */
    protected ActivityShipmentDimensionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout actionButtonLaylout, Button backButton, RelativeLayout bottomLayout, RelativeLayout dimensionLayout, RadioButton dimensionRadioButton, TextView lineItemUpdateTitleLabel, ListView listView, TextView lwhLabel, RadioGroup radioGroup, Button removeButton, CoordinatorLayout rootView, Button routeButton, Button saveButton, RelativeLayout segmentedLayout, Toolbar toolbar, RelativeLayout toolbarLayout, RadioButton volumeRadioButton, TextView volumeTitleLabel, TextView volumeUomLabel, EditText volumeValueField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonLaylout = actionButtonLaylout;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.dimensionLayout = dimensionLayout;
        this.dimensionRadioButton = dimensionRadioButton;
        this.lineItemUpdateTitleLabel = lineItemUpdateTitleLabel;
        this.listView = listView;
        this.lwhLabel = lwhLabel;
        this.radioGroup = radioGroup;
        this.removeButton = removeButton;
        this.rootView = rootView;
        this.routeButton = routeButton;
        this.saveButton = saveButton;
        this.segmentedLayout = segmentedLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.volumeRadioButton = volumeRadioButton;
        this.volumeTitleLabel = volumeTitleLabel;
        this.volumeUomLabel = volumeUomLabel;
        this.volumeValueField = volumeValueField;
    }

    /**
     * Declared abstract, so each concrete binding applies a new model to its own views.
     */
    public abstract void setViewModel(@Nullable STShipmentDimensionViewModel viewModel);

    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public STShipmentDimensionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component to the four-argument overload, which does
     * the inflation.
     */
    @NonNull
    public static ActivityShipmentDimensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDimensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result is typed to this binding
        // class.
        return ViewDataBinding.<ActivityShipmentDimensionBinding>inflateInternal(inflater, R.layout.activity_shipment_dimension, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a window or
     * view group itself.
     */
    @NonNull
    public static ActivityShipmentDimensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShipmentDimensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShipmentDimensionBinding>inflateInternal(inflater, R.layout.activity_shipment_dimension, null, false, component);
    }
    /**
     * For a view already inflated from activity_shipment_dimension, using the default component.
     */
    public static ActivityShipmentDimensionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShipmentDimensionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind receives the layout id to choose the binding type, and the result
        // is cast to this class.
        return (ActivityShipmentDimensionBinding)bind(component, view, R.layout.activity_shipment_dimension);
    }
}
