/*
 * Binds the shipment-items screen layout to an STShipmentItemsViewModel. The constructor collects
 * the layout's views into an array, hands them to the base class, creates three numbered click
 * listeners and schedules a first binding pass. A long of dirty bits, guarded by synchronizing on
 * this binding, records what must be refreshed. setViewModel and invalidateAll set bits and
 * request a rebind; executeBindings later consumes them, copying six text values from the view
 * model into the labels and the save button, and attaches the listeners only on a full pass.
 * Clicks come back through _internalCallbackOnClick by listener number and go to the current view
 * model, if one is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.items.STShipmentItemsViewModel;

public class ActivityShipmentItemsBindingImpl extends ActivityShipmentItemsBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings works only from the tags and
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id, not by binding tag, to their slots in the bindings array.
     * Slots 9 to 15 follow the tagged views in slots 1 to 8, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(R.id.itemTitleLayout, 12);
        sViewsWithIds.put(R.id.headerLineView, 13);
        sViewsWithIds.put(R.id.listView, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Listener number 1, routed to the close handler. Numbers 2 (help) and 3 (save) sit in
     * mCallback315 and mCallback316, so the field suffixes do not follow the click numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback314;
    @Nullable
    private final android.view.View.OnClickListener mCallback316;
    @Nullable
    private final android.view.View.OnClickListener mCallback315;

    /**
     * 16 is one more than the highest slot used below, which is 15.
     */
    public ActivityShipmentItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to react to.
        // Each cast's slot must match sViewsWithIds or the layout's tags; for example, listView at
        // slot 14 becomes the ListView argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ListView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these tagged views and the root.
        this.closeButton.setTag(null);
        this.dimensionLabel.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qtyLabel.setTag(null);
        this.saveButton.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.volumeLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback314 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback316 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback315 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pass both fills the labels and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. Nothing is lost,
                // because 0x2 alone passes the 0x3 checks and rereads the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from setViewModel, invalidateAll
            // or the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setViewModel((STShipmentItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only the 0x1 bit, so the next pass refreshes the texts but does not reattach the
     * listeners. They need no reattaching, because each click reads mViewModel at the moment it
     * happens.
     */
    public void setViewModel(@Nullable STShipmentItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Reading and clearing the bits under the lock means a change made while binding runs sets
        // fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelQtyText = null;
        java.lang.String viewModelSaveButtonText = null;
        java.lang.String viewModelDimensionText = null;
        java.lang.String viewModelSubtitleText = null;
        java.lang.String viewModelVolumeText = null;
        com.fenvitix.single.ui.v4.activity.step.items.STShipmentItemsViewModel viewModel = mViewModel;

        // Worked example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is nonzero, so the
        // texts are read. After only setViewModel they are 0x1, which is also nonzero here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every text stays null and the labels below receive null.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.qtyText
                    viewModelQtyText = viewModel.getQtyText();
                    // read viewModel.saveButtonText
                    viewModelSaveButtonText = viewModel.getSaveButtonText();
                    // read viewModel.dimensionText
                    viewModelDimensionText = viewModel.getDimensionText();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                    // read viewModel.volumeText
                    viewModelVolumeText = viewModel.getVolumeText();
                }
        }
        // Passes only after invalidateAll or with the initial all-ones value, so listeners are
        // attached on the first pass and on later full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback314);
            this.helpButton.setOnClickListener(mCallback315);
            this.saveButton.setOnClickListener(mCallback316);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimensionLabel, viewModelDimensionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLabel, viewModelQtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeLabel, viewModelVolumeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Number 1 maps to close, 2 to help and 3 to save; any other number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.STShipmentItemsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model turns the click into a no-op rather than a
                // NullPointerException.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.STShipmentItemsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.STShipmentItemsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 = viewModel changed, 0x2 = full rebind (listeners)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
