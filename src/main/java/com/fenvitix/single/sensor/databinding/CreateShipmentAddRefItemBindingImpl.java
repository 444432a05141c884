/*
 * Shows the title of an STAddReferenceItem in a row made of a relative layout, a title label and
 * an add image found by id. The constructor maps the three views and sets the full-refresh bit.
 * setViewModel stores the item, sets bit 0x1 and schedules a rebind. executeBindings takes and
 * clears the bits under the lock, then writes the item's title to the label. Only a new
 * setViewModel or invalidateAll refreshes the label, because fields inside the item are not
 * observed.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class CreateShipmentAddRefItemBindingImpl extends CreateShipmentAddRefItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The add image sits in slot 2 only so the superclass can expose it. Slot 0 is the row
        // root and slot 1 the title label, giving the three slots requested from mapBindings.
        sViewsWithIds.put(R.id.add_image_view, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public CreateShipmentAddRefItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateShipmentAddRefItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags that let mapBindings find the bound views leaves setTag on them free
        // for other code.
        this.titleLabel.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write the label even when no item has been
        // set; the label then gets null text.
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
        if (17 == variableId) {
            // Any id other than 17 returns false and leaves the current item in place.
            setViewModel((com.fenvitix.single.data.model.shipment.create.item.STAddReferenceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.fenvitix.single.data.model.shipment.create.item.STAddReferenceItem ViewModel) {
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
            // Clearing under the lock keeps a bit set by a concurrent setViewModel for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.fenvitix.single.data.model.shipment.create.item.STAddReferenceItem viewModel = mViewModel;

        // Example: after setViewModel(null) the bits are 0x1, mask 0x3 matches, and the label is
        // set to null text.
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
