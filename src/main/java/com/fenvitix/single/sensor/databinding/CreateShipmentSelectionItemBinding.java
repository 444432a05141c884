/*
 * Exposes the three views of a selection row and the item shown in it, leaving the binding work to
 * a concrete subclass. Instances come from inflate, which inflates the
 * create_shipment_selection_item layout, or from bind, which wraps a view already inflated from
 * that layout; both use the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.shipment.create.item.STSelectionItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a selection row of the create shipment form.
 */
public abstract class CreateShipmentSelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView nextImageView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    /**
     * Set only through the subclass's setViewModel. Null is allowed and blanks the labels on the
     * next binding pass.
     */
    @Bindable
    protected STSelectionItem mViewModel;

    protected CreateShipmentSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView nextImageView
        , TextView titleLabel
        , TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextImageView = nextImageView;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    public abstract void setViewModel(@Nullable STSelectionItem viewModel);

    @Nullable
    public STSelectionItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row is not added to root, and root only supplies layout
        // parameters.
        return ViewDataBinding.<CreateShipmentSelectionItemBinding>inflateInternal(inflater, R.layout.create_shipment_selection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentSelectionItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (CreateShipmentSelectionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_selection_item);
    }
}
