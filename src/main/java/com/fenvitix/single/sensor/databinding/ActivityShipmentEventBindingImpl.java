/*
 * Binds the shipment event screen to an STShipmentEventViewModel. The help and message buttons'
 * visibility and the slide-to-act control's text come from the view model, and the back, message
 * and help buttons call back into it. The constructor maps an 11-slot view array, creates three
 * click listeners with ids 1 to 3 and calls invalidateAll. executeBindings copies values on any
 * dirty pass and attaches the listeners only when bit 0x2, set by invalidateAll, is present;
 * setViewModel sets bit 0x1. Clicks reach _internalCallbackOnClick, which looks up mViewModel at
 * click time.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventViewModel;

public class ActivityShipmentEventBindingImpl extends ActivityShipmentEventBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These are the listeners for id 2 (message), id 1 (back) and id 3 (help). Each id must match
     * a case in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback349;
    @NonNull
    private final android.view.View.OnClickListener mCallback348;
    @NonNull
    private final android.view.View.OnClickListener mCallback350;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 5 to 10 of the bindings array. The shipment title and the list
        // are only looked up here, never given bound values.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.shipment_title, 7);
        sViewsWithIds.put(R.id.list_layout, 8);
        sViewsWithIds.put(R.id.operation_list_view, 9);
        sViewsWithIds.put(R.id.button_layout, 10);
    }

    public ActivityShipmentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots. Slot 0 is the CoordinatorLayout root held as mboundView0,
        // and slot 4 is the SlideToActView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.ListView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.ncorti.slidetoact.SlideToActView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Once mapped, the bound views have their tags reset to null, and setRootTag then links
        // this binding to the root view.
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageButton.setTag(null);
        this.slideToActButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback349 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback348 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback350 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and the 0x2 masks, so one pass updates the values and
                // attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding id of the viewModel variable
        if (17 == variableId) {
            setViewModel((STShipmentEventViewModel) variable);
        }
        else {
            // Any other variable id is not applied, and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STShipmentEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, so the listeners are not reattached. They read mViewModel on
            // each click, so the new view model still receives clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false for every call. View model changes reach the
        // views only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setter that runs during binding
        // keeps its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model both visibilities stay 0, which is View.VISIBLE, and the slider
        // text stays null.
        int viewModelMessageButtonVisibility = 0;
        String viewModelSliderText = null;
        com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventViewModel viewModel = mViewModel;
        int viewModelHelpButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageButtonVisibility
                    viewModelMessageButtonVisibility = viewModel.getMessageButtonVisibility();
                    // read viewModel.sliderText
                    viewModelSliderText = viewModel.getSliderText();
                    // read viewModel.helpButtonVisibility
                    viewModelHelpButtonVisibility = viewModel.getHelpButtonVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.helpButton.setVisibility(viewModelHelpButtonVisibility);
            this.messageButton.setVisibility(viewModelMessageButtonVisibility);
            // The slider text is set by calling the control's own setText directly.
            this.slideToActButton.setText(viewModelSliderText);
        }
        // Only the back, help and message buttons get listeners here; slideToActButton gets no
        // click listener from this class.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback348);
            this.helpButton.setOnClickListener(mCallback350);
            this.messageButton.setOnClickListener(mCallback349);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at the moment of the click and skips the call when it is
        // null. For example, the back button's id 1 ends in onBackButtonClicked.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMessageButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.fenvitix.single.ui.activity.shipment.event.sender.STShipmentEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
        }
    }
}
