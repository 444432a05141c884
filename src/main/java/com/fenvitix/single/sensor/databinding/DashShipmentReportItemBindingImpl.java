/*
 * Copies one STDashReport into the report card. setViewModel stores the model and raises a dirty
 * bit, requestRebind schedules a pass, and executeBindings reads eleven values from the model and
 * writes them to ten text views and to the chevron's visibility. mapBindings fills a
 * seventeen-slot array: views absent from sViewsWithIds sit in slots 0 to 11 and id-mapped views
 * in 12 to 16, and the constructor splits them between the public fields and private text views.
 * mDirtyFlags, guarded by the instance lock, is shared by the setters and the pass.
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
 * Shows the date, the assigned, delivered, refused and OSD counts and the OSD list text of one daily report.
 */
public class DashShipmentReportItemBindingImpl extends DashShipmentReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views get slots after the highest tagged slot 11, so their positions 12 to 16
        // never collide with the mboundView indices.
        sViewsWithIds.put(R.id.container_layout, 12);
        sViewsWithIds.put(R.id.assigned_layout, 13);
        sViewsWithIds.put(R.id.delivered_layout, 14);
        sViewsWithIds.put(R.id.refused_layout, 15);
        sViewsWithIds.put(R.id.osd_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public DashShipmentReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DashShipmentReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must agree with sViewsWithIds, and bindings[8] is the chevron, the
        // only tagged slot that also goes to a public field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each view's marker tag is cleared once it has been read, so later tag lookups do not
        // find it again.
        this.chevronImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views get the model's values, or nulls and a visible
        // chevron if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 alone already selects every update
                // in executeBindings.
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
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for an object that
        // is not an STDashReport, while any other id returns false with no effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.data.model.v4.dashboard.STDashReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.model.v4.dashboard.STDashReport viewModel) {
        // The model is stored before the flag is raised, so a pass triggered by the flag reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending full-refresh bit, for example 0x2 | 0x1 gives 0x3, which still
            // passes the 0x3 mask check.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that viewModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change inside the
        // model triggers a rebind: call setViewModel again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel arriving during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same model object.
        com.fenvitix.single.data.model.v4.dashboard.STDashReport viewModel = mViewModel;
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelAssignedValueLabel = null;
        java.lang.String viewModelAssignedTitleLabel = null;
        java.lang.String viewModelDeliveredValueLabel = null;
        java.lang.String viewModelDeliveredTitleLabel = null;
        java.lang.String viewModelRefusedValueLabel = null;
        java.lang.String viewModelRefusedTitleLabel = null;
        // 0 is View.VISIBLE, so with a null model the chevron stays shown while every text view is
        // set to null.
        int viewModelChevronImageViewVisibility = 0;
        java.lang.String viewModelOsdValueLabel = null;
        java.lang.String viewModelOsdTitleLabel = null;
        java.lang.String viewModelOsdSubtitleLabel = null;

        // Both bits share one mask because every view depends on viewModel: 0x1 from setViewModel
        // or 0x2 from invalidateAll selects the whole update, and a pass with flags 0 changes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelDateText = viewModel.getDateText();
                    viewModelAssignedValueLabel = viewModel.getAssignedValueLabel();
                    viewModelAssignedTitleLabel = viewModel.getAssignedTitleLabel();
                    viewModelDeliveredValueLabel = viewModel.getDeliveredValueLabel();
                    viewModelDeliveredTitleLabel = viewModel.getDeliveredTitleLabel();
                    viewModelRefusedValueLabel = viewModel.getRefusedValueLabel();
                    viewModelRefusedTitleLabel = viewModel.getRefusedTitleLabel();
                    viewModelChevronImageViewVisibility = viewModel.getChevronImageViewVisibility();
                    viewModelOsdValueLabel = viewModel.getOsdValueLabel();
                    viewModelOsdTitleLabel = viewModel.getOsdTitleLabel();
                    viewModelOsdSubtitleLabel = viewModel.getOsdSubtitleLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // repeated passes with equal strings do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAssignedValueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAssignedTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeliveredValueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDeliveredTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRefusedValueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRefusedTitleLabel);
            // The int from getChevronImageViewVisibility goes straight to setVisibility with no
            // check.
            this.chevronImageView.setVisibility(viewModelChevronImageViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOsdValueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelOsdTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOsdSubtitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
