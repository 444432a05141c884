/*
 * Binds an STChangeLogQtyDescItem to an editable description row. setItem stores the item and sets
 * a dirty bit. executeBindings later sets the edit field's hint from the placeholder and its text
 * from the description. The dirty flags are one long guarded by synchronized(this) and shared by
 * setters and the binding pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ChangeLogQtyDescItemBindingImpl extends ChangeLogQtyDescItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dimensionLayout has only an id, so this map places it in slot 2. Slots 0 and 1 are the
        // root and the tagged edit field.
        sViewsWithIds.put(R.id.dimensionLayout, 2);
    }

    public ChangeLogQtyDescItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChangeLogQtyDescItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.descValueField.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        // Bit 1 forces a first pass, so the hint and text are set even before any item arrives.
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
        // Only id 3 is recognised; it is the id setItem reports to property-change listeners.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem Item) {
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
            // Reading and zeroing the flags together under the lock means a setItem that arrives
            // mid-pass leads to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem item = mItem;
        java.lang.String itemDesc = null;
        java.lang.String itemPlaceholder = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both the hint and the text are written as null.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.placeholder
                    itemPlaceholder = item.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This class installs no text listener, so text typed into the field is not copied
            // back into the item. Each flagged pass replaces the field's text with the item's
            // desc.
            this.descValueField.setHint(itemPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descValueField, itemDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
