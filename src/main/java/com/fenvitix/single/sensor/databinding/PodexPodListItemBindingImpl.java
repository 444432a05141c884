/*
 * Writes a stored POD photo's shipment number, category, created date and status into four text
 * views. setItem stores the entity and sets bit 0x1 under a lock on this. invalidateAll sets 0x2,
 * and executeBindings takes and clears those flags before copying the four strings. The image view
 * and upload button are passed to the base class untouched, and a null item clears all four texts.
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
 * Shows the shipment number, category, date and status of a stored POD photo.
 */
public class PodexPodListItemBindingImpl extends PodexPodListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view and button are found by id, in slots 5 and 6. The root in slot 0 and
        // the text views in slots 1 to 4 are found by binding tags.
        sViewsWithIds.put(R.id.pod_image_view, 5);
        sViewsWithIds.put(R.id.upload_button, 6);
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

    public PodexPodListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root, four text views and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PodexPodListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 go to the base class as the public fields. Slots 1 to 4 stay private here
        // because only executeBindings writes them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its locating tag removed once it has been found.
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
        // Forces the first pass even if setItem is never called, so stale text is not left in a
        // row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which the 0x3 mask in
                // executeBindings treats as a reason to refresh every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. A non-null object that is not an STShipmentPhotoEntity throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity item) {
        this.mItem = item;
        synchronized(this) {
            // The lock matches the one in executeBindings, so this bit is either seen by a running
            // pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, and then requestRebind schedules the pass that writes the
        // text.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the entity do not refresh the row until
        // setItem or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setItem arriving mid-pass schedules a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity item = mItem;
        java.lang.String itemShipmentNbr = null;
        java.lang.String itemCategory = null;
        java.lang.String itemCreatedDate = null;
        java.lang.String itemStatus = null;

        // After setItem alone the flags are 0x1; after invalidateAll they are 0x2. Both are
        // nonzero under 0x3, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null, and each text view is cleared.
                if (item != null) {
                    itemShipmentNbr = item.getShipmentNbr();
                    itemCategory = item.getCategory();
                    itemCreatedDate = item.getCreatedDate();
                    itemStatus = item.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots 1 to 4 receive shipment number, category, created date and status in that
            // order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShipmentNbr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
