/*
 * Binds an alert-map screen to an STAlertMapsViewModel, filling a title label and the next and
 * previous buttons with its strings and routing four button clicks back to it. The constructor
 * maps the layout into a 9-slot array, clears view tags, builds four click forwarders numbered 1
 * to 4 and invalidates everything. executeBindings consumes the dirty bits under the lock: bit 0x2
 * attaches the forwarders, and either bit re-reads the strings. _internalCallbackOnClick turns a
 * forwarder's number into the matching view-model call and skips the call when no view model is
 * set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityAlertMapsBindingImpl extends ActivityAlertMapsBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar_layout, 6);
        sViewsWithIds.put(R.id.maps_tool_layout, 7);
        sViewsWithIds.put(R.id.page_indicator_label, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback365;
    private final android.view.View.OnClickListener mCallback364;
    private final android.view.View.OnClickListener mCallback366;
    private final android.view.View.OnClickListener mCallback363;

    public ActivityAlertMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAlertMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the superclass constructor's parameters, and each cast must
        // fit the layout's view type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.backButton.setTag(null);
        this.calendarButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback365 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback364 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback366 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback363 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone requests the listener wiring, and the 0x3 mask makes the same pass
                // refresh the text as well. A fresh binding with no view model therefore writes
                // null to each of the three views.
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
        // Only id 17 is handled. Other ids return false and change nothing, and a value of the
        // wrong type throws ClassCastException.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Adding 0x1 refreshes text but not listeners: with flags at 0x1, the 0x3 test passes and
        // the 0x2 test fails.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setViewModel leave a new bit
            // for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelNextText = null;
        com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel viewModel = mViewModel;
        java.lang.String viewModelPrevText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three strings null, and they are still written
                // below.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.nextText
                    viewModelNextText = viewModel.getNextText();
                    // read viewModel.prevText
                    viewModelPrevText = viewModel.getPrevText();
                }
        }
        // The listeners read mViewModel only when clicked, so they are attached only on a full
        // invalidation and keep working after a view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback363);
            this.calendarButton.setOnClickListener(mCallback364);
            this.nextButton.setOnClickListener(mCallback366);
            this.previousButton.setOnClickListener(mCallback365);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previousButton, viewModelPrevText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Numbers map 1 to back, 2 to calendar, 3 to previous and 4 to next, following the wiring
        // in executeBindings, where previousButton gets mCallback365, which carries 3. Each case
        // copies mViewModel to a local before the null test, so the call uses the value it
        // checked. Any other number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCalendarButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrevButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.alert.maps.STAlertMapsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 observable fields, so no field change ever arrives
        // here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
