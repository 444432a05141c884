/*
 * Binds the milk-run option-step layout to an STMilkrunOptViewModel. It caches the views, fills
 * the title, subtitle and next-button text from the model, and sends back, help and next clicks to
 * it. Changes are tracked in mDirtyFlags: setViewModel adds bit 0x1, invalidateAll sets 0x2, and
 * executeBindings consumes the bits under the object's lock and decides what to redo. All three
 * clicks pass through _internalCallbackOnClick, which chooses the model method by the listener's
 * source id.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

/**
 * Implements the listener interface so three click listeners can report to one method with their
 * source id.
 */
public class ActivityMilkrunOptBindingImpl extends ActivityMilkrunOptBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id fill slots 6 to 10. Slots 1 to 5 hold the bound views and slot 0 the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.list_layout, 8);
        sViewsWithIds.put(R.id.list_view, 9);
        // bottomLayout takes slot 10, the last of the 11 slots.
        sViewsWithIds.put(R.id.bottomLayout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    // dirty flags: 0x1 = viewModel changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source ids are mCallback1 = 1 (back), mCallback2 = 2 (help) and mCallback3 = 3 (next).
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMilkrunOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 gives slots 0 to 10 for mapBindings to fill from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMilkrunOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots 1, 3 and 5 are cast to Button for the back, help
        // and next buttons; a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags of the five bound views and rootView before setRootTag stores this
        // binding on root.
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.nextButton.setTag(null);
        this.shipmentTitle.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Comes after the listeners are built, because the full rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which the 0x3 and 0x2 tests in
                // executeBindings both accept, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is still set, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is cast to the opt view model; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptViewModel ViewModel) {
        // May be null. The next pass then writes null text to the three views, and every click is
        // ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adding 0x1 keeps a pending 0x2, so both kinds of work still happen on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks that id 17 changed, then asks for a rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no notification triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a change made during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptViewModel viewModel = mViewModel;
        java.lang.String viewModelNextButtonText = null;
        java.lang.String viewModelSubtitleText = null;

        // Example: flags 0x3 after invalidateAll and setViewModel pass both this test and the 0x2
        // test, so one pass does all the work.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model the three strings stay null.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.nextButtonText
                    viewModelNextButtonText = viewModel.getNextButtonText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        // Attaches the listeners only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.helpButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nextButton gets nextButtonText, shipmentTitle gets titleText and subtitleLabel gets
            // subtitleText. Unchanged text is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps id 1 to onBackButtonClicked, 2 to onHelpButtonClicked and 3 to onNextButtonClicked.
        // Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptViewModel viewModel = mViewModel;

                // Checks the local copy of mViewModel so the check and the call agree even if the
                // model is replaced concurrently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.milkrun.opt.STMilkrunOptViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached only from nextButton, whose listener is mCallback3.
                    viewModel.onNextButtonClicked();
                }
                break;
            }
        }
    }
}
// Flag   // 0: viewModel
