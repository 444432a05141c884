/*
 * Binds the description text of an STChangeLogDamagePhotoItem to descLabel in a photo row. The
 * thumbnail card, the image view and the container are only mapped into fields. Nothing here
 * changes them from the item. Dirty bits set by setItem or invalidateAll are taken and cleared
 * under the lock in executeBindings, and one text update follows whenever any bit was set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ChangeLogDamagePhotoItemBindingImpl extends ChangeLogDamagePhotoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views are found by resource id into slots 2 to 4. This leaves slot 1 for
        // descLabel, found by tag, and slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailCardView, 2);
        sViewsWithIds.put(R.id.materialImageView, 3);
        sViewsWithIds.put(R.id.containerLayout, 4);
    }

    public ChangeLogDamagePhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 wvLayout (root), 1 descLabel, 2 thumbnailCardView, 3
        // materialImageView, 4 containerLayout. The casts in the super call follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeLogDamagePhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the two views found through tags are cleared. The three found by id keep whatever
        // tags the layout gave them.
        this.descLabel.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so the constructor leaves exactly the
                // rebind-all bit pending.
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
        // Id 3 routes to setItem. An unknown id returns false and does not mark the binding dirty.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamagePhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamagePhotoItem Item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the copy and the clear happen together under the lock, each bit set by
            // setItem is handled by exactly one pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamagePhotoItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the description stays null, and descLabel is set to show no
                // text.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLabel, itemDesc);
        }
    }
    // dirty flag: 0x1 = item changed, 0x2 = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
