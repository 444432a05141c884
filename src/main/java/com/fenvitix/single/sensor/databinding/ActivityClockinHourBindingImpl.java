/*
 * Binds the clock-in hour screen to an STClockInHourViewModel, filling seven text views from its
 * getters and routing five click sources to its handlers. The constructor maps fifteen views,
 * builds the listeners and calls invalidateAll. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * instance lock. Bit 0x1 means the view model was replaced and bit 0x2 means a full refresh, which
 * is the only case that attaches listeners. _internalCallbackOnClick maps source ids 1 to 5 to the
 * back, help, working-hour, driving-hour and okay handlers.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

public class ActivityClockinHourBindingImpl extends ActivityClockinHourBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry ids but no expressions, so mapBindings finds them by id and puts
        // them in slots 12 to 14. With the root at slot 0 and tagged views at 1 to 11, that makes
        // the 15 slots requested below.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
    }
    /**
     * Every bit is set at first, but invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Field names differ from the source ids each listener carries; this one carries 5 and is set
     * on okButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback401;
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback397;
    @Nullable
    private final android.view.View.OnClickListener mCallback400;
    @Nullable
    private final android.view.View.OnClickListener mCallback399;

    public ActivityClockinHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClockinHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ActivityClockinHourBinding's constructor, not
        // slot order. For example, drivingHourLabel takes slot 10, titleLabel slot 2,
        // workingHourLayout slot 5 and toolbar slot 12. Reordering one line here would cast the
        // wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the lookup tags now that the views are held in fields; setRootTag then links the
        // root view to this binding.
        this.backButton.setTag(null);
        this.drivingHourLabel.setTag(null);
        this.drivingHourLayout.setTag(null);
        this.drivingHourTitleLabel.setTag(null);
        this.helpButton.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.titleLabel.setTag(null);
        this.workingHourLabel.setTag(null);
        this.workingHourLayout.setTag(null);
        this.workingHourTitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback401 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mCallback398 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback397 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback400 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback399 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // Ensures the first pass wires listeners and fills labels even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 still matches the 0x3 text mask, so nothing a
                // pending 0x1 would do is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a binding pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled, the same id setViewModel reports through notifyPropertyChanged;
        // other ids return false, so callers know the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next pass reread the texts without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing's change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter while this pass runs survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDrivingHourText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelOkayButtonText = null;
        java.lang.String viewModelWorkingHourTitleText = null;
        com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourViewModel viewModel = mViewModel;
        java.lang.String viewModelInstructionText = null;
        java.lang.String viewModelDrivingHourTitleText = null;
        java.lang.String viewModelWorkingHourText = null;

        // With flags 0x1, 0x2 or 0x3, all seven getters are read once. When the view model is
        // null, the strings stay null and each label is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.drivingHourText
                    viewModelDrivingHourText = viewModel.getDrivingHourText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.okayButtonText
                    viewModelOkayButtonText = viewModel.getOkayButtonText();
                    // read viewModel.workingHourTitleText
                    viewModelWorkingHourTitleText = viewModel.getWorkingHourTitleText();
                    // read viewModel.instructionText
                    viewModelInstructionText = viewModel.getInstructionText();
                    // read viewModel.drivingHourTitleText
                    viewModelDrivingHourTitleText = viewModel.getDrivingHourTitleText();
                    // read viewModel.workingHourText
                    viewModelWorkingHourText = viewModel.getWorkingHourText();
                }
        }
        // Flags 0x1 alone, as after setViewModel, skip this block because the listeners do not
        // depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback397);
            this.drivingHourLayout.setOnClickListener(mCallback400);
            this.helpButton.setOnClickListener(mCallback398);
            this.okButton.setOnClickListener(mCallback401);
            this.workingHourLayout.setOnClickListener(mCallback399);
        }
        // Uses the same mask as the read block, so text is pushed only when it was just read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drivingHourLabel, viewModelDrivingHourText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drivingHourTitleLabel, viewModelDrivingHourTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, viewModelOkayButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingHourLabel, viewModelWorkingHourText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingHourTitleLabel, viewModelWorkingHourTitleText);
        }
    }

    /**
     * A click when no view model is set is dropped; the captured local is both checked and called,
     * so a concurrent setViewModel cannot swap it in between.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenvitix.single.ui.v4.activity.clockin.hour.STClockInHourViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Ids come only from the five listeners built in the constructor; an unknown id falls
        // through every case and does nothing.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onOkayButtonClicked()
                    viewModel.onOkayButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onHelpButtonClicked()
                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBackButtonClicked()
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onDrivingHourLayoutClicked()
                    viewModel.onDrivingHourLayoutClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onWorkingHourLayoutClicked()
                    viewModel.onWorkingHourLayoutClicked();
                }
                break;
            }
        }
    }
}
