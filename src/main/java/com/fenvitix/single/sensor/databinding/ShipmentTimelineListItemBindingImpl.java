/*
 * Fills the timeline row binding's seven view fields from an inflated row and binds no data to
 * them. The constructor collects the views into an array through mapBindings and hands them to the
 * parent constructor. It then marks everything dirty so a first bind pass is scheduled, but that
 * pass only clears the dirty bits, and setVariable accepts no variable.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Maps the timeline event row; the timeline adapter sets its texts and sliders.
 */
public class ShipmentTimelineListItemBindingImpl extends ShipmentTimelineListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // seven ids plus the root need the eight slots passed to mapBindings in the public
        // constructor.
        sViewsWithIds.put(R.id.sequenceLayout, 1);
        sViewsWithIds.put(R.id.sequenceLabel, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.eventNameLabel, 4);
        sViewsWithIds.put(R.id.eventDateLabel, 5);
        sViewsWithIds.put(R.id.eventSlider, 6);
        sViewsWithIds.put(R.id.eventGraySlider, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShipmentTimelineListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShipmentTimelineListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order: slot 3 holds contentLayout and
        // is passed first, while slot 1 holds sequenceLayout and is passed last. Changing an id's
        // slot number requires changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ncorti.slidetoact.SlideToActView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.ncorti.slidetoact.SlideToActView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only flag this binding has, so hasPendingBindings reports true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable id is recognised, so every call returns false.
        variableSet = false;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
