/*
 * Locates the stager layout's views by index, reads four values from the STStagerViewModel and
 * pushes them into an included header binding and the off-duty views. Setting the model or
 * invalidating marks bits in mDirtyFlags and requests a rebind; executeBindings later copies and
 * zeroes the flags under the lock, recomputes the values, writes them, then runs the header's own
 * pending bindings. The header binding is invalidated, counted as pending and given the lifecycle
 * owner together with this one, so the two stay in step.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STStagerViewModel off-duty texts and visibility, and hands the header its model.
 */
public class FragmentStagerBindingImpl extends FragmentStagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 to 4 are tagged views, 5 is the included header and 6 and 7 are
        // views found by id. The include sits inside slot 1, the RelativeLayout kept as
        // mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"dashboard_header_layout"},
            new int[] {5},
            new int[] {R.layout.dashboard_header_layout});
        // Views with no bound expression are found by id and given slots 6 and 7, after the tagged
        // views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentStagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an eight-element array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: slot 0 is the FrameLayout root, 5 the
        // header, 2 the off-duty layout, 4 and 3 its subtitle and title labels, 7 the RecyclerView
        // and 6 the refresh container.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.frameLayout.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.headerLayout);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.offDutyLayout.setTag(null);
        this.offDutySubtitleLabel.setTag(null);
        this.offDutyTitleLabel.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass shows either the model's values or the
        // defaults when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; executeBindings tests the mask 0x3, so this bit alone
                // reruns every assignment.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh of this binding also refreshes the
        // included layout.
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
        // A pending header makes this binding report pending even when its own flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps the 0x2 bit if a full invalidation is still waiting.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same lifecycle owner to observe lifecycle-aware data of its own.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a flag set by another thread while bindings run
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.primary.fragment.stager.STStagerViewModel viewModel = mViewModel;
        com.fenvitix.single.data.model.v4.STDashboardHeaderModel viewModelDashboardHeaderModel = null;
        // Defaults for a null model: visibility 0, which is View.VISIBLE, and null header model
        // and texts.
        int viewModelOffDutyLayoutVisibility = 0;
        java.lang.String viewModelOffDutyTitleLabelText = null;
        java.lang.String viewModelOffDutySubtitleLabelText = null;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the four
        // getters run; with a null model they are skipped and the defaults remain.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelDashboardHeaderModel = viewModel.dashboardHeaderModel();
                    viewModelOffDutyLayoutVisibility = viewModel.getOffDutyLayoutVisibility();
                    viewModelOffDutyTitleLabelText = viewModel.getOffDutyTitleLabelText();
                    viewModelOffDutySubtitleLabelText = viewModel.getOffDutySubtitleLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The header receives a model here whenever either bit is set, even when that model is
            // null.
            this.headerLayout.setViewModel(viewModelDashboardHeaderModel);
            this.offDutyLayout.setVisibility(viewModelOffDutyLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutyTitleLabel, viewModelOffDutyTitleLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutySubtitleLabel, viewModelOffDutySubtitleLabelText);
        }
        // Runs after the header's model is assigned above, so the header draws the new model in
        // the same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
