/*
 * Fills the ETA row from an STNotifyEtaItem. setModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock. It then sets
 * the checked state of the three radio buttons, the on-time button's text and visibility, the
 * visibility of the time layout and the edit ETA label. Views that only need a handle are found
 * through sViewsWithIds and receive nothing from the model.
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
 * Checks the radio button of the selected notify type and shows the on-time button or the time choices for it.
 */
public class NotifyEtaListItemBindingImpl extends NotifyEtaListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids of the radio group and the three time buttons to slots 7 to 10, after
        // the bound views in slots 0 to 6. This lets mapBindings find views that have an id but no
        // bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.button15, 8);
        sViewsWithIds.put(R.id.button30, 9);
        sViewsWithIds.put(R.id.button60, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public NotifyEtaListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 6 for the bound views and 7 to 10 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotifyEtaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order. The early, on-time and late radio buttons
        // are slots 1, 2 and 3, the on-time button is 4, the time layout 5 and the label 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            );
        // Only bound views have their tag cleared; the four views in slots 7 to 10 are not
        // touched.
        this.earlyRadioButton.setTag(null);
        this.editEtaLabel.setTag(null);
        this.lateRadioButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.onTimeButton.setTag(null);
        this.onTimeRadioButton.setTag(null);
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
        if (BR.model == variableId) {
            setModel((com.fenvitix.single.data.model.v4.notify.item.STNotifyEtaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenvitix.single.data.model.v4.notify.item.STNotifyEtaItem model) {
        this.mModel = model;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.notify.item.STNotifyEtaItem model = mModel;
        boolean modelEarlyButtonChecked = false;
        boolean modelOnTimeButtonChecked = false;
        boolean modelLateButtonChecked = false;
        java.lang.String modelNotifyOnTimeText = null;
        int modelNotifyOnTimeButtonVisibility = 0;
        int modelTimeLayoutVisibility = 0;
        java.lang.String modelEditEta = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every radio button is unchecked. Both visibilities stay 0,
                // which is View.VISIBLE, so the on-time button and the time layout are shown.
                if (model != null) {
                    modelEarlyButtonChecked = model.getEarlyButtonChecked();
                    modelOnTimeButtonChecked = model.getOnTimeButtonChecked();
                    modelLateButtonChecked = model.getLateButtonChecked();
                    modelNotifyOnTimeText = model.getNotifyOnTimeText();
                    modelNotifyOnTimeButtonVisibility = model.getNotifyOnTimeButtonVisibility();
                    modelTimeLayoutVisibility = model.getTimeLayoutVisibility();
                    modelEditEta = model.getEditEta();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three checks are set one after another from separate model values; nothing here
            // keeps them exclusive, so that rests on the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.earlyRadioButton, modelEarlyButtonChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onTimeRadioButton, modelOnTimeButtonChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lateRadioButton, modelLateButtonChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onTimeButton, modelNotifyOnTimeText);
            // Model values go to setVisibility unchanged, so they must be View.VISIBLE, INVISIBLE
            // or GONE; 0, the default, shows the view.
            this.onTimeButton.setVisibility(modelNotifyOnTimeButtonVisibility);
            // The time layout and the on-time button get separate values, so the model decides
            // which of them shows.
            this.mboundView5.setVisibility(modelTimeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEtaLabel, modelEditEta);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
