/*
 * Connects a shipment screen's back and route buttons to one STSssShipmentViewModel. setViewModel
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings attaches two
 * click listeners only when the full-rebind bit is set, and no text or other value is copied from
 * the view model here. Clicks return through _internalCallbackOnClick, which calls
 * onBackButtonClicked for the back button and onNextButtonClicked for the route button, and does
 * nothing while no view model is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import com.fenvitix.single.sensor.R;

public class SssActivityShipmentBindingImpl extends SssActivityShipmentBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.shipment_title, 5);
        // The toolbar, toolbar layout, title and list are found by resource id at slots 3 to 6;
        // slot 0 is the root and slots 1 and 2 are the two buttons.
        sViewsWithIds.put(R.id.list_view, 6);
    }
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback139;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback138;

    public SssActivityShipmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 covers slots 0 to 6 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SssActivityShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ListView) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
        );
        this.backButton.setTag(null);
        // rootView is the CoordinatorLayout from slot 0, passed to the parent class rather than
        // kept in a field here.
        this.rootView.setTag(null);
        this.routeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false without touching the
        // binding.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 still requests a rebind, but executeBindings acts only on bit 1, so changing
            // the view model changes no view. The listeners pick up the new model at click time.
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
        // Taking and clearing the flags under the lock means bits set during binding are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentViewModel viewModel = mViewModel;

        // Example: after construction and setViewModel the flags are 0x3; bit 1 is set, so both
        // listeners attach. A later setViewModel alone leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback138);
            this.routeButton.setOnClickListener(mCallback139);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.fenvitix.single.ui.activity.sss.shipment.STSssShipmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // The route button's click is reported to the view model as onNextButtonClicked.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextButtonClicked();
                }
                break;
            }
        }
    }

    // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
