/*
 * Binds one working-time dashboard row to its model. The constructor maps eight views from the
 * inflated tree, passes seven of them to the base class and schedules a full rebind. setViewModel,
 * or setVariable with id 17, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads the titles from the model and the start, end and interval values from its
 * clockInInfo, then writes all six labels. mDirtyFlags, guarded by the instance lock, carries the
 * pending work between the setters and executeBindings.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.data.model.v4.dashboard.STDashWorkingTimeItem;
import com.fenvitix.single.sensor.R;

public class DashWorkingTimeItemBindingImpl extends DashWorkingTimeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container is the only view looked up by id, and it goes into slot 7. Slots 0 to 6
        // are found through their binding tags.
        sViewsWithIds.put(R.id.containerLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashWorkingTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7. Every index cast below must stay under this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashWorkingTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order. For example, endTimeLabel comes from slot 6
        // and titleLabel from slot 1, so these indices and the layout must change together.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.endTimeLabel.setTag(null);
        this.endTitleLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeLabel.setTag(null);
        this.startTitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.workHourLabel.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass write every label even if no model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing, which is enough for the 0x3 mask below to refresh
                // all six labels.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. A non-matching type throws ClassCastException.
        if (17 == variableId) {
            setViewModel((STDashWorkingTimeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STDashWorkingTimeItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any 0x2 already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them atomically, so changes made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startTitleVMTitle = null;
        java.lang.String endTitleVMTitle = null;
        java.lang.String endTimeClockInInfoEndTime = null;
        // workingHourInterval() is a method call, so it is evaluated again on every rebind instead
        // of being read from a stored value.
        java.lang.String clockInInfoWorkingHourInterval = null;
        com.fenvitix.single.data.model.user.STUserClockInTime clockInInfo = null;
        com.fenvitix.single.data.model.v4.dashboard.STDashWorkingTimeItem ViewModel = mViewModel;
        java.lang.String startTimeClockInInfoStartTime = null;
        java.lang.String titleVMTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every local stays null and all six labels receive null text.
                if (ViewModel != null) {
                    // read ViewModel.startTitle
                    startTitleVMTitle = ViewModel.getStartTitle();
                    // read ViewModel.title
                    titleVMTitle = ViewModel.getTitle();
                    // read ViewModel.clockInInfo
                    clockInInfo = ViewModel.getClockInInfo();
                    // read ViewModel.endTitle
                    endTitleVMTitle = ViewModel.getEndTitle();
                }


                // clockInInfo is null if the model is null or returns none. In that case the time
                // and interval labels get null while the three titles can still show. For example,
                // a model with titles but no clockInInfo fills titleLabel, startTitleLabel and
                // endTitleLabel and blanks the other three.
                if (clockInInfo != null) {
                    // read ViewModel.clockInInfo.workingHourInterval()
                    clockInInfoWorkingHourInterval = clockInInfo.workingHourInterval();
                    // read ViewModel.clockInInfo.startTime
                    startTimeClockInInfoStartTime = clockInInfo.getStartTime();
                    // read ViewModel.clockInInfo.endTime
                    endTimeClockInInfoEndTime = clockInInfo.getEndTime();
                }
        }
        // Bits 0x1 and 0x2 both rewrite all six labels together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeLabel, endTimeClockInInfoEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTitleLabel, endTitleVMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeLabel, startTimeClockInInfoStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTitleLabel, startTitleVMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleVMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workHourLabel, clockInInfoWorkingHourInterval);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
