/*
 * Concrete binding for a stop row. setViewModel stores the row model, sets dirty bit 0x1 and asks
 * for a rebind; executeBindings then reads eleven strings and one visibility value from the model.
 * It writes them into ten TextViews and the assign Button. Origin and destination names and
 * addresses come from the model's getDispatchStopInfo(), and the rest come from the model itself.
 * invalidateAll uses bit 0x2 to force the same full write, and the flag word is touched only under
 * the instance lock.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;

/**
 * Shows the stop number, origin, destination and driver, and the assign button text and visibility.
 */
public class DispatchStopListItemBindingImpl extends DispatchStopListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-only views, so all eleven child views are bound by
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public DispatchStopListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 slots: 0 is the root LinearLayout, 1 to 10 are the TextViews, and
        // 11 is the assign Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DispatchStopListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so the row model is not observed; changes inside it show only
        // after setViewModel or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            );
        // The superclass constructor stores the Button, so its tag is cleared through the public
        // field.
        this.assignButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs the first pass before any model is set, which leaves every text null and the button
        // visibility at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and still matches the 0x3 mask, so every view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll or setViewModel runs until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic adapter code set the row model by its BR id; any other id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatchStopRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatchStopRecyclerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both requests are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks on this binding that viewModel changed; the views
        // themselves are updated by the rebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field is registered and so no field change
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing with this pass sets a new bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.adapter.shipment.dispatch.STDispatchStopRecyclerViewModel viewModel = mViewModel;
        java.lang.String viewModelStopNumber = null;
        java.lang.String viewModelOriginTitleText = null;
        java.lang.String viewModelDispatchStopInfoOriginName = null;
        java.lang.String viewModelDispatchStopInfoOriginAddress = null;
        java.lang.String viewModelDestinationTitleText = null;
        java.lang.String viewModelDispatchStopInfoDestName = null;
        java.lang.String viewModelDispatchStopInfoDestAddress = null;
        java.lang.String viewModelDriverTitleText = null;
        java.lang.String viewModelDriverName = null;
        java.lang.String viewModelDriverPhone = null;
        java.lang.String viewModelAssignDriverButtonText = null;
        // 0 equals View.VISIBLE, so the button stays shown whenever no model is set.
        int viewModelAssignDriverButtonVisibility = 0;

        // Example: setViewModel leaves the flags at 0x1, and 0x1 & 0x3 = 1, so all twelve getters
        // run. With a null model every string stays null and the visibility stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelStopNumber = viewModel.getStopNumber();
                    viewModelOriginTitleText = viewModel.getOriginTitleText();
                    viewModelDispatchStopInfoOriginName = viewModel.getDispatchStopInfo().getOriginName();
                    viewModelDispatchStopInfoOriginAddress = viewModel.getDispatchStopInfo().getOriginAddress();
                    viewModelDestinationTitleText = viewModel.getDestinationTitleText();
                    viewModelDispatchStopInfoDestName = viewModel.getDispatchStopInfo().getDestName();
                    viewModelDispatchStopInfoDestAddress = viewModel.getDispatchStopInfo().getDestAddress();
                    viewModelDriverTitleText = viewModel.getDriverTitleText();
                    viewModelDriverName = viewModel.getDriverName();
                    viewModelDriverPhone = viewModel.getDriverPhone();
                    viewModelAssignDriverButtonText = viewModel.getAssignDriverButtonText();
                    viewModelAssignDriverButtonVisibility = viewModel.getAssignDriverButtonVisibility();
                }
        }
        // The same mask guards the writes; with null strings, setText clears each view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStopNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOriginTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDispatchStopInfoOriginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDispatchStopInfoOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDestinationTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDispatchStopInfoDestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDispatchStopInfoDestAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDriverTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignButton, viewModelAssignDriverButtonText);
            // The value is applied as given, so the model must return View.VISIBLE, INVISIBLE or
            // GONE.
            this.assignButton.setVisibility(viewModelAssignDriverButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
