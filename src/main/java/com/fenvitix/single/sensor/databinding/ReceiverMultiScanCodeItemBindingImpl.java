/*
 * Copies values from an STScannedCode into the scanned-code row's labels and layouts. The
 * constructor maps the layout's views into a 14-slot array, passes them to the parent in field
 * order, clears their tags and marks everything dirty so that the first pass binds. setItem and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears the flags under the same lock, reads the item's getters once and writes the
 * texts and visibilities to the views. The item bit is 0x1 and the invalidate-all bit is 0x2, and
 * either one triggers a full refresh.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ReceiverMultiScanCodeItemBindingImpl extends ReceiverMultiScanCodeItemBinding {

    /**
     * This row has no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views carry no bound expression and are found by id into slots 10 to 13.
        // Slots 0 to 9 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snLayout, 10);
        sViewsWithIds.put(R.id.statusImageView, 11);
        sViewsWithIds.put(R.id.origin_icon, 12);
        sViewsWithIds.put(R.id.destination_icon, 13);
    }

    /**
     * The slot count is 14: ten bound views plus the four id-only views listed above.
     */
    public ReceiverMultiScanCodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReceiverMultiScanCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Array slots map to parent parameters in order. For example, slot 1 becomes codeLabel,
        // slot 13 becomes destinationIcon, and slot 0, the root, becomes wvLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that were used to locate these ten bound views, now that they are held
        // in fields.
        this.codeLabel.setTag(null);
        this.destinationLabel.setTag(null);
        this.failedLabel.setTag(null);
        this.failedLayout.setTag(null);
        this.lineView.setTag(null);
        this.originDestinationLayout.setTag(null);
        this.originLabel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds every view even before an item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is replaced. That is
                // harmless here because 0x2 alone still passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.receiver.STScannedCode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.fenvitix.single.data.model.v4.receiver.STScannedCode Item) {
        // notifyPropertyChanged(3) tells observers of this binding that the item changed, and the
        // rebind request then schedules the view refresh.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setItem that arrives during this pass
        // therefore sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShipmentShipmentNbr = null;
        int itemFailedViewVisibility = 0;
        java.lang.String itemReferenceNumberText = null;
        int itemLineViewVisibility = 0;
        java.lang.String itemFailedLabelText = null;
        java.lang.String itemOriginText = null;
        com.fenvitix.single.data.model.v4.receiver.STScannedCode item = mItem;
        java.lang.String itemCode = null;
        int itemShipmentViewVisibility = 0;
        java.lang.String itemDestinationText = null;
        com.fenvitix.single.data.local.entity.shipment.STShipmentEntity itemShipment = null;

        // 0x3 covers both the item bit and the invalidate-all bit. For example, after setItem the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every text stays null and every visibility stays 0
                // (View.VISIBLE). The row then shows empty labels with all sections visible.
                if (item != null) {
                    // read item.referenceNumberText
                    itemReferenceNumberText = item.getReferenceNumberText();
                    // read item.destinationText
                    itemDestinationText = item.getDestinationText();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.failedViewVisibility
                    itemFailedViewVisibility = item.getFailedViewVisibility();
                    // read item.lineViewVisibility
                    itemLineViewVisibility = item.getLineViewVisibility();
                    // read item.shipmentViewVisibility
                    itemShipmentViewVisibility = item.getShipmentViewVisibility();
                    // read item.failedLabelText
                    itemFailedLabelText = item.getFailedLabelText();
                    // read item.originText
                    itemOriginText = item.getOriginText();


                    // read item.shipment
                    itemShipment = item.getShipment();
                }


                // The shipment number is read only when the item has a shipment; otherwise
                // shipmentNumLabel receives null text.
                if (itemShipment != null) {
                    // read item.shipment.shipmentNbr
                    itemShipmentShipmentNbr = itemShipment.getShipmentNbr();
                }
        }
        // Uses the same mask as the read step, so views are written on exactly the passes where
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeLabel, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationLabel, itemDestinationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedLabel, itemFailedLabelText);
            this.failedLayout.setVisibility(itemFailedViewVisibility);
            this.lineView.setVisibility(itemLineViewVisibility);
            this.originDestinationLayout.setVisibility(itemShipmentViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originLabel, itemOriginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, itemReferenceNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentNumLabel, itemShipmentShipmentNbr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
