/*
 * Connects the sensor option screen's views to an STSensorOptionViewModel. A view model set
 * through setViewModel or setVariable marks the binding dirty. executeBindings later copies the
 * view model's title, subtitle, button text, three checkbox states and light-sensor row visibility
 * onto the views. The setters and executeBindings share the dirty bits in mDirtyFlags under the
 * instance lock, and only the 0x2 bit set by invalidateAll causes the listeners to be attached.
 * Checkbox toggles and activate-button clicks come back through numbered callback objects into
 * _internalCallbackOnCheckedChanged and _internalCallbackOnClick, which forward to the view model
 * only when one is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivitySensorOptionLayoutBindingImpl extends ActivitySensorOptionLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnCheckedChangeListener.Listener, com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have only an id to the bindings-array slot they fill: slots 8 to 13 are
        // found this way, while slots 0 to 7 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.light_sensor_label, 8);
        sViewsWithIds.put(R.id.temperature_sensor_layout, 9);
        sViewsWithIds.put(R.id.temperature_sensor_label, 10);
        sViewsWithIds.put(R.id.humidity_sensor_layout, 11);
        sViewsWithIds.put(R.id.humidity_sensor_label, 12);
        sViewsWithIds.put(R.id.btn_assignment_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private android.widget.CompoundButton.OnCheckedChangeListener mCallback332;
    /**
     * Together with mCallback332, there is one listener per interactive view, each carrying the
     * source id that the callback methods below switch on. They are created once in the
     * constructor and reused on every rebind.
     */
    private android.widget.CompoundButton.OnCheckedChangeListener mCallback334;
    private android.view.View.OnClickListener mCallback335;
    private android.widget.CompoundButton.OnCheckedChangeListener mCallback333;

    public ActivitySensorOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, covering indices 0 to 13 as used by sViewsWithIds and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySensorOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the superclass constructor's parameter order. The local
        // field count of 0 means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find slots 0 to 7; the id-only views in slots 8
        // to 13 are left as they are.
        this.activateButton.setTag(null);
        this.humiditySensorCheckbox.setTag(null);
        this.lightSensorCheckbox.setTag(null);
        this.lightSensorLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sensorOptionTitle.setTag(null);
        this.sensorSubtitleLabel.setTag(null);
        this.temperatureSensorCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new com.fenvitix.single.sensor.generated.callback.OnCheckedChangeListener(this, 1);
        // Source ids pair with the cases in the callback methods: 1 is the light checkbox
        // (mCallback332 above), 2 temperature, 3 humidity, and 4 the activate button.
        mCallback334 = new com.fenvitix.single.sensor.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback335 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback333 = new com.fenvitix.single.sensor.generated.callback.OnCheckedChangeListener(this, 2);
        // Runs after the listeners exist, because the first executeBindings pass is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. That loses nothing:
                // executeBindings tests 0x3 for view-model values and 0x2 for listeners, so 0x2
                // alone triggers both blocks.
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
        // Only variable id 17 is accepted, and it goes to setViewModel; any other id returns false
        // and leaves the binding untouched.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.option.STSensorOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.option.STSensorOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so the next pass rereads the view model but does not reattach
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 17 changed. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(17);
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
            // Takes a snapshot of the flags and clears them under the lock. A setViewModel call
            // made while this pass runs therefore sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        boolean viewModelLightSensorChecked = false;
        java.lang.String viewModelActivateButtonText = null;
        boolean viewModelTemperatureSensorChecked = false;
        boolean viewModelHumiditySensorChecked = false;
        com.fenvitix.single.ui.activity.sensor.option.STSensorOptionViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleText = null;
        int viewModelLightSensorLayoutVisibility = 0;

        // Without a view model the defaults stay: null texts, unchecked boxes and visibility 0,
        // which is View.VISIBLE. For example, flags 0x1 give 0x1 & 0x3 = 1, so the values are
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.lightSensorChecked
                    viewModelLightSensorChecked = viewModel.getLightSensorChecked();
                    // read viewModel.activateButtonText
                    viewModelActivateButtonText = viewModel.getActivateButtonText();
                    // read viewModel.temperatureSensorChecked
                    viewModelTemperatureSensorChecked = viewModel.getTemperatureSensorChecked();
                    // read viewModel.humiditySensorChecked
                    viewModelHumiditySensorChecked = viewModel.getHumiditySensorChecked();
                    // read viewModel.lightSensorLayoutVisibility
                    viewModelLightSensorLayoutVisibility = viewModel.getLightSensorLayoutVisibility();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        // The checked states are written before the listeners are attached further down, so the
        // first pass does not call the view model's check-changed methods. On later passes, a
        // changed state does reach them through the listeners already in place.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateButton, viewModelActivateButtonText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.humiditySensorCheckbox, viewModelHumiditySensorChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lightSensorCheckbox, viewModelLightSensorChecked);
            this.lightSensorLayout.setVisibility(viewModelLightSensorLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorOptionTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorSubtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.temperatureSensorCheckbox, viewModelTemperatureSensorChecked);
        }
        // Only the 0x2 bit from invalidateAll enters this block, so listeners are attached on full
        // rebinds and not on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.activateButton.setOnClickListener(mCallback335);
            // A null InverseBindingListener means no two-way binding: a toggle reaches the view
            // model only through its check-changed method.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.humiditySensorCheckbox, mCallback334, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lightSensorCheckbox, mCallback332, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.temperatureSensorCheckbox, mCallback333, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.activity.sensor.option.STSensorOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local before the switch, and each case skips its call
        // when it is null, so a toggle made before setViewModel is dropped.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLightSensorCheckChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHumiditySensorCheckChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTemperatureSensorCheckChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvitix.single.ui.activity.sensor.option.STSensorOptionViewModel viewModel = mViewModel;



        // Only the activate button uses this listener (source id 4), so sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onActivateButtonCLicked();
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
