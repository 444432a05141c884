/*
 * Binds a sort-order screen to an STShipmentOrderViewModel. It covers the title, the ascending and
 * descending radio buttons (text and checked state), the sort-type layout visibility, and the
 * cancel and save buttons. Two click listeners are built once in the constructor with source ids 1
 * and 2. Each one calls back into _internalCallbackOnClick, which reads mViewModel at click time
 * and calls the cancel or save handler. The listeners are attached only on a full-invalidation
 * pass (flag 0x2), while setViewModel (flag 0x1) refreshes only the text, checked and visibility
 * values.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ShipmentOrderLayoutBindingImpl extends ShipmentOrderLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no expressions: header, lines, list, radio group and bottom
        // view. They get fixed slots 7 to 12 so they can be passed to the base class, which puts
        // the array size at 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.headerLine, 8);
        sViewsWithIds.put(R.id.list_view, 9);
        sViewsWithIds.put(R.id.buttonLine, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.dummyBottomView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    /**
     * mCallback196 carries source id 1 (cancel) and mCallback197 carries source id 2 (save). These
     * ids select the matching case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;

    public ShipmentOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShipmentOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so only setViewModel or invalidateAll starts a pass. The radio
        // group and list view are passed in but never written by executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ascRadioButton.setTag(null);
        this.cancelButton.setTag(null);
        this.dscRadioButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.sortTypeLayout.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Both listeners are created before invalidateAll, so the first pass, which carries flag
        // 0x2, has non-null listeners to attach.
        mCallback196 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 meets both the 0x3 value mask and the 0x2 listener mask, so one full pass
                // sets every value and attaches both click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17, the view model, is accepted. Any other id returns false with no
        // change.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.order.STShipmentOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listeners are not reattached here, and they don't need to be: each click reads mViewModel at
     * the moment it happens, so a new model takes effect at once.
     */
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.order.STShipmentOrderViewModel ViewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setViewModel from being lost.
            // Its bit stays set and triggers another pass.
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.v4.activity.order.STShipmentOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelCancelButtonText = null;
        boolean viewModelDscButtonChecked = false;
        java.lang.String viewModelSaveButtonText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelAscButtonText = null;
        java.lang.String viewModelDscButtonText = null;
        int viewModelSortTypeLayoutVisibility = 0;
        boolean viewModelAscButtonChecked = false;

        // With a null view model, all texts become null and both radio buttons become unchecked.
        // The sort-type layout visibility becomes 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    // read viewModel.dscButtonText
                    viewModelDscButtonText = viewModel.getDscButtonText();
                    // read viewModel.dscButtonChecked
                    viewModelDscButtonChecked = viewModel.getDscButtonChecked();
                    // read viewModel.saveButtonText
                    viewModelSaveButtonText = viewModel.getSaveButtonText();
                    // read viewModel.ascButtonText
                    viewModelAscButtonText = viewModel.getAscButtonText();
                    // read viewModel.sortTypeLayoutVisibility
                    viewModelSortTypeLayoutVisibility = viewModel.getSortTypeLayoutVisibility();
                    // read viewModel.ascButtonChecked
                    viewModelAscButtonChecked = viewModel.getAscButtonChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ascRadioButton, viewModelAscButtonText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ascRadioButton, viewModelAscButtonChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dscRadioButton, viewModelDscButtonText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dscRadioButton, viewModelDscButtonChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
            this.sortTypeLayout.setVisibility(viewModelSortTypeLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // Only a full invalidation reaches this. For example, dirtyFlags 0x1 from setViewModel
        // skips it, and the listeners attached in the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback196);
            this.saveButton.setOnClickListener(mCallback197);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is save and 1 is cancel. Any other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.order.STShipmentOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Checking for null at click time means a click before any view model is set is
                // simply ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.order.STShipmentOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same click-time null check applies to cancel, so it does nothing until a
                // view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
