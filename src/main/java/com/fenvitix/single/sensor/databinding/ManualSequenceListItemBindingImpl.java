/*
 * Fills a manual sequence row from an STShipmentDraggable: sequence number text, shipment number,
 * delivery name and date text, one text view each. setItem stores the item and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings reads and clears the bits
 * under lock. When either bit is set, it reads the item and writes all four views; a null item or
 * a null delivery gives empty text. The constructor's invalidateAll makes the first pass happen.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Shows the sequence number, shipment number, delivery name and date of a draggable shipment.
 */
public class ManualSequenceListItemBindingImpl extends ManualSequenceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The drag icon is found by id and gets slot 5, after the root and the four bound text
        // views.
        sViewsWithIds.put(R.id.drag_image_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ManualSequenceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the text views, 5 is the drag icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ManualSequenceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag left by the layout once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the four texts are written even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other bits. 0x2 still passes the 0x3 check, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.item is refused with false; an object of the wrong type
        // throws at the cast.
        if (BR.item == variableId) {
            setItem((com.fenvitix.single.data.model.shipment.order.STShipmentDraggable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.shipment.order.STShipmentDraggable item) {
        this.mItem = item;
        synchronized(this) {
            // Marks the item as changed under the lock, even when the same object is passed again,
            // so re-setting refreshes all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags in the same locked step as the read. A concurrent setItem is then
            // either in this snapshot or kept for the next pass.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.order.STShipmentDraggable item = mItem;
        java.lang.String itemSeqNbrText = null;
        java.lang.String itemShipmentNbr = null;
        java.lang.String itemDeliveryName = null;
        java.lang.String itemDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemSeqNbrText = item.getSeqNbrText();
                    itemShipmentNbr = item.getShipmentNbr();
                    // Guards against a shipment with no delivery. In that case the name is null
                    // and its view is cleared instead of throwing.
                    itemDeliveryName = item.getDelivery() != null ? item.getDelivery().getName() : null;
                    itemDateText = item.getDateText();
                }
        }
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the four views are
        // written from the item just read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSeqNbrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShipmentNbr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDeliveryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
