/*
 * Fills the edit ETA row from an STNotifyEditEtaItem. setModel stores the model and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, then
 * writes value, hint, unit and title into the field, the unit text view and the button. The field
 * and button are public fields of the parent class; this class keeps only the root layout and the
 * unit text view.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;

/**
 * Puts the ETA value and hint into the field and shows the unit and the notify button title.
 */
public class NotifyEditEtaListItemBindingImpl extends NotifyEditEtaListItemBinding {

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
    private final android.widget.TextView mboundView2;

    public NotifyEditEtaListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, ETA field 1, unit text 2 and notify button 3. The super call
        // below picks slots 1 and 3 for the public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotifyEditEtaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.editEtaField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notifyButton.setTag(null);
        setRootTag(root);
        // Asks for a first bind so the row is filled, with nulls if no model is set yet.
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
        if (BR.model == variableId) {
            setModel((com.fenvitix.single.data.model.v4.notify.item.STNotifyEditEtaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenvitix.single.data.model.v4.notify.item.STNotifyEditEtaItem model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 marks a model change; any new model, even the same one again, refreshes all
            // four views.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a setModel made during the
            // bind set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.notify.item.STNotifyEditEtaItem model = mModel;
        java.lang.String modelValue = null;
        java.lang.String modelHint = null;
        java.lang.String modelUom = null;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all four strings null, clearing the field, its hint, the
                // unit and the button title.
                if (model != null) {
                    modelValue = model.getValue();
                    modelHint = model.getHint();
                    modelUom = model.getUom();
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEtaField, modelValue);
            this.editEtaField.setHint(modelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUom);
            // The button title comes from the same model, so setting a model also relabels the
            // button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifyButton, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
