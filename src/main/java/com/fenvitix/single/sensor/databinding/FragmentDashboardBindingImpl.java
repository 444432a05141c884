/*
 * Binds the driver dashboard screen to an STDashboardViewModel. The view tree is mapped into a
 * fifteen-slot array. On each rebind the view model supplies the instruction text, the start and
 * stop buttons' text and visibility, and a header model that goes to the included header binding.
 * setViewModel and invalidateAll record changes as bit flags, which executeBindings reads and
 * clears under the instance lock. The start and stop click listeners are attached on full
 * invalidation and route through _internalCallbackOnClick to the view model's start-working and
 * stop-working handlers.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The dashboard_header_layout include sits inside slot 1, the
        // RelativeLayout kept as mboundView1, not under the root at slot 0. Its binding lands in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"dashboard_header_layout"},
            new int[] {5},
            new int[] {R.layout.dashboard_header_layout});
        // Slots 6 to 14 are found by id: the range layout, the radio group and its four period
        // buttons, the start-stop layout, the swipe container and the recycler view. None of them
        // receives values or listeners in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rangeLayout, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.dayRadioButton, 8);
        sViewsWithIds.put(R.id.weekRadioButton, 9);
        sViewsWithIds.put(R.id.monthRadioButton, 10);
        sViewsWithIds.put(R.id.twoMonthsRadioButton, 11);
        sViewsWithIds.put(R.id.startStopLayout, 12);
        sViewsWithIds.put(R.id.swipeContainer, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Source id 2, attached to the stop button; mCallback346 below uses id 1 for the start button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    @Nullable
    private final android.view.View.OnClickListener mCallback346;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example,
        // dayRadioButton from slot 8 comes first and frameLayout, the root in slot 0, second.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            );
        this.frameLayout.setTag(null);
        // Registers the header binding as local field 0, the only observed field.
        setContainedBinding(this.headerLayout);
        this.instructionLabel.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback347 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback346 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and the 0x4 checks, so a full pass rewrites text,
                // visibility and listeners. Earlier flags are overwritten, not kept.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding counts too, since executeBindings always runs it.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the only one taken. A non-null value of another type fails the cast
        // with ClassCastException; null is accepted.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read every view model property but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding shares this binding's lifecycle owner.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; any other id returns false.
                return onChangeHeaderLayout((com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only BR._all is handled, by setting flag 0x1. Changes to single header properties return
        // false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInstructionText = null;
        java.lang.String viewModelStopButtonText = null;
        com.fenvitix.single.data.model.v4.STDashboardHeaderModel viewModelDashboardHeaderModel = null;
        java.lang.String viewModelStartButtonText = null;
        // Both visibilities default to 0, which is View.VISIBLE. With a null view model both
        // buttons are shown with null text and the header gets a null model.
        int viewModelStartButtonVisibility = 0;
        com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel viewModel = mViewModel;
        int viewModelStopButtonVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // All six values are read from the view model in one step under the same 0x6 condition
            // that writes them below.
            if (viewModelJavaLangObjectNull) {

                // read viewModel.instructionText
                viewModelInstructionText = viewModel.getInstructionText();
                // read viewModel.stopButtonText
                viewModelStopButtonText = viewModel.getStopButtonText();
                // read viewModel.dashboardHeaderModel()
                viewModelDashboardHeaderModel = viewModel.dashboardHeaderModel();
                // read viewModel.startButtonText
                viewModelStartButtonText = viewModel.getStartButtonText();
                // read viewModel.startButtonVisibility
                viewModelStartButtonVisibility = viewModel.getStartButtonVisibility();
                // read viewModel.stopButtonVisibility
                viewModelStopButtonVisibility = viewModel.getStopButtonVisibility();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header binding receives dashboardHeaderModel(), not the view model itself.
            this.headerLayout.setViewModel(viewModelDashboardHeaderModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startButton, viewModelStartButtonText);
            this.startButton.setVisibility(viewModelStartButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopButton, viewModelStopButtonText);
            this.stopButton.setVisibility(viewModelStopButtonVisibility);
        }
        // Listeners are attached only when 0x4 is set, which only invalidateAll does. Setting a
        // new view model does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.startButton.setOnClickListener(mCallback346);
            this.stopButton.setOnClickListener(mCallback347);
        }
        // The header binding's pending work runs on every pass, whatever flags were set here.
        executeBindingsOn(headerLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the start button and id 2 the stop button, as wired in the constructor. Other
        // ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel viewModel = mViewModel;


                // The local copy keeps the null check and the call on one reference. A click with
                // no view model set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartWorkingButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel viewModel = mViewModel;


                // Same rule as case 1: without a view model the stop click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStopWorkingButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
