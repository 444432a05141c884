/*
 * Shows a stored request log entry: its method, URL and time fill three text views. setLogItem
 * keeps the entity and sets dirty bit 0x1, invalidateAll sets bit 0x2, and either one requests a
 * rebind. executeBindings swaps the bits out under lock and, if either bit is set, reads the three
 * getters and writes the results. The constructor's invalidateAll call makes sure a new row is
 * bound once, even if no entity is set.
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
 * Shows the method, address and time of a logged request.
 */
public class LogListItemLayoutBindingImpl extends LogListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow icon has an id and no expression, so it is found by id and placed in the last
        // slot, 4, after the root and the three text views.
        sViewsWithIds.put(R.id.array_icon, 4);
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

    public LogListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root, three bound texts and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LogListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the lookup tag after mapping; the root and each bound view get the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which is inside the 0x3 mask, so the pass writes
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means the views lag behind the entity.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.logItem is accepted. For any other id nothing changes and false is returned.
        if (BR.logItem == variableId) {
            setLogItem((com.fenvitix.single.data.local.entity.STRequestLogEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogItem(@Nullable com.fenvitix.single.data.local.entity.STRequestLogEntity logItem) {
        this.mLogItem = logItem;
        synchronized(this) {
            // Bit 0x1 is set even when the same entity is passed again. A repeated call therefore
            // still refreshes the three texts, for example after the entity's fields were changed
            // in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Entities are not observed, so changes to their fields never trigger a pass by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen in one locked step. A setLogItem that follows adds a new
            // bit, which is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.local.entity.STRequestLogEntity logItem = mLogItem;
        java.lang.String logItemRequestMethod = null;
        java.lang.String logItemRequestUrl = null;
        java.lang.String logItemRequestTime = null;

        // Example: after only the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2. This branch
        // runs with a null entity, so all three texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (logItem != null) {
                    logItemRequestMethod = logItem.getRequestMethod();
                    logItemRequestUrl = logItem.getRequestUrl();
                    logItemRequestTime = logItem.getRequestTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are filled in this order: method, URL, time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, logItemRequestMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logItemRequestUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, logItemRequestTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logItem
        flag 1 (0x2L): null
    flag mapping end*/
}
