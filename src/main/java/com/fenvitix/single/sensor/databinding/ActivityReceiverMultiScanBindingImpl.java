/*
 * Connects the receiver multi-scan layout to two variables. An STReceiverMultiScannerViewModel
 * supplies five texts and handles four button clicks, and an STResource is handed to
 * STRecyclerBindingAdapter for the recycler view. setViewModel, setResource and invalidateAll each
 * set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits and updates only the groups of views tied to them. Clicks arrive through four
 * shared listeners whose source ids select the view model handler in _internalCallbackOnClick.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityReceiverMultiScanBindingImpl extends ActivityReceiverMultiScanBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids to slots 10 to 19. Slots 0 to 9 are the tag-located views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.previewCardView, 12);
        sViewsWithIds.put(R.id.previewView, 13);
        sViewsWithIds.put(R.id.previewLineView, 14);
        sViewsWithIds.put(R.id.subtitleLayout, 15);
        sViewsWithIds.put(R.id.lineSeparatorView1, 16);
        sViewsWithIds.put(R.id.lineSeparatorView2, 17);
        sViewsWithIds.put(R.id.emptyLayout, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
    }
    /**
     * Source ids: 1 is back (mCallback356), 2 is option (mCallback357), 3 is help (mCallback358)
     * and 4 is save (mCallback359). The switch in _internalCallbackOnClick depends on these
     * pairings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback358;
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;
    @Nullable
    private final android.view.View.OnClickListener mCallback359;

    public ActivityReceiverMultiScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, 0 to 19, which covers the highest slot used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReceiverMultiScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the CoordinatorLayout, is handed to the base class as rootView instead of being
        // kept in a private field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.camera.view.PreviewView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.backButton.setTag(null);
        this.emptyLabel.setTag(null);
        this.helpButton.setTag(null);
        this.instructionLabel.setTag(null);
        this.optionButton.setTag(null);
        this.recyclerView.setTag(null);
        this.rootView.setTag(null);
        this.saveButton.setTag(null);
        this.shipmentTitle.setTag(null);
        this.subtitleLabel.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback358 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback356 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback357 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback359 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        // Called last so that the listeners exist when the first pass, driven by the 0x4 bit,
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in all three masks used by executeBindings (0x5, 0x4 and 0x6), so
                // assigning it alone forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Ids 17 and 9 select the view model and the resource. Any other id changes nothing and
        // returns false, so the caller sees that the variable was not accepted.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.receiver.multiscanner.STReceiverMultiScannerViewModel) variable);
        }
        else if (9 == variableId) {
            setResource((com.fenvitix.single.data.remote.STResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.receiver.multiscanner.STReceiverMultiScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.fenvitix.single.data.remote.STResource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // The resource bit is ORed in so that pending view model or invalidate-all bits are
            // kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so updates inside the view model or the resource
        // reach the views only through the setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter called during this pass
            // marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.fragment.receiver.multiscanner.STReceiverMultiScannerViewModel viewModel = mViewModel;
        com.fenvitix.single.data.remote.STResource resource = mResource;
        java.lang.String viewModelEmptyText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelSaveButtonText = null;
        java.lang.String viewModelInstructionText = null;
        java.lang.String viewModelSubtitleText = null;

        // 0x5 covers the view model and invalidate-all bits. setResource alone leaves 0x2, and 0x2
        // & 0x5 is zero, so the five texts are not reread.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no view model, every text stays null and the labels receive null below.
                if (viewModel != null) {
                    // read viewModel.emptyText
                    viewModelEmptyText = viewModel.getEmptyText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.saveButtonText
                    viewModelSaveButtonText = viewModel.getSaveButtonText();
                    // read viewModel.instructionText
                    viewModelInstructionText = viewModel.getInstructionText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        // The listener objects never change, so they are attached only on invalidate-all, never on
        // a plain setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback356);
            this.helpButton.setOnClickListener(mCallback358);
            this.optionButton.setOnClickListener(mCallback357);
            this.saveButton.setOnClickListener(mCallback359);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLabel, viewModelEmptyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
        }
        // 0x6 covers the resource and invalidate-all bits. Flags of 0x2 from setResource give 0x2
        // & 0x6 = 0x2, so the recycler is updated, while flags of 0x1 from setViewModel skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenvitix.single.databinding.STRecyclerBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenvitix.single.ui.fragment.receiver.multiscanner.STReceiverMultiScannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;



        // The view model is read when the click happens. Each case skips its handler when no view
        // model is set, and an id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel.onHelpButtonClicked();

                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {

                    viewModel.onBackButtonClicked();

                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOptionButtonClicked();

                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.onSaveButtonClicked();

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): resource
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
