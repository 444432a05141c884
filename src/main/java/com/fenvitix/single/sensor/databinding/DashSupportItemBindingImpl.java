/*
 * Copies an STDashSupport into the support card's two icon views and two title views. mapBindings
 * fills seven slots: 0 to 4 hold the root, the send-log icon and title, and the feedback icon and
 * title, while send_log_layout and send_feedback_layout are found by id into slots 5 and 6 and
 * handed to the public fields. setViewModel and invalidateAll set bits in the lock-guarded
 * mDirtyFlags and request a rebind, and executeBindings then reads the four values and writes them
 * together.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Shows the titles and icons of the send-log and send-feedback rows.
 */
public class DashSupportItemBindingImpl extends DashSupportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 follow the last tagged slot, 4.
        sViewsWithIds.put(R.id.send_log_layout, 5);
        sViewsWithIds.put(R.id.send_feedback_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DashSupportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashSupportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 6 goes to sendFeedbackLayout and
        // slot 5 to sendLogLayout, the reverse of their slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the icons and titles are written even if setViewModel is
        // never called, with resource id 0 and null text in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x2 alone selects every update in executeBindings.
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
        // Only BR.viewModel is accepted, and a non-null object that is not an STDashSupport makes
        // the cast throw, while other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.data.model.v4.dashboard.STDashSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.model.v4.dashboard.STDashSupport viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, for example 0x2 | 0x1 gives 0x3, which still
            // passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and clear under the lock, so a setViewModel during the pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.model.v4.dashboard.STDashSupport viewModel = mViewModel;
        // The image ids default to 0 and the titles to null when viewModel is null, so
        // setImageResource then receives 0 rather than a drawable id.
        int viewModelSendLogImage = 0;
        java.lang.String viewModelSendLogTitle = null;
        int viewModelFeedbackImage = 0;
        java.lang.String viewModelFeedbackTitle = null;

        // Bit 0x1 from setViewModel or 0x2 from invalidateAll selects the whole update, and flags
        // of 0 leave every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelSendLogImage = viewModel.getSendLogImage();
                    viewModelSendLogTitle = viewModel.getSendLogTitle();
                    viewModelFeedbackImage = viewModel.getFeedbackImage();
                    viewModelFeedbackTitle = viewModel.getFeedbackTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageResource is called directly on each pass that reaches here, while the titles
            // go through TextViewBindingAdapter, which skips unchanged text.
            this.mboundView1.setImageResource(viewModelSendLogImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSendLogTitle);
            this.mboundView3.setImageResource(viewModelFeedbackImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFeedbackTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
