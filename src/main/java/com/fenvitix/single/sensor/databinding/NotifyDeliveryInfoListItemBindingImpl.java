/*
 * Fills one delivery info row from an STNotifyDeliveryInfoItem. setModel stores the model, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the bits under the lock and, if either is set, copies seven model values into
 * the six text views and the colour of the last one. mDirtyFlags is the only state shared between
 * the setters and the rebind, and every later read and write of it holds the binding's monitor.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;

/**
 * Shows the delivery name and address, the delivery date and the time left in its status colour.
 */
public class NotifyDeliveryInfoListItemBindingImpl extends NotifyDeliveryInfoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public NotifyDeliveryInfoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0 and the text views at 1 to 6. No views are looked up
        // by id alone, as sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotifyDeliveryInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row shows the model values, or empty texts, even
        // without an explicit setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. The field starts with all bits
                // set, and this call in the constructor turns that into 0x2. Bit 0x2 alone still
                // passes the 0x3 test in executeBindings, so every view is refreshed from the
                // current model.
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
        // Any other variable id returns false and leaves the model alone. A non-null object of the
        // wrong type for BR.model throws ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((com.fenvitix.single.data.model.v4.notify.item.STNotifyDeliveryInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenvitix.single.data.model.v4.notify.item.STNotifyDeliveryInfoItem model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. A new model always refreshes all views, since
            // nothing compares it with the old one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModel that arrives during the bind
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.notify.item.STNotifyDeliveryInfoItem model = mModel;
        java.lang.String modelDeliveryName = null;
        java.lang.String modelDeliveryAddress = null;
        java.lang.String modelDateLabelText = null;
        java.lang.String modelDateValueText = null;
        java.lang.String modelTimeLeftLabelText = null;
        java.lang.String modelTimeLeftValueLabelText = null;
        int modelTimeLeftTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // A null delivery leaves name and address null, which clears both text views
                    // rather than failing.
                    modelDeliveryName = model.getDelivery() != null ? model.getDelivery().getName() : null;
                    modelDeliveryAddress = model.getDelivery() != null ? model.getDelivery().getAddress() : null;
                    modelDateLabelText = model.getDateLabelText();
                    modelDateValueText = model.getDateValueText();
                    modelTimeLeftLabelText = model.getTimeLeftLabelText();
                    modelTimeLeftValueLabelText = model.getTimeLeftValueLabelText();
                    modelTimeLeftTextColor = model.getTimeLeftTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDeliveryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDateLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDateValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTimeLeftLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTimeLeftValueLabelText);
            // With a null model the colour stays 0, which as an ARGB int is fully transparent.
            this.mboundView6.setTextColor(modelTimeLeftTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
