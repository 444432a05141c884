/*
 * Binds a photo-item row, where the item's title text is the only value written, into skuNbrLabel.
 * The thumbnail card, image view and container are found by id and handed to the superclass
 * without being touched. The dirty-flag cycle matches the other row bindings: bit 0x1 from
 * setItem, bit 0x2 from invalidateAll, and both consumed by executeBindings.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class StepLineItemPhotoItemBindingImpl extends StepLineItemPhotoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no binding expression, so they are found by id and placed in
        // slots 2 to 4.
        sViewsWithIds.put(R.id.thumbnailCardView, 2);
        sViewsWithIds.put(R.id.materialImageView, 3);
        sViewsWithIds.put(R.id.containerLayout, 4);
    }

    public StepLineItemPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the label at 1 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StepLineItemPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings indices are rearranged to match the abstract constructor's order:
        // container, image, label, card, root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the tag-located views get their tags cleared; the id-mapped views were never tagged
        // for binding.
        this.skuNbrLabel.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation overrides any pending 0x1, since both bits lead to the same
                // rebind.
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
        // 3 is the item variable id; other ids report false.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.step.item.STShipmentLineItemPhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STShipmentLineItemPhotoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a queued full invalidation.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared under the lock before reading the item, so an update arriving
            // during the bind queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.step.item.STShipmentLineItemPhotoItem item = mItem;
        java.lang.String itemTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the title null, which clears the label.
            if (item != null) {
                // read item.titleText
                itemTitleText = item.getTitleText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mask 0x3 means any pending change rewrites the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuNbrLabel, itemTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
