/*
 * Binds an inflated layout to an STShipmentTntViewModel: it holds typed references to the layout's
 * views and routes back and more button clicks to the view model. Construction gathers the views
 * into a 12-slot array, passes them to the ActivityShipmentTntBinding superclass, creates two
 * click callbacks and requests a full rebind. setVariable and setViewModel only store the view
 * model and mark it dirty. executeBindings later reads and clears mDirtyFlags and, on a full
 * rebind, attaches the callbacks. A click reaches _internalCallbackOnClick, which reads mViewModel
 * at that moment.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ActivityShipmentTntBindingImpl extends ActivityShipmentTntBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.shipment_title, 5);
        sViewsWithIds.put(R.id.swipeContainer, 6);
        sViewsWithIds.put(R.id.shipmentListView, 7);
        sViewsWithIds.put(R.id.button_layout, 8);
        sViewsWithIds.put(R.id.slide_to_act_button, 9);
        sViewsWithIds.put(R.id.no_shipment_layout, 10);
        sViewsWithIds.put(R.id.no_shipment_label, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Forwards to _internalCallbackOnClick with source id 2, which runs onMoreButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Forwards with source id 1, which runs onBackButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    public ActivityShipmentTntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, so valid indices are 0 to 11, covering the highest id-mapped slot,
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityShipmentTntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 local field
        // count matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ListView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.ncorti.slidetoact.SlideToActView) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
        );
        // Clears the view's tag once the view is held in a field.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback224 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone already attaches
            // the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.tnt.STShipmentTntViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.tnt.STShipmentTntViewModel ViewModel) {
        // The views are not touched here; the field is read later, at click time and during the
        // rebind.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 17 are notified before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setViewModel that runs after this block
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.shipment.tnt.STShipmentTntViewModel ViewModel = mViewModel;
        // Only a full rebind touches views. After setViewModel the flags are 0x1, and 0x1 & 0x2 is
        // 0, so nothing runs. The listeners need no rewiring because they read mViewModel when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback224);
            this.moreButton.setOnClickListener(mCallback225);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean ViewModelJavaLangObjectNull = false;
        // Copying the field to a local means a concurrent setViewModel(null) cannot change it
        // between the null check and the call.
        com.fenvitix.single.ui.activity.shipment.tnt.STShipmentTntViewModel ViewModel = mViewModel;

        // An unknown source id does nothing. A null view model makes either click a no-op.
        switch (sourceId) {
            case 2: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onMoreButtonClicked();
                }
                break;
            }
            case 1: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onBackButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

}
