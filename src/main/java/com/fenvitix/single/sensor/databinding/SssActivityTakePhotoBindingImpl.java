/*
 * Binds the photo-taking screen's views to an STSssTakePhotoViewModel. The constructor collects
 * nine views into slots and calls invalidateAll. executeBindings writes the title, the next-button
 * text and a back-button background from the view model, and on the first pass it attaches three
 * click listeners. Those listeners call back into _internalCallbackOnClick, which dispatches to
 * the view model's back, next or take-photo handler. The shared dirty-bit long, read and cleared
 * under synchronized(this), decides which parts of a pass run.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class SssActivityTakePhotoBindingImpl extends SssActivityTakePhotoBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views get slots 5 to 8 after the four bound buttons and texts in slots 1 to 4.
        // The size 9 given to mapBindings covers slot 0 through 8.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.button_layout, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Ids used by _internalCallbackOnClick: mCallback26 is 1 (back button), mCallback27 is 2 (next
     * button) and mCallback28 is 3 (take-photo button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public SssActivityTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SssActivityTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The image view and button layout are handed over as
        // typed fields but get no bound values here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.shipmentTitle.setTag(null);
        this.takePhotoButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough for a full first pass, because both blocks in
                // executeBindings test masks that include it.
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
        // Only variable id 17 is accepted. The object must be an STSssTakePhotoViewModel, or the
        // cast throws.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses means a pass already
            // running cannot clear it before the new view model is read.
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
        // Copy and clear happen together under the lock, so a setViewModel during the pass marks a
        // fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGetValue = null;
        int viewModelBackButtonResourceGetValue = 0;
        java.lang.String viewModelNextButtonTextGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both strings stay null and the back-button value stays
                // 0.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleTextGetValue = viewModel.getTitleText();
                    // read viewModel.backButtonResource
                    viewModelBackButtonResourceGetValue = viewModel.getBackButtonResource();
                    // read viewModel.nextButtonText
                    viewModelNextButtonTextGetValue = viewModel.getNextButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int from getBackButtonResource goes through Converters.convertColorToDrawable,
            // which wraps it as a color value in a ColorDrawable that replaces the back button's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackButtonResourceGetValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleTextGetValue);
        }
        // Runs only on passes begun by invalidateAll. Replacing the view model keeps these
        // listeners, because they read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback26);
            this.nextButton.setOnClickListener(mCallback27);
            this.takePhotoButton.setOnClickListener(mCallback28);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local and calls its handler only when it is not null;
        // ids without a case are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClicked();
                }
                break;
            }
            // Id 3 comes from the take-photo button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTakePhotoButtonClicked();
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
