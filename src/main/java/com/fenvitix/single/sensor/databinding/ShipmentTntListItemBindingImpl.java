/*
 * Binds one STTntInfo to the event row. setTntInfo, or setVariable with BR.tntInfo, stores the
 * value, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings snapshots and clears the bits and, if either was set, copies the date, time,
 * AM/PM text and visibility, event name and both description texts into six labels. The other
 * mapped views go to the parent untouched.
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
 * Shows the date, time, event and description texts of one STTntInfo.
 */
public class ShipmentTntListItemBindingImpl extends ShipmentTntListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here, in slots 7 to 14. The six bound
        // labels take slots 1 to 6 through their layout tags, and slot 0 is the root, which gives
        // the 15 slots passed to mapBindings.
        sViewsWithIds.put(R.id.timeLayout, 7);
        sViewsWithIds.put(R.id.lineLayout, 8);
        sViewsWithIds.put(R.id.headIcon, 9);
        sViewsWithIds.put(R.id.verticalLineView, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.eventPhotoLayout, 12);
        sViewsWithIds.put(R.id.eventPhotoLabel, 13);
        sViewsWithIds.put(R.id.photoLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShipmentTntListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShipmentTntListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.amPmLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.descriptionValLabel.setTag(null);
        this.eventNameLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is separate from the 0x1 raised by setTntInfo;
                // both pass the 0x3 test in executeBindings.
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
        // An id other than BR.tntInfo returns false and leaves the binding untouched. A value of
        // another type fails the cast.
        if (BR.tntInfo == variableId) {
            setTntInfo((com.fenvitix.single.data.model.shipment.tnt.STTntInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTntInfo(@Nullable com.fenvitix.single.data.model.shipment.tnt.STTntInfo tntInfo) {
        // The field is written before the bit is raised. executeBindings reads mTntInfo only after
        // taking the bits under the same lock, so it sees this value or a later one.
        this.mTntInfo = tntInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that tntInfo changed.
        // requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.tntInfo);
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
            // Taking and clearing the bits under the lock means a change made during this pass
            // raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.tnt.STTntInfo tntInfo = mTntInfo;
        java.lang.String tntInfoDate = null;
        java.lang.String tntInfoTime = null;
        java.lang.String tntInfoAmPm = null;
        int tntInfoAmPmVisibility = 0;
        java.lang.String tntInfoEvent = null;
        java.lang.String tntInfoDescriptionText = null;
        java.lang.String tntInfoDescriptionValText = null;

        // For example, after setTntInfo the bits are 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are read. With a null tntInfo, every string stays null and the visibility stays 0, which
        // is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tntInfo != null) {
                    tntInfoDate = tntInfo.getDate();
                    tntInfoTime = tntInfo.getTime();
                    tntInfoAmPm = tntInfo.getAmPm();
                    tntInfoAmPmVisibility = tntInfo.getAmPmVisibility();
                    // A missing event leaves the event name null instead of throwing.
                    tntInfoEvent = tntInfo.getEvent() != null ? tntInfo.getEvent().getName() : null;
                    tntInfoDescriptionText = tntInfo.getDescriptionText();
                    tntInfoDescriptionValText = tntInfo.getDescriptionValText();
                }
        }
        // All six labels and the AM/PM visibility are written together whenever either bit is set,
        // even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, tntInfoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, tntInfoTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amPmLabel, tntInfoAmPm);
            this.amPmLabel.setVisibility(tntInfoAmPmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventNameLabel, tntInfoEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, tntInfoDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionValLabel, tntInfoDescriptionValText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tntInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
