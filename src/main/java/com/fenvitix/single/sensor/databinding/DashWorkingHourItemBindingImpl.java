/*
 * Binds one working-hour dashboard row to its model. The constructor maps the inflated view tree
 * into an array, hands the container and the two labels to the base class, and schedules a full
 * rebind. setViewModel, or setVariable with id 17, stores the model, sets a dirty bit and requests
 * a rebind. executeBindings later reads the title and value text from the model and writes them
 * into the two labels. mDirtyFlags, guarded by the instance lock, is what connects the setters to
 * executeBindings.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.data.model.v4.dashboard.STDashWorkingHourItem;
import com.fenvitix.single.sensor.R;

public class DashWorkingHourItemBindingImpl extends DashWorkingHourItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the container is looked up by id, into slot 3. Slots 0 to 2 are views found through
        // their binding tags.
        sViewsWithIds.put(R.id.containerLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DashWorkingHourItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must cover every index used below (0 to 3), because mapBindings fills an
        // array of exactly that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashWorkingHourItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout. Clearing the tags on the bound views removes the
        // markers that were used to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        this.workHourLabel.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings writes both labels even if no model is ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone passes the 0x3 mask in
                // executeBindings, so every label is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this binding accepts for the viewModel variable. Any other id returns false
        // and changes nothing. An object of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setViewModel((STDashWorkingHourItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STDashWorkingHourItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a model change. ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and this never causes a
        // rebind. Updates come from setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A change that arrives during the update
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleVM = null;
        java.lang.String valueTextVM = null;
        com.fenvitix.single.data.model.v4.dashboard.STDashWorkingHourItem ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and both labels are given null text.
                if (ViewModel != null) {
                    // read ViewModel.title
                    titleVM = ViewModel.getTitle();
                    // read ViewModel.valueText
                    valueTextVM = ViewModel.getValueText();
                }
        }
        // Either bit refreshes both labels; individual fields are not tracked separately.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workHourLabel, valueTextVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
