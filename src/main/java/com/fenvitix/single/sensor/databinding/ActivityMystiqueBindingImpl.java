/*
 * Binds the layout of the STMystiqueViewModel screen. The constructor picks out the views, and
 * each rebind copies title, description, hint, button and label texts plus two visibility values
 * from the view model. Two click listeners send cancel and switch presses back to it. mDirtyFlags
 * is the shared state: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, rebinds the values when either bit is set and attaches the
 * listeners only for 0x2.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

/**
 * The listener interface lets a single switch method serve both buttons, keyed by callback id.
 */
public class ActivityMystiqueBindingImpl extends ActivityMystiqueBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are used.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id, placed in slots 9 to 12 after the tagged slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.headerLine, 10);
        sViewsWithIds.put(R.id.mistiquedLayout, 11);
        sViewsWithIds.put(R.id.buttonLine, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback229;
    private final View.OnClickListener mCallback230;

    public ActivityMystiqueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12, which covers the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMystiqueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Slots 10 and 12 are cast only to plain View, while every other
        // slot must match the exact widget type in the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ListView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The tag is reset on exactly the tagged views in slots 0 to 8; the id-located views in
        // slots 9 to 12 are not touched.
        this.cancelButton.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mystiqueField.setTag(null);
        this.mystiquedLabel.setTag(null);
        this.noMystiquedLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.switchButton.setTag(null);
        this.titleLabel.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // listeners
        mCallback229 = new OnClickListener(this, 1);
        // Id 1 belongs to cancel (mCallback229 above) and id 2 to switch; both must match the case
        // labels in _internalCallbackOnClick.
        mCallback230 = new OnClickListener(this, 2);
        // Called after both listeners exist, because this first pass attaches them; it replaces
        // the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the value branch tests 0x3, so a full invalidation
                // rebinds the text and visibility as well as the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id accepted, matching the id sent by notifyPropertyChanged in
        // setViewModel; other ids return false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.mystique.STMystiqueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.mystique.STMystiqueViewModel ViewModel) {
        // Null is allowed; the next pass then binds the null and zero defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked case: after this, flags are 0x1, so 0x1 & 0x3 is non-zero and the values
            // rebind, while 0x1 & 0x2 is zero and the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps a concurrent setViewModel from being
            // lost: its bit lands in the cleared field and asks for a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextFieldHint = null;
        java.lang.String viewModelTitletext = null;
        java.lang.String viewModelDescriptionText = null;
        // Both visibility locals start at 0, which is View.VISIBLE, so with a null view model the
        // list and the no-items label are both shown.
        int viewModelRecentListVisibility = 0;
        java.lang.String viewModelCancelButtonText = null;
        java.lang.String viewModelSwitchButtonText = null;
        java.lang.String viewModelNoPreviouslyMystiquedLabelText = null;
        // A single read, so the null check and every getter see the same object.
        com.fenvitix.single.ui.activity.mystique.STMystiqueViewModel viewModel = mViewModel;
        int viewModelNoRecentListVisibility = 0;
        java.lang.String viewModelPreviouslyMystiquedLabelText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.textFieldHint
                    viewModelTextFieldHint = viewModel.getTextFieldHint();
                    // read viewModel.titletext
                    viewModelTitletext = viewModel.getTitletext();
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    // read viewModel.recentListVisibility
                    viewModelRecentListVisibility = viewModel.getRecentListVisibility();
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    // read viewModel.switchButtonText
                    viewModelSwitchButtonText = viewModel.getSwitchButtonText();
                    // read viewModel.noRecentListVisibility
                    viewModelNoRecentListVisibility = viewModel.getNoRecentListVisibility();
                    // read viewModel.noPreviouslyMystiquedLabelText
                    viewModelNoPreviouslyMystiquedLabelText = viewModel.getNoPreviouslyMystiquedLabelText();
                    // read viewModel.previouslyMystiquedLabelText
                    viewModelPreviouslyMystiquedLabelText = viewModel.getPreviouslyMystiquedLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            // Each visibility is whatever int its own getter returns, passed straight to
            // setVisibility; the binding does nothing to keep the list and the empty label
            // opposite.
            this.listView.setVisibility(viewModelRecentListVisibility);
            // The hint goes straight onto the EditText instead of through the text adapter, so
            // text the user typed is not overwritten by a rebind.
            this.mystiqueField.setHint(viewModelTextFieldHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mystiquedLabel, viewModelPreviouslyMystiquedLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noMystiquedLabel, viewModelNoPreviouslyMystiquedLabelText);
            this.noMystiquedLabel.setVisibility(viewModelNoRecentListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchButton, viewModelSwitchButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitletext);
        }
        // Listeners are attached only on passes that carry bit 0x2, the bit that invalidateAll
        // sets.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback229);
            this.switchButton.setOnClickListener(mCallback230);
        }
    }
    // Listener Impl
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Callback id 1 means cancel and 2 means switch; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.fenvitix.single.ui.activity.mystique.STMystiqueViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read at click time, so a later setViewModel takes effect
                // without reattaching; a null one swallows the click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            // Switch button, with the same click-time read and null guard as cancel.
            case 2: {
                // viewModel
                com.fenvitix.single.ui.activity.mystique.STMystiqueViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSwitchButtonClicked();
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
