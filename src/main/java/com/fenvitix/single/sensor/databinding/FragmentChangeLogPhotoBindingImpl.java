/*
 * Binds the photo layout's instruction label to the shared model's material photo instruction
 * text. The constructor maps four slots, stores the views and sets the full-rebind flag.
 * setViewModel adds the model flag and requests a rebind, and the library then runs
 * executeBindings, which copies the text into the label. The flag bits are only read or changed
 * under the object's lock.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Binds the STChangeLogSharedViewModel photo instruction above the material photo.
 */
public class FragmentChangeLogPhotoBindingImpl extends FragmentChangeLogPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image view and the button are listed. The label in slot 1 and the root in slot
        // 0 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialImageView, 2);
        sViewsWithIds.put(R.id.remove_photo_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangeLogPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the label, the image view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLogPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tag that mapBindings used to find the label, so the tag is free for other
        // use.
        this.instructionLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and replaces any earlier bits.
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
        // Accepts only BR.viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0, so a pending full rebind is kept.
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
            // Taking and clearing the flags under the lock keeps the bit from a concurrent
            // setViewModel for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel viewModel = mViewModel;
        java.lang.String viewModelMaterialPhotoInstructionText = null;

        // The mask 0x3 covers both the model bit and the full-rebind bit. For example, flags are
        // 0x2 right after construction and 0x1 after a later setViewModel; both give a nonzero
        // result and refresh the label, while 0x0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the text stays null, and that null is what the label receives.
                if (viewModel != null) {
                    viewModelMaterialPhotoInstructionText = viewModel.getMaterialPhotoInstructionText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares the new text with the label's current text and sets it only
            // when they differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelMaterialPhotoInstructionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
