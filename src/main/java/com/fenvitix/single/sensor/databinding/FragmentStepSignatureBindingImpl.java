/*
 * Binds fragment_step_signature: it maps six views, hands five to the superclass, and routes
 * clicks on the clear button and the nsr layout to the bound STStepSharedViewModel. Each click
 * goes through one of two listener objects built once in the constructor, each with a source id, 1
 * or 2, that _internalCallbackOnClick switches on. Two dirty bits exist: 0x1 marks a view model
 * change and 0x2 the listener setup, which executeBindings performs only when 0x2 is set. The
 * listeners read mViewModel at click time, so a new model takes effect without reattaching them.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Sends the clear and no-signature clicks to STStepSharedViewModel; the fragment handles the pad
 * itself.
 */
public class FragmentStepSignatureBindingImpl extends FragmentStepSignatureBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding tags, so they take slots 3 to 5; the root,
        // clear button and nsr layout are tagged and fill slots 0 to 2.
        sViewsWithIds.put(R.id.signature_pad, 3);
        sViewsWithIds.put(R.id.blur_layout, 4);
        sViewsWithIds.put(R.id.nsr_check_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id; both are final,
     * so every rebind reattaches the same objects.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentStepSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three tagged views plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStepSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to match the superclass parameters: 4 blur layout, 1 clear
        // button, 5 check icon, 2 nsr layout, 3 signature pad; a wrong index fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[3]
            );
        // Only views that carried binding tags are cleared here; the id-only ones never had a tag.
        this.clearButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nsrLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll schedules the first pass, so that pass never
        // attaches a null listener.
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the listener-setup bit, and drops any pending 0x1;
                // executeBindings tests only 0x2, so nothing is missed.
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
        // Only BR.viewModel is accepted; passing any other object type under that id makes the
        // cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel ViewModel) {
        // Stored before the flag is set, so a click arriving right after already reaches the new
        // model; null is allowed and makes clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll survives this call.
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel property change to callbacks registered on this binding, which
        // @Bindable on mViewModel makes possible.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; with only 0x1 set, that pass leaves the listeners as they
        // are.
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
            // Copy and reset happen together under the lock, so an invalidate arriving in between
            // stays pending.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel viewModel = mViewModel;
        // Example: the constructor leaves 0x2 set, so the first pass attaches both listeners; a
        // later setViewModel sets only 0x1, so the next pass skips this block and the existing
        // listeners pick up the new model on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearButton.setOnClickListener(mCallback1);
            this.nsrLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the clear button, 2
        // for the nsr layout; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Read into a local once so the null check and the call see the same model even if
                // setViewModel runs in between.
                com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClearSignatureClicked();
                }
                break;
            }
            // The nsr layout click goes to onNsrClicked, and like case 1 it is ignored while no
            // model is set.
            case 2: {
                com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNsrClicked();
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
