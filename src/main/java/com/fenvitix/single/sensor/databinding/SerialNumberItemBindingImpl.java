/*
 * Binds a serial-number item model to a small row layout. The constructor locates four views,
 * marks the binding fully dirty and schedules a rebind, and setItem stores a new item, sets the
 * item flag and schedules another rebind. executeBindings later reads and clears the dirty flags
 * under the object lock, then copies the item's serial text into snLabel, or null when no item is
 * set. No observable fields are tracked, so the label changes only after setItem or invalidateAll.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class SerialNumberItemBindingImpl extends SerialNumberItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.snLayout, 2);
        sViewsWithIds.put(R.id.updateImageView, 3);
    }

    public SerialNumberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SerialNumberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these two views, so the tags do not stay on
        // them.
        this.snLabel.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes 0x2, which still
                // passes the 0x3 mask in executeBindings and forces a full refresh.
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
        // Only variable id 3 is accepted; any other id returns false, so the caller knows the
        // variable was not applied here.
        if (3 == variableId) {
            setItem((com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem Item) {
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
            // Snapshot and clear happen together under the lock, so a setItem that arrives during
            // binding sets a fresh flag and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item
        com.fenvitix.single.data.model.v4.step.item.STStepSerialNumberItem Item = mItem;
        // Item.snText
        java.lang.String ItemSnText = null;
        // Item != null
        boolean ItemJavaLangObjectNull = false;



        // With only two flags, any non-zero snapshot passes this mask. For example, after the
        // constructor the snapshot is 0x2, 0x2 & 0x3 = 0x2, so the label is set to null even when
        // no item was supplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // Item != null
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {


                    ItemSnText = Item.getSnText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snLabel, ItemSnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
