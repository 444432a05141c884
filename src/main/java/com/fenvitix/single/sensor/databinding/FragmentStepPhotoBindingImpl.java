/*
 * Locates the views of a step layout and hands them to FragmentStepPhotoBinding. The views are an
 * instruction label, an add-photo button, a tab layout with a ViewPager2, a number-entry section
 * with its own labels and text field, and a bottom spacer view. No view takes a value from the
 * view model: setViewModel only stores the reference, and executeBindings only clears the dirty
 * flags. invalidateAll and hasPendingBindings keep the same flag handling as the other step
 * bindings, so a requested pass still runs and ends.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class FragmentStepPhotoBindingImpl extends FragmentStepPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instructionLabel, 1);
        sViewsWithIds.put(R.id.addPhotoButton, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.numberLayout, 5);
        sViewsWithIds.put(R.id.nbrInstructionLabel, 6);
        sViewsWithIds.put(R.id.nbrContentLayout, 7);
        sViewsWithIds.put(R.id.nbrTitleLabel, 8);
        sViewsWithIds.put(R.id.nbrTextField, 9);
        sViewsWithIds.put(R.id.bottomDummyView, 10);
    }

    public FragmentStepPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStepPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout in slot 0 goes to the parent with the other views, and the parent
        // exposes it as rootView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Only the root carries a binding tag, so only its tag is cleared.
        this.rootView.setTag(null);
        setRootTag(root);
        // Requests a first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings clears
                // it.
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
        // 17 is the only accepted variable id; any other returns false with no change.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel ViewModel) {
        // Only stores the reference. No dirty bit, notification or rebind follows, because
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
