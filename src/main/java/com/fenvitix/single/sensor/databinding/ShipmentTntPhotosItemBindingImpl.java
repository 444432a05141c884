/*
 * Binds one STTntPicture to the photo row by copying its title text into podTitleLabel.
 * setPicInfo, or setVariable with BR.picInfo, stores the value, raises bit 0x1 and requests a
 * rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears the bits and writes
 * the title when either bit is set. The image and delete button are mapped and handed to the
 * parent but not written here.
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
 * Shows the title of one STTntPicture; the adapter loads the image.
 */
public class ShipmentTntPhotosItemBindingImpl extends ShipmentTntPhotosItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title label carries a binding expression and takes slot 1 without an entry here.
        // Slot 0 is the root, which makes the 4 slots given to mapBindings.
        sViewsWithIds.put(R.id.podImageView, 2);
        sViewsWithIds.put(R.id.deleteImageButton, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShipmentTntPhotosItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShipmentTntPhotosItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.podTitleLabel.setTag(null);
        setRootTag(root);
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
        // Any other id returns false and changes nothing.
        if (BR.picInfo == variableId) {
            setPicInfo((com.fenvitix.single.data.model.shipment.tnt.STTntPicture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicInfo(@Nullable com.fenvitix.single.data.model.shipment.tnt.STTntPicture picInfo) {
        // The value is stored before the bit is raised. Because the pass reads mPicInfo only after
        // taking the bits under the same lock, it sees this value or a later one.
        this.mPicInfo = picInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picInfo);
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
            // Bits are taken and cleared under the lock, so a change made during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.shipment.tnt.STTntPicture picInfo = mPicInfo;
        java.lang.String picInfoTitleText = null;

        // For example, a null picInfo after invalidateAll gives bits 0x2, which pass the 0x3 test,
        // so the label is set to a null title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (picInfo != null) {
                    picInfoTitleText = picInfo.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.podTitleLabel, picInfoTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
