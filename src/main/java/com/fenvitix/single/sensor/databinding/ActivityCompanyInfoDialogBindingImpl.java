/*
 * Binds an STCompanyInfoDialogViewModel to a dialog showing a title, a company name, a logo and
 * two buttons. A single long of dirty bits drives updates: 0x1 means the model was replaced, and
 * 0x2 means everything must be refreshed, including attaching listeners. executeBindings takes and
 * clears the bits under the object lock and reads both texts from the model in one step. Button
 * clicks arrive as callback ids 1 and 2 and are passed to whichever model is current at click
 * time.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STCompanyInfoDialogViewModel title and company name, and sends the cancel and done
 * clicks to it.
 */
public class ActivityCompanyInfoDialogBindingImpl extends ActivityCompanyInfoDialogBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * This dialog layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the logo has no binding expression, so it is found by id into slot 5. No code in
        // this class updates it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_logo_image_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCompanyInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 is the root LinearLayout, 1 is the title, 2 is the company name,
        // 3 is cancel, 4 is done and 5 is the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's order: cancel, logo, name, done, title.
        // This differs from the slot order, so keep the indices paired with the right parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These tags only served mapBindings and are cleared once the views are held.
        this.cancelButton.setTag(null);
        this.companyNameLabel.setTag(null);
        this.doneButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Id 1 is cancel and id 2 is done; these must match the switch in
        // _internalCallbackOnClick.
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with all bits set, and this call narrows it to 0x2. The first pass
        // then attaches both listeners and sets both texts, which are null if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, which discards any pending 0x1. Because 0x2
                // also passes the 0x3 checks, the texts are still reread.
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
        // Returns false for any variable other than viewModel so the caller can tell it was not
        // used.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogViewModel ViewModel) {
        // A null model is accepted, and both labels receive null on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and zeroing the flags under the lock means a setViewModel that runs after
            // this point re-marks 0x1 and triggers another pass. Example: flags of 0x1 update both
            // labels but leave the listeners as they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both strings come from the same model read and are applied together, so the
                // title and company name never show values from different models.
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelCompanyName = viewModel.getCompanyName();
                }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.doneButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameLabel, viewModelCompanyName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set is dropped, and so is any id other than 1 or 2.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCanCelButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.shipment.company.STCompanyInfoDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDoneButtonClicked();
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
