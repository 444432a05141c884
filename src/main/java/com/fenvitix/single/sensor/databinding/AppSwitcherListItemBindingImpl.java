/*
 * Binds one STAppSwitcherItem onto a single Button in a LinearLayout row, copying its title, text
 * color and background. Pending work is a bit mask: setViewModel ORs in 0x1, invalidateAll
 * replaces the mask with 0x2, and executeBindings takes and clears the mask under the object lock
 * before it touches any view. The button reference is fixed once in the constructor from a
 * two-slot view array.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppSwitcherListItemBindingImpl extends AppSwitcherListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppSwitcherListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: 0 is the root LinearLayout and 1 the button. No view is
        // looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppSwitcherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once mapping is done, so these views carry no binding tag
        // afterwards.
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the button starts with the empty state of a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value drops to just the
                // rebind-all bit.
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
        // Only id 17 is handled. Any other id changes nothing and returns false, so the caller can
        // tell the variable was not taken.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.data.model.switcher.STAppSwitcherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.model.switcher.STAppSwitcherItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under one lock. A setViewModel that lands mid-bind
            // sets its bit again and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelTextColor = 0;
        com.fenvitix.single.data.model.switcher.STAppSwitcherItem viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the button gets null text, color 0 (fully transparent)
                // and a null background.
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchButton, viewModelTitle);
            this.switchButton.setTextColor(viewModelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.switchButton, viewModelBackground);
        }
    }
    // dirty flag: 0x1 = viewModel changed, 0x2 = rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
