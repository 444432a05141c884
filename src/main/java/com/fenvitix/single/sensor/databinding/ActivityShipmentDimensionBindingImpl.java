/*
 * Binds the shipment dimension screen's views to an STShipmentDimensionViewModel and sends five
 * button clicks back to it. The constructor finds the views, builds one click listener per button
 * with a small id, and calls invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings then copies the view model's texts, its visibilities, and the dimension
 * wrapper's volume value and unit into the views. It attaches the listeners only on a full
 * invalidate. mDirtyFlags, guarded by synchronized(this), is the state shared by the setters and
 * executeBindings: bit 0x1 marks a new view model and bit 0x2 marks a full invalidate.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own id.
 */
public class ActivityShipmentDimensionBindingImpl extends ActivityShipmentDimensionBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs each view id with a slot in the bindings array that the constructor reads, so
     * R.id.toolbar at slot 14 is later cast to Toolbar, and the list at slot 17 is cast to
     * ListView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The five listeners are created once and never replaced. Their ids are 1 for back, 2 for
     * route, 3 for the volume unit label, 4 for remove and 5 for save, and
     * _internalCallbackOnClick switches on these ids.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback259;
    @NonNull
    private final android.view.View.OnClickListener mCallback263;
    @NonNull
    private final android.view.View.OnClickListener mCallback261;
    @NonNull
    private final android.view.View.OnClickListener mCallback262;
    @NonNull
    private final android.view.View.OnClickListener mCallback260;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_layout, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.list_view, 17);
        sViewsWithIds.put(R.id.actionButtonLaylout, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
    }

    public ActivityShipmentDimensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from the root's view tree using sViewsWithIds, and the
        // private constructor casts each slot to the view type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentDimensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.Button) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            );
        // Once mapBindings has found the bound views, their tags are reset to null.
        this.backButton.setTag(null);
        this.dimensionLayout.setTag(null);
        this.dimensionRadioButton.setTag(null);
        this.lineItemUpdateTitleLabel.setTag(null);
        this.lwhLabel.setTag(null);
        this.removeButton.setTag(null);
        this.rootView.setTag(null);
        this.routeButton.setTag(null);
        this.saveButton.setTag(null);
        this.segmentedLayout.setTag(null);
        this.volumeRadioButton.setTag(null);
        this.volumeTitleLabel.setTag(null);
        this.volumeUomLabel.setTag(null);
        this.volumeValueField.setTag(null);
        // setRootTag links this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback259 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback263 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mCallback261 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback262 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback260 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2 and requests the first rebind, which fills every bound view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them. 0x2 alone passes both the 0x3 value mask
        // and the 0x2 listener mask, so one pass refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, that is, between a setter or
        // invalidateAll and the next executeBindings.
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
        // 17 is the binding id of the viewModel variable
        if (17 == variableId) {
            setViewModel((STShipmentDimensionViewModel) variable);
        }
        else {
            // Any other variable id is not applied, and false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STShipmentDimensionViewModel ViewModel) {
        // A null view model is accepted. Only bit 0x1 is added, so the next pass refreshes texts
        // and visibilities but does not reattach the listeners. They need no update, because they
        // read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this returns false for every call. Changed view
        // model values reach the views only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setViewModel call made
        // while views are being updated keeps its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or any link in the chain is null. Texts stay
        // null and visibilities stay 0, which is View.VISIBLE.
        int viewModelVolumeVisibility = 0;
        String viewModelTitleText = null;
        String viewModelDimensionWrapperDimensionV = null;
        com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper viewModelDimensionWrapper = null;
        String viewModelRemoveButtonText = null;
        java.lang.String viewModelDimensionWrapperDimensionVUomToUpperCase = null;
        int viewModelOptionButtonVisibility = 0;
        com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel viewModel = mViewModel;
        int viewModelSegmentedViewVisibility = 0;
        java.lang.String viewModelDimensionWrapperDimensionVUom = null;
        String viewModelDimensionHintText = null;
        String viewModelSaveButtonText = null;
        com.fenvitix.single.data.model.shipment.info.STShipmentLineItem viewModelDimensionWrapperDimension = null;
        String viewModelVolumeRadioText = null;
        String viewModelVolumeLabelText = null;
        String viewModelDimensionsRadioText = null;

        // Mask 0x3 matches either a new view model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.dimensionWrapper
                    viewModelDimensionWrapper = viewModel.getDimensionWrapper();
                    // read viewModel.volumeVisibility
                    viewModelVolumeVisibility = viewModel.getVolumeVisibility();
                    // read viewModel.removeButtonText
                    viewModelRemoveButtonText = viewModel.getRemoveButtonText();
                    // read viewModel.optionButtonVisibility
                    viewModelOptionButtonVisibility = viewModel.getOptionButtonVisibility();
                    // read viewModel.dimensionHintText
                    viewModelDimensionHintText = viewModel.getDimensionHintText();
                    // read viewModel.saveButtonText
                    viewModelSaveButtonText = viewModel.getSaveButtonText();
                    // read viewModel.segmentedViewVisibility
                    viewModelSegmentedViewVisibility = viewModel.getSegmentedViewVisibility();
                    // read viewModel.volumeRadioText
                    viewModelVolumeRadioText = viewModel.getVolumeRadioText();
                    // read viewModel.volumeLabelText
                    viewModelVolumeLabelText = viewModel.getVolumeLabelText();
                    // read viewModel.dimensionsRadioText
                    viewModelDimensionsRadioText = viewModel.getDimensionsRadioText();
                }
            // Each step of viewModel.dimensionWrapper.dimension.vUom is read only when the
            // previous step is non-null. A missing wrapper or dimension therefore leaves the
            // volume value and unit null instead of throwing.
            if (viewModelDimensionWrapper != null) {
                // read viewModel.dimensionWrapper.dimension
                viewModelDimensionWrapperDimension = viewModelDimensionWrapper.getDimension();
            }
            if (viewModelDimensionWrapperDimension != null) {
                // read viewModel.dimensionWrapper.dimension.v
                viewModelDimensionWrapperDimensionV = viewModelDimensionWrapperDimension.getV();
                // read viewModel.dimensionWrapper.dimension.vUom
                viewModelDimensionWrapperDimensionVUom = viewModelDimensionWrapperDimension.getVUom();
            }
            // toUpperCase uses the default locale, so a unit of "kg" is shown as "KG".
            if (viewModelDimensionWrapperDimensionVUom != null) {
                // read viewModel.dimensionWrapper.dimension.vUom.toUpperCase()
                viewModelDimensionWrapperDimensionVUomToUpperCase = viewModelDimensionWrapperDimensionVUom.toUpperCase();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every bound view is written on each matching pass, whether or not its value changed.
            this.dimensionLayout.setVisibility(viewModelVolumeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dimensionRadioButton, viewModelDimensionsRadioText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineItemUpdateTitleLabel, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lwhLabel, viewModelDimensionHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.removeButton, viewModelRemoveButtonText);
            this.removeButton.setVisibility(viewModelOptionButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
            this.segmentedLayout.setVisibility(viewModelSegmentedViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeRadioButton, viewModelVolumeRadioText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeTitleLabel, viewModelVolumeLabelText);
            // The upper-cased unit goes to volumeUomLabel and the raw v value to the
            // volumeValueField edit text. This binding sets that field's text but attaches no text
            // listener to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeUomLabel, viewModelDimensionWrapperDimensionVUomToUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeValueField, viewModelDimensionWrapperDimensionV);
        }
        // Listeners are attached only on a pass that carries bit 0x2, that is, after
        // invalidateAll. routeButton gets id 2 and volumeUomLabel gets id 3.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback259);
            this.removeButton.setOnClickListener(mCallback262);
            this.routeButton.setOnClickListener(mCallback260);
            this.saveButton.setOnClickListener(mCallback263);
            this.volumeUomLabel.setOnClickListener(mCallback261);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with. Each case reads mViewModel at the moment
        // of the click and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVolumeUomButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemoveButtonClicked();
                }
                break;
            }
            // Id 2 belongs to routeButton's listener, and a click on it ends in
            // onHelpButtonClicked.
            case 2: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.step.items.dimension.STShipmentDimensionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
        }
    }
}
