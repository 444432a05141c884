/*
 * Shows an STMohStep's moh string in the mohLabel of a step row. The constructor maps five views,
 * clears the tags on mohLabel and on the root wvLayout, and calls invalidateAll so that the first
 * pass runs. setItem sets dirty bit 0 and schedules a rebind. executeBindings snapshots and clears
 * the bits under the object lock and, when either bit is set, reads getMoh and writes the result
 * to the label.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep;
import com.fenvitix.single.sensor.R;

public class AppConfigStepItemBindingImpl extends AppConfigStepItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views in slots 2 to 4 are found by id; slot 1 (mohLabel) and slot 0 (the root) are not,
        // so mapBindings needs five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepLayout, 2);
        sViewsWithIds.put(R.id.stepLabel, 3);
        sViewsWithIds.put(R.id.dragImageView, 4);
    }

    public AppConfigStepItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppConfigStepItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's order: dragImageView from slot 4 comes first, and the
        // root wvLayout from slot 0 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mohLabel.setTag(null);
        this.wvLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass; replacing the flags instead of ORing is fine because
                // the 0x3 mask matches bit 1 on its own.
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
        // 3 is the only accepted id; other ids return false.
        if (3 == variableId) {
            setItem((STMohStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable STMohStep Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, flags of 0x2 before the first binding become 0x3 here; once bound they
            // are 0, and this makes them 0x1.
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
        // Snapshot and clear under the lock, so an update made mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMoh = null;
        STMohStep item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemMoh null, so the label is given null text.
                if (item != null) {
                    // read item.moh
                    itemMoh = item.getMoh();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mohLabel, itemMoh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
