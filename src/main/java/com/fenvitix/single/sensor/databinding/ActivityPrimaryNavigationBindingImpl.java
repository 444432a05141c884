/*
 * Connects the primary navigation screen's views to an STPrimaryNavigationViewModel. It sets an
 * offline label's text and the tab layout's visibility from the view model, and attaches no
 * listeners. setViewModel ORs 0x1 into mDirtyFlags and invalidateAll replaces the mask with 0x2,
 * both under the object's lock, before requesting a rebind. executeBindings takes and clears the
 * mask and, if any bit in 0x3 is set, reads both values and applies them together.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityPrimaryNavigationBindingImpl extends ActivityPrimaryNavigationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0 to 2 come from tagged views: the root coordinator
        // layout, the tab layout and the offline label.
        sViewsWithIds.put(R.id.containerLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.offlineLayout, 6);
        sViewsWithIds.put(R.id.offlineMsgLayout, 7);
    }

    public ActivityPrimaryNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPrimaryNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The root view is slot 0 and is held as coordinatorLayout by the base class, so no
        // separate root field is kept.
        this.coordinatorLayout.setTag(null);
        this.offLineLabel.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the screens with buttons, no step here tests 0x2 alone, so this bit only
                // ensures the mask 0x3 matches on the next pass.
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
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during binding schedule another pass.
            mDirtyFlags = 0;
        }
        // The default 0 equals View.VISIBLE, so with a null view model the tab layout is shown and
        // the label gets null text.
        int viewModelTabLayoutVisibility = 0;
        java.lang.String viewModelOfflineLabelText = null;
        com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabLayoutVisibility
                    viewModelTabLayoutVisibility = viewModel.getTabLayoutVisibility();
                    // read viewModel.offlineLabelText
                    viewModelOfflineLabelText = viewModel.getOfflineLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offLineLabel, viewModelOfflineLabelText);
            // The view model's value is passed straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.tabLayout.setVisibility(viewModelTabLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
