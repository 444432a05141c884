/*
 * Binds an STChangeLogNoDamageItem to the no-damage change-log row. The constructor finds the
 * views. setItem stores the item and marks it dirty. executeBindings later copies the item's title
 * and subtitle into the two labels. One long of dirty flags, guarded by synchronized(this), is
 * shared between setters and the binding pass: bit 0 means the item changed and bit 1 means a full
 * refresh was asked for.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ChangeLogNoDamageItemBindingImpl extends ChangeLogNoDamageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // noDamageLayout is found through this id map and placed in slot 3 of the four-slot
        // bindings array. Slots 0 to 2 are the root and the two labels, which are located by their
        // layout tags.
        sViewsWithIds.put(R.id.noDamageLayout, 3);
    }

    public ChangeLogNoDamageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeLogNoDamageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass fills both labels even if setItem is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognised, the same id setItem reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.stager.item.STChangeLogNoDamageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.stager.item.STChangeLogNoDamageItem Item) {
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
            // Flags are read and cleared in one locked step. A setItem that runs during this pass
            // sets bit 0 again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.stager.item.STChangeLogNoDamageItem item = mItem;
        java.lang.String itemSubtitle = null;
        java.lang.String itemTitle = null;

        // Mask 0x3 tests both bits. For example, 0x2 right after construction or 0x1 after setItem
        // both enter. With a null item, both strings stay null and are still written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
