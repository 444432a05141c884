/*
 * Binds the shipment-operation screen to an STShipmentOperationViewModel. The constructor locates
 * thirteen views, passes them to the base class, creates four numbered click listeners and
 * schedules a first pass. Dirty bits kept under a lock on this binding decide what executeBindings
 * refreshes. Any pass that sees either bit reads six values from the view model: the back button's
 * background, the continue and next texts, and the visibility of the bottom layout and of the
 * message and next buttons. A full pass also attaches the listeners. Clicks return through
 * _internalCallbackOnClick and go to whichever view model is set at that moment.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationViewModel;

public class ActivityShipmentOperationBindingImpl extends ActivityShipmentOperationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 12 are filled from these ids. Slots 1 to 5 hold the tagged back, message, next,
     * button-layout and continue views, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.shipment_title, 8);
        sViewsWithIds.put(R.id.list_layout, 9);
        sViewsWithIds.put(R.id.operation_list_view, 10);
        sViewsWithIds.put(R.id.slide_to_act_button, 11);
        sViewsWithIds.put(R.id.progress_layout, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds listener number 4, for the continue button. The other fields hold numbers 3 (next), 1
     * (back) and 2 (message), so the field suffixes and the numbers differ.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityShipmentOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. For example, slot 4 becomes
        // buttonLayout and slot 11 the SlideToActView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ListView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.ncorti.slidetoact.SlideToActView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Only the tagged views and the root have their tags cleared; the views found by id in
        // slots 6 to 12 are left as they are.
        this.backButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass attaches the listeners as well as reading
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. Dropping a 0x1 bit loses nothing, since
                // 0x2 also passes the 0x3 checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled; other ids return false.
        if (17 == variableId) {
            setViewModel((STShipmentOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, so values are reread but listeners are not reattached. Clicks look up
     * mViewModel when they happen, so they still reach the new model.
     */
    public void setViewModel(@Nullable STShipmentOperationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and clearing under the lock lets changes made during this pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null view model produces. 0 equals View.VISIBLE, so with no
        // model the bottom layout and the message and next buttons are shown, the back background
        // is set to null and both texts are set to null.
        int viewModelNextButtonVisibility = 0;
        int viewModelMessageButtonVisibility = 0;
        android.graphics.drawable.Drawable viewModelBackButtonBackground = null;
        int viewModelBottomLayoutVisibility = 0;
        java.lang.String viewModelContinueButtonText = null;
        java.lang.String viewModelNextButtonText = null;
        com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationViewModel viewModel = mViewModel;

        // Worked example: bits 0x1 from setViewModel give 0x1 & 0x3 = 1, so the values are reread,
        // while the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextButtonVisibility
                    viewModelNextButtonVisibility = viewModel.getNextButtonVisibility();
                    // read viewModel.messageButtonVisibility
                    viewModelMessageButtonVisibility = viewModel.getMessageButtonVisibility();
                    // read viewModel.backButtonBackground
                    viewModelBackButtonBackground = viewModel.getBackButtonBackground();
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getNextButtonText();
                    // read viewModel.bottomLayoutVisibility
                    viewModelBottomLayoutVisibility = viewModel.getBottomLayoutVisibility();
                    // read viewModel.continueButtonText
                    viewModelContinueButtonText = viewModel.getContinueButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backButton, viewModelBackButtonBackground);
            this.buttonLayout.setVisibility(viewModelBottomLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelContinueButtonText);
            this.messageButton.setVisibility(viewModelMessageButtonVisibility);
            this.nextButton.setVisibility(viewModelNextButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
        }
        // Runs only when 0x2 is set, which happens on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // The back button uses listener 1, which calls onCloseButtonClicked.
            this.backButton.setOnClickListener(mCallback7);
            this.continueButton.setOnClickListener(mCallback10);
            this.messageButton.setOnClickListener(mCallback8);
            this.nextButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Number 1 maps to back/close, 2 to message, 3 to next and 4 to continue; other numbers
        // are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMessageButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 = viewModel changed, 0x2 = full rebind (listeners)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
