/*
 * Binds the shipment-assigned screen to its view model. Seven text views, including the continue
 * button's label, take their strings from the view model's getters, and a click on the continue
 * button is passed back to the view model. mDirtyFlags records what changed: bit 0x1 means a new
 * view model was set and bit 0x2 means a full rebind. setViewModel and invalidateAll set these
 * bits and request a rebind. executeBindings later reads and clears the bits, then updates only
 * the views the set bits call for.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

public class ActivityShipmentAssignedBindingImpl extends ActivityShipmentAssignedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but have no bound expression are found by id and stored in slots
        // 8 to 11 of the bindings array. Slots 0 to 7 hold the root and the views whose tags are
        // cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.headerLine, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.driverImageView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback127;

    public ActivityShipmentAssignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array: one slot for each index from 0 to 11 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentAssignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, so each cast index
        // must match that view's slot. A mismatch throws ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags these views carried while mapBindings looked them up.
        this.commentLabel.setTag(null);
        this.continueButton.setTag(null);
        this.driverNameLabel.setTag(null);
        this.driverPhoneLabel.setTag(null);
        this.loadNbrLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new OnClickListener(this, 1);
        // Starts the first full pass. mDirtyFlags goes from its all-ones start value to 0x2, which
        // passes both the text check (0x3) and the listener check (0x2).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 still passes
                // the text check (0x2 & 0x3 = 0x2), so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id accepted here; any other id returns false and changes nothing. A wrong
        // object type fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the texts refresh but the click listener is not attached
            // again. The listener reads mViewModel at click time anyway.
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
        // Copies and resets the flags under the lock, so a setViewModel that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDriverPhoneText = null;
        com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDriverNameText = null;
        java.lang.String viewModelOkayButtonText = null;
        java.lang.String viewModelLoadNbrText = null;
        java.lang.String viewModelCommentText = null;
        java.lang.String viewModelSubtitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model every string stays null, and all seven setText calls receive
                // null.
                if (viewModel != null) {
                    // read viewModel.driverPhoneText
                    viewModelDriverPhoneText = viewModel.getDriverPhoneText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.driverNameText
                    viewModelDriverNameText = viewModel.getDriverNameText();
                    // read viewModel.okayButtonText
                    viewModelOkayButtonText = viewModel.getOkayButtonText();
                    // read viewModel.loadNbrText
                    viewModelLoadNbrText = viewModel.getLoadNbrText();
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.getCommentText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentLabel, viewModelCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelOkayButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameLabel, viewModelDriverNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverPhoneLabel, viewModelDriverPhoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadNbrLabel, viewModelLoadNbrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind (bit 0x2); a view-model change alone (0x1) skips it.
            this.continueButton.setOnClickListener(mCallback127);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.activity.shipment.selfassign.assigned.STShipmentAssignedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same reference. With no view
        // model the click is ignored; sourceId is not read because there is only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onContinueButtonClicked() -> null
        flag 2 (0x3L): null
    flag mapping end*/
}
