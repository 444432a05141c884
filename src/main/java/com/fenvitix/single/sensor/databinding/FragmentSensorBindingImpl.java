/*
 * Connects the sensor screen layout to an STSensorFragmentViewModel. The constructor locates the
 * views and the included content layout, creates three click callbacks, and marks everything
 * dirty. Setting the view model, or a change reported by the included layout, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, copies
 * texts, a visibility and a string resource from the view model and its sensor service info onto
 * the views, and passes the view model into the included layout. Button clicks come back through
 * _internalCallbackOnClick, which picks the view model method by the callback's source id.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class FragmentSensorBindingImpl extends FragmentSensorBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: the view in slot 0 of the bindings array (the root) includes
     * content_fragment_sensor, and that layout's binding is stored in slot 8.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"content_fragment_sensor"},
            new int[] {8},
            new int[] {R.layout.content_fragment_sensor});
        // Maps each view that only has an id to a fixed slot from 9 to 34. Slots 0 to 8 hold the
        // root, the bound views and the include, so the 35 passed to mapBindings must stay one
        // more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.bg_header, 11);
        sViewsWithIds.put(R.id.bg_overlay, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_podmain_title, 14);
        sViewsWithIds.put(R.id.sensor_info_container, 15);
        sViewsWithIds.put(R.id.sensor_info_layout, 16);
        sViewsWithIds.put(R.id.bid_val_layout, 17);
        sViewsWithIds.put(R.id.bid_avg_layout, 18);
        sViewsWithIds.put(R.id.sensor_rssi_label, 19);
        sViewsWithIds.put(R.id.avg_currency_label, 20);
        sViewsWithIds.put(R.id.rssi_label, 21);
        sViewsWithIds.put(R.id.selected_sensor_title, 22);
        sViewsWithIds.put(R.id.selected_val_layout, 23);
        sViewsWithIds.put(R.id.selected_sensor_val_label, 24);
        sViewsWithIds.put(R.id.selected_sensor_unit, 25);
        sViewsWithIds.put(R.id.no_sensor_layout, 26);
        sViewsWithIds.put(R.id.check_progressbar, 27);
        sViewsWithIds.put(R.id.check_status_label, 28);
        sViewsWithIds.put(R.id.sensortag_icon, 29);
        sViewsWithIds.put(R.id.no_sensor_label, 30);
        sViewsWithIds.put(R.id.no_sensor_desc_label, 31);
        sViewsWithIds.put(R.id.progress_layout, 32);
        sViewsWithIds.put(R.id.progressbar, 33);
        sViewsWithIds.put(R.id.loading_label, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mQueueButtonCallback;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own source id, assigned in the
     * constructor: refresh 1, alert 2, queue 3.
     */
    private final android.view.View.OnClickListener mRefreshButtonCallback;
    private final android.view.View.OnClickListener mAlertButtonCallback;

    public FragmentSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 35-slot array with views and the included
        // binding, which the private constructor then casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included layout,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.fenvitix.single.sensor.databinding.ContentFragmentSensorBinding) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.Button) bindings[3]
            , (com.fenvitix.single.helper.view.ButtonAwesome) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings found these views through their layout tags; now that the views are held in
        // fields, the tags are cleared.
        this.alertButton.setTag(null);
        this.bleServiceLabel.setTag(null);
        this.bleStatusLabel.setTag(null);
        this.connectionStatusLabel.setTag(null);
        this.connectionStatusValLabel.setTag(null);
        setContainedBinding(this.includedLayout);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.queueButton.setTag(null);
        this.refreshButton.setTag(null);
        setRootTag(root);
        // listeners
        mQueueButtonCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // These ids must match the cases in _internalCallbackOnClick; swapping them would make a
        // button call the wrong view model method.
        mRefreshButtonCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mAlertButtonCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first executeBindings pass
        // installs them when the 0x4 bit that invalidateAll sets is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone rather than ORing it in. executeBindings tests 0x6 for data
                // and 0x4 for listeners, so this one bit reruns every step. The field starts at
                // all ones, but the constructor's call lands here and leaves just 0x4.
                mDirtyFlags = 0x4L;
        }
        // Forwards the invalidation so the included layout also rebinds everything.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x1 from the included layout, means a pass is due;
            // otherwise the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rereads every text and visibility
            // and hands the new view model, even null, to the included layout.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 17 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes with this binding's
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout, and the constructor declared only one local field.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.fenvitix.single.sensor.databinding.ContentFragmentSensorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.fenvitix.single.sensor.databinding.ContentFragmentSensorBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the included binding marks this one dirty, with bit 0x1; any
            // other id returns false and causes no rebind. Bit 0x1 is outside both masks in
            // executeBindings, so it leads only to executeBindingsOn(includedLayout).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during the pass sets fresh
            // bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceTitleText = null;
        java.lang.String sensorServiceInfoServiceStatus = null;
        java.lang.String viewModelConnectionStatusTitleText = null;
        com.fenvitix.single.data.model.sensor.STSensorServiceInfo sensorServiceInfo = null;
        com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel viewModel = mViewModel;
        // Defaults apply when the view model or its service info is null. The labels then get null
        // text, and the refresh button visibility stays 0, which is View.VISIBLE.
        int viewModelSensorServiceInfoConnectionVisibility = 0;
        java.lang.String sensorServiceInfoConnectionStatus = null;
        int sensorServiceInfoConnectionStringRes = 0;

        // 0x6 means the view model changed (0x2) or a full invalidate happened (0x4). All values
        // are read here and written to the views in a later block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.serviceTitleText
                    viewModelServiceTitleText = viewModel.getServiceTitleText();
                    // read viewModel.connectionStatusTitleText
                    viewModelConnectionStatusTitleText = viewModel.getConnectionStatusTitleText();
                    // read viewModel.sensorServiceInfo
                    sensorServiceInfo = viewModel.getSensorServiceInfo();
                }


                // sensorServiceInfo stays null when there is no view model, so this check also
                // covers that case.
                if (sensorServiceInfo != null) {
                    // read sensorServiceInfo.serviceStatus
                    sensorServiceInfoServiceStatus = sensorServiceInfo.getServiceStatus();
                    // read sensorServiceInfo.connectionStatus
                    sensorServiceInfoConnectionStatus = sensorServiceInfo.getConnectionStatus();
                    // read sensorServiceInfo.connectionVisibility
                    viewModelSensorServiceInfoConnectionVisibility = sensorServiceInfo.getConnectionVisibility();
                    // read sensorServiceInfo.connectionStringRes
                    sensorServiceInfoConnectionStringRes = sensorServiceInfo.getConnectionStringRes();
                }
        }
        // Listeners are set only on a full invalidate, such as the first pass. They never need
        // resetting because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.alertButton.setOnClickListener(mAlertButtonCallback);
            this.queueButton.setOnClickListener(mQueueButtonCallback);
            this.refreshButton.setOnClickListener(mRefreshButtonCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleServiceLabel, viewModelServiceTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bleStatusLabel, sensorServiceInfoServiceStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionStatusLabel, viewModelConnectionStatusTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionStatusValLabel, sensorServiceInfoConnectionStatus);
            this.includedLayout.setViewModel(viewModel);
            // The refresh button's text comes from a string resource id taken from the service
            // info, not from a string; its visibility is an int code from the same object.
            this.refreshButton.setText(sensorServiceInfoConnectionStringRes);
            this.refreshButton.setVisibility(viewModelSensorServiceInfoConnectionVisibility);
        }
        // Runs on every pass whatever the flags, so changes pending in the included layout are
        // applied together with this one.
        executeBindingsOn(includedLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the refresh button.
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so the null check and the call use the
                // same object; with no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshButtonClicked();
                }
                break;
            }
            // Source 2 is the alert button, with the same null guard.
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAlertButtonClicked();
                }
                break;
            }
            // Source 3 is the queue button, with the same null guard.
            case 3: {
                // localize variables for thread safety
                com.fenvitix.single.ui.fragment.sensor.STSensorFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQueueButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
