/*
 * Binds the milk-run input layout to an STMilkrunInputViewModel. The constructor finds the views
 * and builds two click listeners. setViewModel or invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the title, subtitle and continue-button text from
 * the model into their views and, on a full rebind, attaches the back and continue listeners.
 * Clicks go through _internalCallbackOnClick, which forwards to the model current at click time.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

/**
 * Acts as the shared target of both OnClickListener instances, which call back with their source
 * id.
 */
public class ActivityMilkrunInputBindingImpl extends ActivityMilkrunInputBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views reached only by id, in slots 5 to 11. Slots 1 to 4 are the four views this
     * binding writes to, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.list_layout, 7);
        sViewsWithIds.put(R.id.list_view, 8);
        // The progress layout, progress bar and loading label sit in slots 9 to 11 and get no
        // values from this binding.
        sViewsWithIds.put(R.id.progress_layout, 9);
        sViewsWithIds.put(R.id.update_progressbar, 10);
        sViewsWithIds.put(R.id.loading_label, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    // dirty flags: 0x1 = viewModel changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 carries source id 1 (back) and mCallback3 carries id 2 (continue).
     */
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMilkrunInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 12 covers slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMilkrunInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slot 3 is cast to Button and becomes continueButton,
        // which gets both a click listener and its text from the model.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clears the tags of the bound views and rootView before setRootTag records this binding
        // on root.
        this.backButton.setTag(null);
        this.continueButton.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.shipmentTitle.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Called after every field is set, since the rebind it requests uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 is enough for a first pass: the 0x3 tests include it, so
                // text is read and listeners are attached together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 17 and casts it to the input view model; other ids return false and are
        // ignored.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputViewModel ViewModel) {
        // A null model leaves the three texts null on the next pass and makes both clicks no-ops.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so a pending full rebind survives: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed per field, so every notification reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under one lock, so a bit set during the rest of the pass waits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelSubtitleText = null;
        com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputViewModel viewModel = mViewModel;
        java.lang.String viewModelContinueButtonText = null;

        // True for 0x1, 0x2 or both. With only 0x1, listeners stay as they are while texts reload.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.continueButtonText
                    viewModelContinueButtonText = viewModel.getContinueButtonText();
                }
        }
        // The listeners are only attached on a full rebind; they read mViewModel at click time, so
        // a new model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
            this.continueButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // continueButton shows continueButtonText, shipmentTitle shows titleText and
            // subtitleLabel shows subtitleText. Null text empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelContinueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the back button and id 2 from the continue button. Unknown ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputViewModel viewModel = mViewModel;

                // Tests the local copy so the call cannot hit a model that was set to null after
                // the check.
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
                com.fenvitix.single.ui.activity.shipment.milkrun.input.STMilkrunInputViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached only from continueButton.
                    viewModel.onContinueButtonClicked();
                }
                break;
            }
        }
    }
}
// Flag   // 0: viewModel
