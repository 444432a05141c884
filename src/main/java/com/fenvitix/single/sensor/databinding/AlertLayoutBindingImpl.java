/*
 * Binds an STAlertDialogViewModel onto the views of an alert layout: a title, a message and three
 * buttons, two of which have a divider line whose visibility follows its button. The constructor
 * finds the views with mapBindings, hands them to the AlertLayoutBinding superclass, and calls
 * invalidateAll so that a first binding pass is pending. setViewModel and invalidateAll set bits
 * in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits and, if either one is set, copies every view-model value onto the views in one
 * pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialogViewModel;

public class AlertLayoutBindingImpl extends AlertLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only messageLine is found by its resource id, at slot 8; the views that receive bound
        // values are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageLine, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AlertLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per view from index 0 (the root) to 8 (messageLine); the private
        // constructor's casts rely on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has anything to handle.
        // The arguments follow the superclass's parameter order, not the slot order; for example,
        // titleLabel is slot 1 but is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once they have served for mapping; messageLine,
        // found by id, is left as it is.
        this.messageLabel.setTag(null);
        this.negativeButton.setTag(null);
        this.neutralButton.setTag(null);
        this.neutralLine.setTag(null);
        this.positiveButton.setTag(null);
        this.positiveLine.setTag(null);
        this.titleLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup from that view can
        // return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 instead of ORing it in, so a pending view-model
                // bit is dropped. Nothing is lost, because the 0x3 mask in executeBindings still
                // matches bit 1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means executeBindings has not yet consumed a change.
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
        // 17 is the only id this binding accepts; for any other id it returns false and leaves its
        // state unchanged.
        if (17 == variableId) {
            setViewModel((STAlertDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STAlertDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records the view-model change; if invalidateAll has already left the flags at
            // 0x2, they become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id setVariable accepts, before the view update
        // is scheduled.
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
        // Snapshot and clear in one locked step: a setter that runs during this pass sets a fresh
        // bit, which survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCancelButtonVisibility = 0;
        java.lang.String viewModelMessage = null;
        int viewModelNeutralButtonVisibility = 0;
        java.lang.String viewModelNeutralButtonTitle = null;
        int viewModelPositiveButtonVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCancelButtonTitle = null;
        java.lang.String viewModelPositiveButtonTitle = null;
        STAlertDialogViewModel viewModel = mViewModel;

        // 0x3 covers both the view-model bit and the invalidate-all bit; for example, after
        // setViewModel on a bound view the flags are 0x1, and 0x1 & 0x3 is 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals keep their defaults: null strings and
                // visibility 0, which is View.VISIBLE, so every button and line ends up shown.
                if (viewModel != null) {
                    // read viewModel.neutralButtonVisibility
                    viewModelNeutralButtonVisibility = viewModel.getNeutralButtonVisibility();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.cancelButtonVisibility
                    viewModelCancelButtonVisibility = viewModel.getCancelButtonVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.positiveButtonVisibility
                    viewModelPositiveButtonVisibility = viewModel.getPositiveButtonVisibility();
                    // read viewModel.neutralButtonTitle
                    viewModelNeutralButtonTitle = viewModel.getNeutralButtonTitle();
                    // read viewModel.cancelButtonTitle
                    viewModelCancelButtonTitle = viewModel.getCancelButtonTitle();
                    // read viewModel.positiveButtonTitle
                    viewModelPositiveButtonTitle = viewModel.getPositiveButtonTitle();
                }



        }
        // Same mask as the reads above, so reads and writes always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, viewModelCancelButtonTitle);
            this.negativeButton.setVisibility(viewModelCancelButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.neutralButton, viewModelNeutralButtonTitle);
            this.neutralButton.setVisibility(viewModelNeutralButtonVisibility);
            // neutralLine and positiveLine reuse their button's visibility, so each divider is
            // shown exactly when its button is; negativeButton has no line.
            this.neutralLine.setVisibility(viewModelNeutralButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, viewModelPositiveButtonTitle);
            this.positiveButton.setVisibility(viewModelPositiveButtonVisibility);
            this.positiveLine.setVisibility(viewModelPositiveButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
