/*
 * Binds the tag-and-pack screen layout to its view model. Six values from the model fill an image,
 * four text views including the MAC text field, and an input hint. Three click callbacks send taps
 * on the image, the description label and the scanner button back to the model. Bit 0x1 marks a
 * new model and 0x2 a full invalidation, and executeBindings snapshots and clears both under the
 * lock. Listeners are attached only on a pass that sees 0x2, and each click reads the current
 * model at the moment it happens.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenvitix.single.sensor.R;

public class ContentTagAndPackBindingImpl extends ContentTagAndPackBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8–10 hold views reached by id only. Slots 1–7 receive values or listeners, and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mac_addrress_layout, 8);
        sViewsWithIds.put(R.id.sensortag_code, 9);
        sViewsWithIds.put(R.id.sensortag_help_label, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The three callbacks carry source ids 2, 3 and 1. _internalCallbackOnClick switches on that
     * id, so the number given at construction decides which model method a tap calls.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback175;
    @NonNull
    private final android.view.View.OnClickListener mCallback176;
    @NonNull
    private final android.view.View.OnClickListener mCallback174;

    public ContentTagAndPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, which covers the highest index, 10, read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentTagAndPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.bluetoothScannerBtn.setTag(null);
        this.inputLayoutMac.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sensortagAssignmentLabel.setTag(null);
        this.sensortagLabel.setTag(null);
        this.sensortagMac.setTag(null);
        this.tagAndPackLabel.setTag(null);
        this.workingImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback176 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback174 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. That does no harm, since 0x2 passes both masks in
                // executeBindings.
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
        // Only variable id 17 is accepted. Other ids return false and change nothing.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.tagnpack.STTagAndPackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.tagnpack.STTagAndPackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A model set after construction but before the first pass gives 0x3. Set later on its
            // own, it gives 0x1, which refreshes the six values but leaves the listeners as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so model changes appear only after setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageViewResource = 0;
        java.lang.String viewModelDescriptionText = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelSensorTagText = null;
        java.lang.String viewModelSensorMacText = null;
        com.fenvitix.single.ui.activity.sensor.tagnpack.STTagAndPackViewModel viewModel = mViewModel;
        java.lang.String viewModelScanInputHint = null;

        // With a null model the strings stay null and the image resource stays 0, and those values
        // are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageViewResource
                    viewModelImageViewResource = viewModel.getImageViewResource();
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.sensorTagText
                    viewModelSensorTagText = viewModel.getSensorTagText();
                    // read viewModel.sensorMacText
                    viewModelSensorMacText = viewModel.getSensorMacText();
                    // read viewModel.scanInputHint
                    viewModelScanInputHint = viewModel.getScanInputHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.inputLayoutMac.setHint(viewModelScanInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensortagAssignmentLabel, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensortagLabel, viewModelSensorTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensortagMac, viewModelSensorMacText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagAndPackLabel, viewModelSubtitleText);
            this.workingImageView.setImageResource(viewModelImageViewResource);
        }
        // Listeners are set only on a full invalidation. Each callback reads mViewModel at click
        // time, so a new model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bluetoothScannerBtn.setOnClickListener(mCallback176);
            this.sensortagAssignmentLabel.setOnClickListener(mCallback175);
            this.workingImageView.setOnClickListener(mCallback174);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.activity.sensor.tagnpack.STTagAndPackViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case reads mViewModel afresh and skips the call when it is null, so taps made
        // before a model is set do nothing. An unknown id matches no case and has no effect.
        switch(sourceId) {
            case 2: {

                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDescriptionLabelClicked();
                }
                break;
            }
            // Source id 3 belongs to bluetoothScannerBtn, and its taps call
            // onRefreshButtonClicked.
            case 3: {

                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshButtonClicked();
                }
                break;
            }
            case 1: {

                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWorkingImageClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
