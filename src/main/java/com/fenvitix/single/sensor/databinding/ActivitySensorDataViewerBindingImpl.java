/*
 * Binds the sensor data viewer screen to an STSensorDataViewerViewModel. Each rebind copies the
 * view model's strings into labels, buttons and the serial number field, and click listeners are
 * attached once. Text typed into the serial number field is written back into the view model's
 * data handler info. The views arrive in a 37-slot array from mapBindings: slots 0 to 19 hold
 * tagged views and slots 20 to 36 hold those listed in sViewsWithIds. A two-bit dirty mask, read
 * and cleared under the object lock, decides what executeBindings redoes: setViewModel sets 0x1,
 * invalidateAll sets 0x2, and each click listener carries a numeric source id that
 * _internalCallbackOnClick maps to a view model handler.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.dataviewer.STSensorDataViewerViewModel;

/**
 * Implementing the Listener interface lets each OnClickListener built with this as its target
 * report clicks back through _internalCallbackOnClick, together with its source id.
 */
public class ActivitySensorDataViewerBindingImpl extends ActivitySensorDataViewerBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings gets null here and fills slots only for views in
        // this layout.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Every slot here must be
        // below the 37 passed to mapBindings and must not overlap the tagged slots 0 to 19, or the
        // constructor's casts pick up the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_header, 20);
        sViewsWithIds.put(R.id.header_layout, 21);
        sViewsWithIds.put(R.id.updatepod_layout1, 22);
        sViewsWithIds.put(R.id.sensor_image, 23);
        sViewsWithIds.put(R.id.graph_layout, 24);
        sViewsWithIds.put(R.id.graph_header_layout, 25);
        sViewsWithIds.put(R.id.segmented_button_layout, 26);
        sViewsWithIds.put(R.id.chart_view, 27);
        sViewsWithIds.put(R.id.bottom_layout, 28);
        sViewsWithIds.put(R.id.ping_val_label, 29);
        sViewsWithIds.put(R.id.ping_title_label, 30);
        sViewsWithIds.put(R.id.alert_val_label, 31);
        sViewsWithIds.put(R.id.alert_title_label, 32);
        sViewsWithIds.put(R.id.last_ping_label, 33);
        sViewsWithIds.put(R.id.graph_progress_layout, 34);
        sViewsWithIds.put(R.id.graph_progress_bar, 35);
        sViewsWithIds.put(R.id.graph_loading_label, 36);
    }
    /**
     * The numeric suffixes of these listener fields do not match their source ids: mCallback2 is
     * built with id 9 and mCallback8 with id 1. When tracing a click, follow the constructor and
     * the switch, not the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener snFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in snField once executeBindings has registered this listener
        // through setTextWatcher.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.dataHandlerInfo.sn
            java.lang.String snFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(snField);
            // Reads mViewModel once into a local, so both null checks and the write use the same
            // instance.
            STSensorDataViewerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.fenvitix.single.data.model.tz.STTzDataHandlerInfo viewModelDataHandlerInfo = viewModel.getDataHandlerInfo();
                // When either the view model or its data handler info is null, the typed text is
                // dropped rather than stored anywhere.
                if (viewModelDataHandlerInfo != null) {
                    viewModelDataHandlerInfo.setSn(snFieldText);
                }
            }
        }
    };

    public ActivitySensorDataViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 37 slots, indices 0 to 36, covering the 20 tagged views and the 17
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySensorDataViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast positions must match the superclass constructor's parameter order. The leading
        // 0 is the number of observed local fields, which is consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (com.github.mikephil.charting.charts.LineChart) bindings[27]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[14]
            );
        // Each of the 20 tagged views, slots 0 to 19, has its layout tag cleared once mapBindings
        // has found it.
        this.backButton.setTag(null);
        this.containerLayout.setTag(null);
        this.endDateIcon.setTag(null);
        this.endDateLabel.setTag(null);
        this.endDateValLabel.setTag(null);
        this.graphBackButton.setTag(null);
        this.graphButton.setTag(null);
        this.graphTitleLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.humidityButton.setTag(null);
        this.sensorModelTitleLabel.setTag(null);
        this.snBarcodeIcon.setTag(null);
        this.snField.setTag(null);
        this.startDateIcon.setTag(null);
        this.startDateLabel.setTag(null);
        this.startDateValLabel.setTag(null);
        this.temperatureButton.setTag(null);
        this.titleLabel.setTag(null);
        this.uploadButton.setTag(null);
        this.viewDataButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 9);
        // All listeners must exist before invalidateAll below, because the first executeBindings
        // attaches them and would otherwise pass null final fields to setOnClickListener.
        mCallback8 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 13);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 12);
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        // Sets the mask to 0x2 and requests the first pass, which attaches listeners and fills the
        // text from whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost,
                // because the text block also fires on 0x2: a mask of 0x2 gives 0x2 & 0x3 = 0x2,
                // which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17, the view model, is accepted. For any other id nothing is stored,
        // and false tells the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((STSensorDataViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STSensorDataViewerViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1. In the next pass 0x1 & 0x3 is nonzero, so every text is
            // refreshed, while 0x1 & 0x2 is zero, so listeners are not reattached. They need no
            // refresh, since each click reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes inside the view model never mark anything dirty here.
        // Views update only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means bits set during this pass are kept
            // for the next one instead of being wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataHandlerInfoSn = null;
        com.fenvitix.single.data.model.tz.STTzDataHandlerInfo viewModelDataHandlerInfo = null;
        java.lang.String viewModelTemperatureText = null;
        java.lang.String viewModelUploadDataButtonText = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelEndDateText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelSerialNumberText = null;
        java.lang.String viewModelStartDateText = null;
        java.lang.String viewModelHumidityText = null;
        java.lang.String viewModelViewLoggedDataButtonText = null;
        STSensorDataViewerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every string stays null, so the setText and setHint calls
                // below clear the views instead of keeping stale text.
                if (viewModel != null) {
                    // read viewModel.dataHandlerInfo
                    viewModelDataHandlerInfo = viewModel.getDataHandlerInfo();
                    // read viewModel.temperatureText
                    viewModelTemperatureText = viewModel.getTemperatureText();
                    // read viewModel.uploadDataButtonText
                    viewModelUploadDataButtonText = viewModel.getUploadDataButtonText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.endDateText
                    viewModelEndDateText = viewModel.getEndDateText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.serialNumberText
                    viewModelSerialNumberText = viewModel.getSerialNumberText();
                    // read viewModel.startDateText
                    viewModelStartDateText = viewModel.getStartDateText();
                    // read viewModel.humidityText
                    viewModelHumidityText = viewModel.getHumidityText();
                    // read viewModel.viewLoggedDataButtonText
                    viewModelViewLoggedDataButtonText = viewModel.getViewLoggedDataButtonText();
                }


                // The serial number is read through dataHandlerInfo, so a view model whose info is
                // null leaves snField empty.
                if (viewModelDataHandlerInfo != null) {
                    // read viewModel.dataHandlerInfo.sn
                    viewModelDataHandlerInfoSn = viewModelDataHandlerInfo.getSn();
                }
        }
        // Listeners and the text watcher are installed only on a pass carrying 0x2. That means the
        // first pass and any later invalidateAll, never a pass caused by setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback8);
            this.endDateIcon.setOnClickListener(mCallback1);
            this.endDateValLabel.setOnClickListener(mCallback7);
            this.graphBackButton.setOnClickListener(mCallback9);
            this.graphButton.setOnClickListener(mCallback4);
            this.humidityButton.setOnClickListener(mCallback10);
            this.snBarcodeIcon.setOnClickListener(mCallback13);
            // Only the inverse listener is passed, so every text change in snField calls onChange
            // above and updates dataHandlerInfo.sn.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.snField, null, null, null, snFieldandroidTextAttrChanged);
            this.startDateIcon.setOnClickListener(mCallback5);
            this.startDateValLabel.setOnClickListener(mCallback6);
            this.temperatureButton.setOnClickListener(mCallback11);
            this.titleLabel.setOnClickListener(mCallback3);
            this.uploadButton.setOnClickListener(mCallback12);
            this.viewDataButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateLabel, viewModelEndDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graphTitleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityButton, viewModelHumidityText);
            // serialNumberText is used both as this label's text and as snField's hint on the next
            // line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorModelTitleLabel, viewModelSerialNumberText);
            this.snField.setHint(viewModelSerialNumberText);
            // Writing sn back into snField after onChange stored it does not loop, because this
            // adapter returns early when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snField, viewModelDataHandlerInfoSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateLabel, viewModelStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureButton, viewModelTemperatureText);
            // titleText fills both titleLabel here and graphTitleLabel above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadButton, viewModelUploadDataButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewDataButton, viewModelViewLoggedDataButtonText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by its source id. The ids are: 1 back, 2 title label, 3 graph, 4 barcode
        // icon, 5 start date value label, 6 start date icon, 7 end date value label, 8 end date
        // icon, 9 view data, 10 graph back, 11 temperature, 12 humidity and 13 upload. Each case
        // does nothing when the view model is null, and an unknown id falls through the switch
        // with no effect.
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy taken just above keeps a concurrent setViewModel from swapping
                // the view model between this null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewLogButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            // Ids 5 and 6 both call onStartDateButtonClicked, so the start date value label and
            // its icon behave the same. Giving one of them different behaviour needs its own
            // handler.
            case 5: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartDateButtonClicked();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUploadButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTitleLabelClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGraphBackButtonClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartDateButtonClicked();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTemperatureButtonClicked();
                }
                break;
            }
            // Like ids 5 and 6, ids 7 and 8 share onEndDateButtonClicked, here for the end date
            // value label and its icon.
            case 7: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndDateButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGraphButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScanButtonClicked();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHumidityButtonClicked();
                }
                break;
            }
            // Each case must stay in step with the ids passed in the constructor. For example,
            // changing mCallback1's id from 8 without moving this case would leave endDateIcon
            // clicks unhandled.
            case 8: {
                // localize variables for thread safety
                // viewModel
                STSensorDataViewerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndDateButtonClicked();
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
