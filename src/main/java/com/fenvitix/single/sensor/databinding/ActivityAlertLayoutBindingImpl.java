/*
 * Binds an alert-list screen to an STAlertListViewModel. The constructor resolves the layout's
 * views into a 15-slot array, hands them to the superclass, creates seven click forwarders and
 * marks everything dirty. executeBindings then copies five strings from the view model onto labels
 * and buttons and attaches the forwarders, choosing what to refresh from the bits in mDirtyFlags.
 * Each click returns through _internalCallbackOnClick with its forwarder's number, and that number
 * selects the view-model method to call. setViewModel and invalidateAll set dirty bits under the
 * object's lock and request a rebind, and executeBindings reads and clears those bits under the
 * same lock.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityAlertLayoutBindingImpl extends ActivityAlertLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.button_layout, 11);
        sViewsWithIds.put(R.id.listView, 12);
        sViewsWithIds.put(R.id.progress_layout, 13);
        sViewsWithIds.put(R.id.no_alert_imageview, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback163;

    public ActivityAlertLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 must cover every index used in the superclass call and in
        // sViewsWithIds, which here run from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAlertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The 0 is the count of observable fields to watch, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.ListView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // The views are now held in fields, so their tags are cleared, and setRootTag ties the
        // root view to this binding.
        this.allAlertButton.setTag(null);
        this.backButton.setTag(null);
        this.calendarButton.setTag(null);
        this.clearedAlertButton.setTag(null);
        this.eventTitle.setTag(null);
        this.filterButton.setTag(null);
        this.mapsButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newAlertButton.setTag(null);
        this.noQueueLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 7);
        mCallback166 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mCallback164 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback162 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback167 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 6);
        mCallback165 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback163 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and executeBindings treats it as the signal to attach
                // click listeners. Text updates are tested against 0x3, so this also refreshes the
                // five labels, writing null to each when no view model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id leaves the binding untouched and returns
        // false so the caller can tell it was not applied. A value of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel ViewModel) {
        // Only bit 0x1 is added, so listeners are not reattached. For example, flags of 0 become
        // 0x1; in executeBindings, 0x1 & 0x3 is nonzero, so the texts refresh, but 0x1 & 0x2 is 0,
        // so the listeners are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 17 are told first, but the views change only when the requested
        // executeBindings pass runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setViewModel arriving during this pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAllButtonText = null;
        com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel viewModel = mViewModel;
        java.lang.String viewModelClearedButtonText = null;
        java.lang.String viewModelNewButtonText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelNoAlertText = null;

        // Mask 0x3 covers both a new view model (0x1) and a full invalidation (0x2), and either
        // one re-reads all five strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the strings stay null, and the block below still writes those
                // nulls to the views.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.clearedButtonText
                    viewModelClearedButtonText = viewModel.getClearedButtonText();
                    // read viewModel.newButtonText
                    viewModelNewButtonText = viewModel.getNewButtonText();
                    // read viewModel.noAlertText
                    viewModelNoAlertText = viewModel.getNoAlertText();
                    // read viewModel.allButtonText
                    viewModelAllButtonText = viewModel.getAllButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allAlertButton, viewModelAllButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearedAlertButton, viewModelClearedButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newAlertButton, viewModelNewButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noQueueLabel, viewModelNoAlertText);
        }
        // Listeners are attached only on a full invalidation (bit 0x2), which the constructor and
        // later invalidateAll calls cause. They look up mViewModel at click time, so replacing the
        // view model does not require rebinding them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.allAlertButton.setOnClickListener(mCallback166);
            this.backButton.setOnClickListener(mCallback162);
            this.calendarButton.setOnClickListener(mCallback164);
            this.clearedAlertButton.setOnClickListener(mCallback168);
            this.filterButton.setOnClickListener(mCallback165);
            this.mapsButton.setOnClickListener(mCallback163);
            this.newAlertButton.setOnClickListener(mCallback167);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the forwarder's number: 1 is back, 2 maps, 3 calendar, 4 filter, 5 all, 6
        // new and 7 cleared, matching the buttons wired in executeBindings. Each case reads
        // mViewModel once into a local and calls nothing when it is null, so clicks before
        // setViewModel are ignored. Any other number passes through the switch with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonCLicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMapsButtonCLicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCalendarButtonCLicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFilterButtonCLicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAllButtonCLicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNewButtonCLicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClearedButtonCLicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change can arrive and false is
        // always returned.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
