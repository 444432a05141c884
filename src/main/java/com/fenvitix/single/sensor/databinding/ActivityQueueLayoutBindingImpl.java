/*
 * Connects the event queue layout to an STEventQueueViewModel. The constructor looks up every view
 * once. setViewModel and invalidateAll then set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears those bits, copies the view model's six text
 * getters onto the labels and radio buttons, and attaches the back button listener. Back button
 * clicks come back through _internalCallbackOnClick, which forwards them to whichever view model
 * is set at click time.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityQueueLayoutBindingImpl extends ActivityQueueLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolLayout, 9);
        sViewsWithIds.put(R.id.setting_button, 10);
        sViewsWithIds.put(R.id.segmentedLayout, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.queue_list_view, 13);
        sViewsWithIds.put(R.id.uploadView, 14);
        sViewsWithIds.put(R.id.podImageView, 15);
        sViewsWithIds.put(R.id.uploadTitleLabel, 16);
        sViewsWithIds.put(R.id.uploadSubtitleLabel, 17);
        sViewsWithIds.put(R.id.noQueueLayout, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * A single listener instance, built once in the constructor, that reports clicks with source
     * id 1. It is reused on every rebind, so it only needs attaching when everything is
     * invalidated.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ActivityQueueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQueueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ListView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Only the views taken from slots 0 to 7, the tag-located ones, have their tags cleared
        // here after lookup. Views in slots 8 to 19 keep theirs.
        this.eventRadioButton.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noQueueLabel.setTag(null);
        this.photoRadioButton.setTag(null);
        this.pingRadioButton.setTag(null);
        this.queueBackButton.setTag(null);
        this.queuedEventTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback63 exists, so the first pass sees the invalidate-all bit and
        // attaches the listener along with the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 falls inside both the 0x3 text mask and the 0x2
                // listener mask, so on its own it forces every step of executeBindings.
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
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.queue.STEventQueueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.queue.STEventQueueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending invalidate-all bit is kept. The bit is set under the
            // same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own property 17, the view model, changed.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel racing with this pass sets fresh bits
            // that survive to the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.queue.STEventQueueViewModel viewModel = mViewModel;
        java.lang.String viewModelPingButtonText = null;
        java.lang.String viewModelInstructionText = null;
        java.lang.String viewModelNoQueueText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelEventButtonText = null;
        java.lang.String viewModelPhotoButtonText = null;

        // Example: a later setViewModel leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all
        // six texts are reread and reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, every string stays null, and null is what each label
                // receives below.
                if (viewModel != null) {
                    // read viewModel.pingButtonText
                    viewModelPingButtonText = viewModel.getPingButtonText();
                    // read viewModel.instructionText
                    viewModelInstructionText = viewModel.getInstructionText();
                    // read viewModel.noQueueText
                    viewModelNoQueueText = viewModel.getNoQueueText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.eventButtonText
                    viewModelEventButtonText = viewModel.getEventButtonText();
                    // read viewModel.photoButtonText
                    viewModelPhotoButtonText = viewModel.getPhotoButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventRadioButton, viewModelEventButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noQueueLabel, viewModelNoQueueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoRadioButton, viewModelPhotoButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pingRadioButton, viewModelPingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queuedEventTitle, viewModelTitleText);
        }
        // Only the invalidate-all bit reattaches the listener. In the 0x1 example above, 0x1 & 0x2
        // is zero, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.queueBackButton.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenvitix.single.ui.activity.queue.STEventQueueViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, not at bind time, so a click before any view model
        // is set does nothing. sourceId is not checked because this class creates only one
        // listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCloseButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
