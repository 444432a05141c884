/*
 * Keeps the exception-note screen's title and next-button label in step with an
 * STSssExceptionNoteViewModel and passes back and next clicks on to it. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then writes only the parts they cover. The click listeners
 * read mViewModel when a click happens, so they are attached once and still reach a view model set
 * later.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STSssExceptionNoteViewModel texts to the toolbar and content and sends the clicks to it.
 */
public class SssActivityExceptionNotedBindingImpl extends SssActivityExceptionNotedBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id get fixed slots: toolbar 4, toolbar_layout 5, listView 6.
        // Slots 0 to 3 hold the root and the views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public SssActivityExceptionNotedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, hold the root, the three tagged views and the three id-mapped
        // views. The count must grow if the layout gains a mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SssActivityExceptionNotedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the super constructor's parameter order: back button 1, listView 6,
        // nextButton 3, shipmentTitle 2, toolbar 4, toolbarLayout 5. A local field count of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags already holds all ones from its initializer, which runs before this body.
        // invalidateAll narrows it to 0x2 for the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the 0x3 text check (0x2 & 0x3 = 0x2)
                // and the 0x2 listener check, so a pending 0x1 is already covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sss.note.STSssExceptionNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sss.note.STSssExceptionNoteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only 0x1, so the next pass rewrites the texts. The click listeners are not
            // attached again, since 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the view model reaches the views
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set while this pass runs for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sss.note.STSssExceptionNoteViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelNextButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, both texts stay null and the title and button are cleared.
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelNextButtonText = viewModel.getNextButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.sss.note.STSssExceptionNoteViewModel viewModel = mViewModel;
                // A click made while no view model is set is ignored.
                if (viewModel != null) {
                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.activity.sss.note.STSssExceptionNoteViewModel viewModel = mViewModel;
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
