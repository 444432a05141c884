/*
 * Binds a clock-in time screen to an STClockInTimeViewModel. The constructor locates fifteen
 * views, wires five click callbacks and marks everything dirty; later, executeBindings copies
 * seven strings from the view model into labels and buttons. A long bit set shared by the setters
 * and executeBindings records what changed: bit 0x1 means a new view model and bit 0x2 means a
 * full refresh. That bit set is read and cleared under the instance lock. Clicks come back through
 * _internalCallbackOnClick with a source id from 1 to 5, which picks the view-model handler to
 * call, and setters only flag work and request a rebind rather than binding inline.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

public class ActivityClockinBindingImpl extends ActivityClockinBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and stored in these
        // slots. Slots 12, 13 and 14 follow the root at slot 0 and the tagged views at 1 to 11,
        // which gives the array size of 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each listener forwards clicks to _internalCallbackOnClick with the source id given in the
     * constructor; this one carries id 4 and is set on endTimeLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback355;
    @Nullable
    private final android.view.View.OnClickListener mCallback351;

    public ActivityClockinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClockinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so this order must match the parameter order of the
        // ActivityClockinBinding constructor. For example, slot 14 goes second as bottomLayout,
        // and slot 12 goes thirteenth as toolbar. The 0 is the count of observable fields, which
        // is why onFieldChange has nothing to handle.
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
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then stores this binding on the root view.
        this.backButton.setTag(null);
        this.endTimeLabel.setTag(null);
        this.endTimeLayout.setTag(null);
        this.endTitleLabel.setTag(null);
        this.helpButton.setTag(null);
        this.instructionLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.shipmentTitle.setTag(null);
        this.startTimeLabel.setTag(null);
        this.startTimeLayout.setTag(null);
        this.startTitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback352 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback353 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback355 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mCallback351 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first binding pass attaches listeners and fills all labels
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed; 0x2 alone still passes
                // the 0x3 mask and reloads all text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, from construction until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable this layout accepts; any other id is left alone and reported
        // as not set by returning false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The field is written before the flag, so the next executeBindings pass reads the new
        // model; notifyPropertyChanged then tells observers of this binding that id 17 changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndTitleText = null;
        java.lang.String viewModelOkayButtonText = null;
        java.lang.String viewModelEndTimeText = null;
        java.lang.String viewModelInstructionText = null;
        com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeViewModel viewModel = mViewModel;
        java.lang.String viewModelStartTitleText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelStartTimeText = null;

        // Either a new view model (0x1) or a full refresh (0x2) rereads all seven strings. With a
        // null view model the strings stay null and every label is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.endTitleText
                    viewModelEndTitleText = viewModel.getEndTitleText();
                    // read viewModel.okayButtonText
                    viewModelOkayButtonText = viewModel.getOkayButtonText();
                    // read viewModel.endTimeText
                    viewModelEndTimeText = viewModel.getEndTimeText();
                    // read viewModel.instructionText
                    viewModelInstructionText = viewModel.getInstructionText();
                    // read viewModel.startTitleText
                    viewModelStartTitleText = viewModel.getStartTitleText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.startTimeText
                    viewModelStartTimeText = viewModel.getStartTimeText();
                }
        }
        // Listeners are set only on a full refresh because they never change; a view-model swap
        // alone (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback351);
            this.endTimeLayout.setOnClickListener(mCallback354);
            this.helpButton.setOnClickListener(mCallback352);
            this.okButton.setOnClickListener(mCallback355);
            this.startTimeLayout.setOnClickListener(mCallback353);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeLabel, viewModelEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTitleLabel, viewModelEndTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, viewModelOkayButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeLabel, viewModelStartTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTitleLabel, viewModelStartTitleText);
        }
    }

    /**
     * Clicks while no view model is set are ignored; each case checks the same captured reference
     * that it then calls.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenvitix.single.ui.v4.activity.clockin.time.STClockInTimeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Each case is reached only from the listener built with that id in the constructor; an id
        // outside 1 to 5 matches no case and is ignored.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEndTimeLayoutClicked()
                    viewModel.onEndTimeLayoutClicked();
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
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onStartTimeLayoutClicked()
                    viewModel.onStartTimeLayoutClicked();
                }
                break;
            }
            case 5: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onOkayButtonClicked()
                    viewModel.onOkayButtonClicked();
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
        }
    }
}
