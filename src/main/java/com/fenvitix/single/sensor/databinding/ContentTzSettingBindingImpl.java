/*
 * Binds the sensor settings form to STTzSettingViewModel in both directions. A rebind copies the
 * view model's title, the device's SN and Token strings and the logging switch state into the
 * views; the switch is checked only when TripStatus is 1. Edits to the SN and Token fields are
 * written straight back into the device object. The interval text, the switch and the tx power row
 * forward their events to view model methods through callback objects, which read mViewModel at
 * the moment each event fires. Dirty bit 0x1 marks a new view model and 0x2 a full refresh, and
 * only the full refresh attaches the listeners.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ContentTzSettingBindingImpl extends ContentTzSettingBinding implements com.fenvitix.single.sensor.generated.callback.AfterTextChanged.Listener, com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener, com.fenvitix.single.sensor.generated.callback.OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The views found by id alone occupy slots 7 to 23 of the bindings array. Slots 0 to 6 are
        // the root and the views that carry bound values or listeners.
        sViewsWithIds.put(R.id.top_border, 7);
        sViewsWithIds.put(R.id.sensor_border_b, 8);
        sViewsWithIds.put(R.id.sn_layout, 9);
        sViewsWithIds.put(R.id.sn_label, 10);
        sViewsWithIds.put(R.id.sn_separator, 11);
        sViewsWithIds.put(R.id.logging_layout, 12);
        sViewsWithIds.put(R.id.logging_label, 13);
        sViewsWithIds.put(R.id.sensor_border_x, 14);
        sViewsWithIds.put(R.id.logging_interval_layout, 15);
        sViewsWithIds.put(R.id.logging_interval_label, 16);
        sViewsWithIds.put(R.id.sensor_border_z, 17);
        sViewsWithIds.put(R.id.password_layout, 18);
        sViewsWithIds.put(R.id.password_label, 19);
        sViewsWithIds.put(R.id.sensor_model_separator, 20);
        sViewsWithIds.put(R.id.sensor_model_label, 21);
        sViewsWithIds.put(R.id.selected_tx_power_label, 22);
        sViewsWithIds.put(R.id.sensor_border_c, 23);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback52;
    /**
     * Each callback object is built once in the constructor with a source id: 1 for the switch, 2
     * for the interval text and 3 for the tx power row. Each one calls the matching
     * _internalCallback method below, which ignores the id because each kind has a single source.
     */
    private final android.view.View.OnClickListener mCallback53;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener snFieldTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the serial number field and copies the field's current text into
        // viewModel.device.SN. It writes the field directly and requests no rebind, so the edit
        // refreshes nothing else on screen.
        @Override
        public void onChange() {
            // Inverse of viewModel.device.SN
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(snField);
            // localize variables for thread safety
            // viewModel.device
            com.TZONE.Bluetooth.Temperature.Model.Device viewModelDevice = null;
            // viewModel.getDevice()
            com.TZONE.Bluetooth.Temperature.Model.Device viewModelGetDevice = null;
            // viewModel
            com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model whose getDevice returns null, the edit is
            // dropped and lives only in the field.
            if (viewModelJavaLangObjectNull) {




                viewModelGetDevice = viewModel.getDevice();

                viewModelDevice = viewModelGetDevice;
                if (viewModelDevice != null) {
                    // read viewModel.device.SN = callbackArg_0
                    viewModelDevice.SN = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tokenFieldTextListener = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back for the token field into viewModel.device.Token, and drops the
        // edit in the same way when the view model or its device is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.device.Token
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tokenField);
            // localize variables for thread safety
            // viewModel.device
            com.TZONE.Bluetooth.Temperature.Model.Device viewModelDevice = null;
            // viewModel.getDevice()
            com.TZONE.Bluetooth.Temperature.Model.Device viewModelGetDevice = null;
            // viewModel
            com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetDevice = viewModel.getDevice();

                viewModelDevice = viewModelGetDevice;
                if (viewModelDevice != null) {
                    // read viewModel.device.Token = callbackArg_0
                    viewModelDevice.Token = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };

    public ContentTzSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 24 slots: the root at slot 0 plus the 23 views handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ContentTzSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order.
        // Each cast must match the view type inflated at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that let mapBindings find these bound views leaves setTag on them free
        // for other code.
        this.loggingIntervalField.setTag(null);
        this.loggingSwitch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.snField.setTag(null);
        this.tokenField.setTag(null);
        this.txPowerLayout.setTag(null);
        this.tzSettingTitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.fenvitix.single.sensor.generated.callback.AfterTextChanged(this, 2);
        mCallback53 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.fenvitix.single.sensor.generated.callback.OnCheckedChangeListener(this, 1);
        // Only the full-refresh bit is set, so the first pass attaches every listener and fills
        // the fields. If no view model exists yet, the fields get null text and the switch stays
        // unchecked.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 routes to setViewModel; every other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs this binding's observers of the new variable.
        // requestRebind schedules executeBindings for later instead of running it now.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable in the view model or its device is registered, so changes there show only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock. Bits set by a setter during this
            // pass are therefore kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSNJavaLangObjectNullViewModelDeviceSN = null;
        boolean viewModelTripStatusNum1LoggingSwitchAndroidIsCheckedAndroidInverseBindingAdapterIsChecked = false;
        java.lang.String viewModelDeviceTokenViewModelDeviceSNJavaLangObjectNull = null;
        boolean viewModelDeviceJavaLangObjectNull = false;
        java.lang.String viewModelTitleText = null;
        int viewModelDeviceTripStatus = 0;
        com.TZONE.Bluetooth.Temperature.Model.Device viewModelDevice = null;
        com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;
        boolean viewModelDeviceTripStatusNum1 = false;

        // Either bit in 0x3 recomputes every one-way value. Each read falls back to null text or a
        // TripStatus of 0 when the view model or its device is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }


                // read (viewModel.device) != (null)
                viewModelDeviceJavaLangObjectNull = (viewModelDevice) != (null);


                // read (viewModel.device) != (null) ? viewModel.device.Token : null
                viewModelDeviceTokenViewModelDeviceSNJavaLangObjectNull = ((viewModelDeviceJavaLangObjectNull) ? (viewModelDevice.Token) : (null));
                // read (viewModel.device) != (null) ? viewModel.device.TripStatus : 0
                viewModelDeviceTripStatus = ((viewModelDeviceJavaLangObjectNull) ? (viewModelDevice.TripStatus) : (0));
                // read (viewModel.device) != (null) ? viewModel.device.TripStatus : 0 == 1
                viewModelDeviceTripStatusNum1 = (viewModelDeviceTripStatus) == (1);
                // read (viewModel.device) != (null) ? viewModel.device.SN : null
                viewModelSNJavaLangObjectNullViewModelDeviceSN = ((viewModelDeviceJavaLangObjectNull) ? (viewModelDevice.SN) : (null));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDeviceTripStatusNum1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((viewModel.device) != (null) ? viewModel.device.TripStatus : 0) == 1 ? true : false
                viewModelTripStatusNum1LoggingSwitchAndroidIsCheckedAndroidInverseBindingAdapterIsChecked = ((viewModelDeviceTripStatusNum1) ? (true) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full refresh, not when just the view model changes.
            // The callbacks look up mViewModel each time they fire, so they keep working after the
            // view model is swapped. The interval field gets only an after-text callback and is
            // never filled from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loggingIntervalField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback52, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loggingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback51, (androidx.databinding.InverseBindingListener)null);
            // The SN and Token fields get the inverse listeners as their after-change hook, and
            // that hook is what carries user edits back into the device.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.snField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , snFieldTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tokenField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , tokenFieldTextListener);
            this.txPowerLayout.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A full refresh attaches the listeners above before these writes. A state change made
            // here therefore also reaches viewModel.onSwitchCheckedChanged, and the text writes
            // also reach the inverse listeners, which copy the shown text back into the device.
            // Example: TripStatus 1 checks the switch, while 0, 2 or a missing device leaves it
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loggingSwitch, viewModelTripStatusNum1LoggingSwitchAndroidIsCheckedAndroidInverseBindingAdapterIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snField, viewModelSNJavaLangObjectNullViewModelDeviceSN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenField, viewModelDeviceTokenViewModelDeviceSNJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tzSettingTitleLabel, viewModelTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Forwards the edited interval text to onIntervalTextChanged; with no view model set, the
        // edit is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onIntervalTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Forwards a tap on the tx power row to onTxPowerClicked, and drops it when no view model
        // is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onTxPowerClicked();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvitix.single.ui.activity.sensor.setting.STTzSettingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Passes the switch and its new state to onSwitchCheckedChanged, including changes made by
        // setChecked during executeBindings. Without a view model nothing happens.
        if (viewModelJavaLangObjectNull) {




            viewModel.onSwitchCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): ((viewModel.device) != (null) ? viewModel.device.TripStatus : 0) == 1 ? true : false
        flag 3 (0x8L): ((viewModel.device) != (null) ? viewModel.device.TripStatus : 0) == 1 ? true : false
    flag mapping end*/
}
