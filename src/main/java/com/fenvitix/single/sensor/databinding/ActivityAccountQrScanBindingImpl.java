/*
 * Binds the views of the QR-scan account screen to an STAccountQrScannerViewModel. The constructor
 * takes the mapped view array, passes the views to the superclass and creates four click
 * listeners. setViewModel sets a dirty bit and asks for a rebind; executeBindings later reads the
 * view model's text getters and writes the results into buttons, labels and an input-layout hint.
 * mDirtyFlags is shared state guarded by synchronized(this): bit 0x1 means the view model changed
 * and bit 0x2 means a full rebind that also attaches listeners. Clicks come back through
 * _internalCallbackOnClick, which picks the view-model action by listener id.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityAccountQrScanBindingImpl extends ActivityAccountQrScanBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array. Slots 10 to 19 hold views that
        // are only looked up by id; slots 0 to 9 are the root and the views that get values
        // written into them, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.sensor_info_container, 12);
        sViewsWithIds.put(R.id.bg_header, 13);
        sViewsWithIds.put(R.id.bg_overlay, 14);
        sViewsWithIds.put(R.id.sensor_info_layout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.referenceNbrLayout, 17);
        sViewsWithIds.put(R.id.referenceNbrField, 18);
        sViewsWithIds.put(R.id.offDutyLayout, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each listener wraps this binding with a numeric id that _internalCallbackOnClick switches
     * on: 1 is the back button, 2 scan, 3 reference number and 4 continue, following the wiring in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public ActivityAccountQrScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one more than the highest slot (19); mapBindings
        // walks the view tree under root and fills the slot of every tagged view and every id
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountQrScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange always
        // returns false. The cast order must match the superclass constructor's parameters, and
        // each index must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            );
        // The layout's binding tags were only needed by mapBindings to find these views, so each
        // tag is set back to null.
        this.backButton.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referenceNbrButton.setTag(null);
        this.referenceNbrInputLayout.setTag(null);
        this.referenceNbrLabel.setTag(null);
        this.scanButton.setTag(null);
        this.scannerLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings both fills the texts and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1. Nothing is lost, because
                // 0x2 passes both tests in executeBindings: 0x2 & 0x3 is nonzero, so the texts are
                // refreshed, and 0x2 & 0x2 is nonzero, so the listeners are attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been queued but executeBindings has not yet consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this class uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set. On the next pass 0x1 & 0x3 is nonzero, so the texts are
            // re-read, but 0x1 & 0x2 is zero, so the listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // the pass that applies it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setViewModel call that arrives during this
        // pass sets fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCloseButtonTextUpperCase = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelRefNumFieldHint = null;
        // The view model is read once into a local, so every getter in this pass uses the same
        // instance even if setViewModel runs at the same time.
        com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel viewModel = mViewModel;
        java.lang.String viewModelContinueButtonText = null;
        java.lang.String viewModelRefNumLabelText = null;
        java.lang.String viewModelScannerLabelText = null;
        java.lang.String viewModelScanButtonText = null;
        java.lang.String viewModelSubtitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If no view model is set, every string stays null, so the labels and the hint
                // below are set to null.
                if (viewModel != null) {
                    // read viewModel.closeButtonTextUpperCase
                    viewModelCloseButtonTextUpperCase = viewModel.getCloseButtonTextUpperCase();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.refNumFieldHint
                    viewModelRefNumFieldHint = viewModel.getRefNumFieldHint();
                    // read viewModel.continueButtonText
                    viewModelContinueButtonText = viewModel.getContinueButtonText();
                    // read viewModel.refNumLabelText
                    viewModelRefNumLabelText = viewModel.getRefNumLabelText();
                    // read viewModel.scannerLabelText
                    viewModelScannerLabelText = viewModel.getScannerLabelText();
                    // read viewModel.scanButtonText
                    viewModelScanButtonText = viewModel.getScanButtonText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton, viewModelCloseButtonTextUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelContinueButtonText);
            // The hint goes on the TextInputLayout rather than on its EditText, so the layout's
            // floating label shows it.
            this.referenceNbrInputLayout.setHint(viewModelRefNumFieldHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNbrLabel, viewModelRefNumLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanButton, viewModelScanButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scannerLabel, viewModelScannerLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full rebind (bit 0x2). The listener objects never
            // change, and each click reads mViewModel when it happens, so swapping the view model
            // needs no rewiring.
            this.backButton.setOnClickListener(mCallback19);
            this.continueButton.setOnClickListener(mCallback22);
            this.referenceNbrButton.setOnClickListener(mCallback21);
            this.scanButton.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and calls it only when it is non-null, so a
        // click before a view model is set does nothing. An id outside 1 to 4 also does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onScanButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRefNumButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.fenvitix.single.ui.activity.account.qrscanner.STAccountQrScannerViewModel viewModel = mViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
