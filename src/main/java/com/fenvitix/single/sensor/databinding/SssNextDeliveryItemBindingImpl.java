/*
 * Keeps the views of one next-delivery row in step with a STNextDeliveryItem. setItem or
 * setVariable stores the item and sets dirty bit 0x1, and requestRebind schedules executeBindings.
 * That pass copies the item's drawable onto checkIcon and its four texts onto the labels.
 * mDirtyFlags is the state the methods share, guarded by the instance lock: bit 0x1 marks a new
 * item and bit 0x2 marks a full refresh. executeBindings takes the flags and clears them in one
 * locked step, so a change that arrives during a pass is kept for the next one.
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
 * Shows the texts and check icon of one STNextDeliveryItem.
 */
public class SssNextDeliveryItemBindingImpl extends SssNextDeliveryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding tag are looked up by id: contentLayout goes to slot 6 and
        // ttaLayout to slot 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.ttaLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SssNextDeliveryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the root at 0, the five bound views at 1 to 5 and the two id-only
        // layouts at 6 and 7. A layout change that adds bound views must raise this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SssNextDeliveryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing the binding tags after mapping frees the views' tag for other code. The two
        // id-only layouts carry no binding tag, so they are not touched here.
        this.checkIcon.setTag(null);
        this.distanceLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.ttaLabel.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get filled even if setItem is never called; with no
        // item they receive null texts and no background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is replaced; 0x2 alone already
                // makes executeBindings refresh every view.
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
        if (BR.item == variableId) {
            setItem((com.fenvitix.single.data.model.shipment.next.STNextDeliveryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvitix.single.data.model.shipment.next.STNextDeliveryItem item) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.next.STNextDeliveryItem item = mItem;
        android.graphics.drawable.Drawable itemCheckedIconDrawable = null;
        java.lang.String itemTitleText = null;
        java.lang.String itemSubtitleText = null;
        java.lang.String itemTtaText = null;
        java.lang.String itemDistanceText = null;

        // Mask 0x3 accepts either bit. After the constructor the flags are 0x2, and a setItem
        // before the pass makes them 0x3; both refresh all five views.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves every local null, so each label is cleared and the icon loses
                // its background instead of keeping the previous values.
                if (item != null) {
                    itemCheckedIconDrawable = item.getCheckedIconDrawable();
                    itemTitleText = item.getTitleText();
                    itemSubtitleText = item.getSubtitleText();
                    itemTtaText = item.getTtaText();
                    itemDistanceText = item.getDistanceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkIcon, itemCheckedIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, itemSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ttaLabel, itemTtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, itemDistanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
