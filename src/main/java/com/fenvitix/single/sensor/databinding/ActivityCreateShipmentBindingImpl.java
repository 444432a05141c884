/*
 * Connects the create-shipment screen's back and next buttons to an STCreateShipmentViewModel and
 * keeps the included content binding in step with this one. Pending work is a long of dirty bits:
 * 0x1 means the model was replaced, and 0x2 means everything must be refreshed. Only 0x2 changes
 * any view here, because the listeners are the only bound values. Every executeBindings pass also
 * runs the included binding. Invalidation, pending checks and the lifecycle owner are all passed
 * down to that child.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Sends the back and next clicks to STCreateShipmentViewModel; the screen sets the step texts and
 * dots itself.
 */
public class ActivityCreateShipmentBindingImpl extends ActivityCreateShipmentBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the view in slot 0 holds one include, content_create_shipment, whose
        // binding is stored in slot 3 of the 13-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"content_create_shipment"},
            new int[] {3},
            new int[] {R.layout.content_create_shipment});
        // The header image, title, hint and the six step views take no binding expressions. They
        // are found by id into slots 4 to 12 so the parent can still hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_header, 4);
        sViewsWithIds.put(R.id.titleLabel, 5);
        sViewsWithIds.put(R.id.hint_label, 6);
        sViewsWithIds.put(R.id.step_view1, 7);
        sViewsWithIds.put(R.id.step_view2, 8);
        sViewsWithIds.put(R.id.step_view3, 9);
        sViewsWithIds.put(R.id.step_view4, 10);
        sViewsWithIds.put(R.id.step_view5, 11);
        sViewsWithIds.put(R.id.step_view6, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCreateShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are filled: 0 is the root LinearLayout, 1 is back, 2 is next, 3 is the
        // include and 4 to 12 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, not the slot order. For example, the
        // title sits in slot 5 but is the last argument.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.fenvitix.single.sensor.databinding.ContentCreateShipmentBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.backButton.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Id 1 is back and id 2 is next; these must match the switch in _internalCallbackOnClick.
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with all bits set, and this call narrows it to 0x2 so the first pass
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests its rebind, so the child's work is
        // pending when executeBindingsOn runs it.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the include makes this binding report pending, even when this binding's
        // own flags are zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentViewModel ViewModel) {
        // Setting the model, even to null, sets 0x1 and requests a rebind. That pass changes no
        // view of its own; it only runs the include's pending bindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel that runs after
            // this point marks 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentViewModel viewModel = mViewModel;
        // The listeners never change, so they are attached only on a full refresh from the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
        // This runs whatever the include has pending as part of this pass, whether or not any
        // local flag was set.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time. A click while no model is set, or with any id other
        // than 1 or 2, does nothing.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
