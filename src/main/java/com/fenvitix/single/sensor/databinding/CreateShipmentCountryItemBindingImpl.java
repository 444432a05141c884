/*
 * Shows the title of an STCountryItem in a row made of a relative layout, a title label and a
 * country code picker found by id. The constructor maps the views and sets the full-refresh bit.
 * setViewModel stores the item, sets bit 0x1 and schedules a rebind. executeBindings reads and
 * clears the bits under the lock, then writes the title to the label. Fields inside the item are
 * not observed, so only setViewModel or invalidateAll updates the label.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class CreateShipmentCountryItemBindingImpl extends CreateShipmentCountryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The country code picker occupies slot 2 so the superclass can expose it; it receives no
        // bound value here. Slots 0 and 1 are the root and the title label.
        sViewsWithIds.put(R.id.ccp, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public CreateShipmentCountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateShipmentCountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags used by mapBindings to locate the bound views frees setTag on them for
        // other code.
        this.titleLabel.setTag(null);
        setRootTag(root);
        // The full-refresh bit forces one pass that writes the label, with null text if no item is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 reaches setViewModel; any other id returns false and keeps the
        // current item.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.data.model.shipment.create.item.STCountryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.fenvitix.single.data.model.shipment.create.item.STCountryItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared within the lock, so a setViewModel arriving mid-pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.fenvitix.single.data.model.shipment.create.item.STCountryItem viewModel = mViewModel;

        // Mask 0x3 matches the item bit or the full-refresh bit. For example, flags 0x1 after
        // setViewModel(null) set the label to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
