/*
 * Holds the template entity shown in a template row, with no public view fields, and leaves the
 * binding to a concrete subclass. inflate builds the create_shipment_template_item layout and bind
 * wraps an existing view of it, both with the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.shipment.STCreateShipmentTemplateEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a shipment template row.
 */
public abstract class CreateShipmentTemplateItemBinding extends ViewDataBinding {

    /**
     * May be null. It is read only through getViewModel and the subclass's binding pass.
     */
    @Bindable
    protected STCreateShipmentTemplateEntity mViewModel;

    protected CreateShipmentTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Only the entity's name is bound; null clears it on the next pass.
     */
    public abstract void setViewModel(@Nullable STCreateShipmentTemplateEntity viewModel);

    @Nullable
    public STCreateShipmentTemplateEntity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateShipmentTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CreateShipmentTemplateItemBinding>inflateInternal(inflater, R.layout.create_shipment_template_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateShipmentTemplateItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (CreateShipmentTemplateItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_shipment_template_item);
    }
}
