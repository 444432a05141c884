/*
 * Binds the sensor detail screen to an STSensorDetailViewModel. Each rebind copies the view
 * model's texts into labels and buttons and turns two integer values into background drawables,
 * while three click listeners forward back, reload and support clicks to the view model.
 * mapBindings returns a 20-slot array: slots 0 to 10 hold tagged views and slots 11 to 19 hold
 * those in sViewsWithIds. A two-bit dirty mask, read and cleared under the object lock, drives
 * executeBindings: 0x1 from setViewModel refreshes values, and 0x2 from invalidateAll refreshes
 * values and attaches listeners.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.details.STSensorDetailViewModel;

/**
 * Implementing Listener routes every OnClickListener built with this as its target back into
 * _internalCallbackOnClick, together with its source id.
 */
public class ActivitySensorDetailBindingImpl extends ActivitySensorDetailBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views occupy slots 11 to 19. These come after the 11 tagged slots 0 to 10 and
        // stay below the 20 slots requested from mapBindings.
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.sensorDetailLayout, 12);
        sViewsWithIds.put(R.id.sesor_model_label, 13);
        sViewsWithIds.put(R.id.sensor_firmware_label, 14);
        sViewsWithIds.put(R.id.sensor_code_label, 15);
        sViewsWithIds.put(R.id.sensor_mac_address_label, 16);
        sViewsWithIds.put(R.id.myHeaderLayout, 17);
        sViewsWithIds.put(R.id.failed_layout, 18);
        sViewsWithIds.put(R.id.failed_icon, 19);
    }
    /**
     * As the constructor below shows, the suffixes differ from the source ids: mCallback14 has id
     * 2, mCallback15 id 1 and mCallback16 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ActivitySensorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySensorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The leading 0
        // declares no observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[7]
            );
        // Each of the 11 tagged views has its layout tag cleared once mapBindings has found it.
        this.backButton.setTag(null);
        this.codeLabel.setTag(null);
        this.containerLayout.setTag(null);
        this.failedLabel.setTag(null);
        this.firmwareTitleLabel.setTag(null);
        this.macAddressLabel.setTag(null);
        this.reloadButton.setTag(null);
        this.sensorImage.setTag(null);
        this.sensorModelTitleLabel.setTag(null);
        this.sensorNameLabel.setTag(null);
        this.techSupportButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than ORing is enough, since the value block tests 0x3 and
                // 0x2 & 0x3 is nonzero.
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
        // 17 is the only accepted variable id. Any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setViewModel((STSensorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STSensorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A mask of 0x1 alone refreshes texts and backgrounds but skips the listener block,
            // because 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, later changes inside the view model show up only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeText = null;
        java.lang.String viewModelMacAddressText = null;
        java.lang.String viewModelCustomerSupportText = null;
        java.lang.String viewModelTitleText = null;
        int viewModelSensorImageResource = 0;
        int viewModelSensorColorResource = 0;
        java.lang.String viewModelModelText = null;
        java.lang.String viewModelReloadTextButton = null;
        java.lang.String viewModelFirmwareText = null;
        java.lang.String viewModelFailedResponseText = null;
        STSensorDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model the strings stay null and both integers stay 0. This clears
                // the texts and gives both backgrounds a color drawable of 0, which is fully
                // transparent.
                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.getCodeText();
                    // read viewModel.macAddressText
                    viewModelMacAddressText = viewModel.getMacAddressText();
                    // read viewModel.customerSupportText
                    viewModelCustomerSupportText = viewModel.getCustomerSupportText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.sensorImageResource
                    viewModelSensorImageResource = viewModel.getSensorImageResource();
                    // read viewModel.sensorColorResource
                    viewModelSensorColorResource = viewModel.getSensorColorResource();
                    // read viewModel.modelText
                    viewModelModelText = viewModel.getModelText();
                    // read viewModel.reloadTextButton
                    viewModelReloadTextButton = viewModel.getReloadTextButton();
                    // read viewModel.firmwareText
                    viewModelFirmwareText = viewModel.getFirmwareText();
                    // read viewModel.failedResponseText
                    viewModelFailedResponseText = viewModel.getFailedResponseText();
                }
        }
        // Listeners are attached only on a 0x2 pass. They need no reattaching when the view model
        // changes, because each click reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback15);
            this.reloadButton.setOnClickListener(mCallback16);
            this.techSupportButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeLabel, viewModelCodeText);
            // Converters.convertColorToDrawable wraps the integer in a ColorDrawable, so
            // sensorColorResource is used here as a color value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSensorColorResource));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedLabel, viewModelFailedResponseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firmwareTitleLabel, viewModelFirmwareText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macAddressLabel, viewModelMacAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reloadButton, viewModelReloadTextButton);
            // The same conversion turns sensorImageResource into the background of sensorImage.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sensorImage, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSensorImageResource));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorModelTitleLabel, viewModelModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorNameLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.techSupportButton, viewModelCustomerSupportText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by source id: 1 is backButton to onBackButtonClicked, 2 is
        // techSupportButton to onCustomerServiceButtonClicked, and 3 is reloadButton to
        // onReloadButtonClicked. Each case reads mViewModel into a local once and skips the call
        // when it is null, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                STSensorDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check runs on the local copy, so the checked instance is the one called
                // even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCustomerServiceButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                STSensorDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onReloadButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                STSensorDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A back click that arrives before setViewModel has run is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
