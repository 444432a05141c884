/*
 * Connects one shipment list row to an STShipmentRecyclerViewModel. setShipmentViewModel stores
 * the model, sets a dirty bit and requests a rebind. executeBindings later reads each getter once
 * and pushes the text, visibility and drawable values into the row's views. The row also contains
 * three nested bindings: one element layout and two milkrun child rows. Invalidation,
 * pending-state checks, the lifecycle owner and each binding pass are all forwarded to them, so
 * they stay in step with this parent. The only state shared between setters and the binding pass
 * is mDirtyFlags, which is always read and written under synchronized(this).
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ShipmentListItemNormalV2BindingImpl extends ShipmentListItemNormalV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 21 slots cover every index from 0 to 20 that the constructor reads. The view at
        // index 2 includes the element layout at slot 14, and the view at index 13 includes two
        // copies of the milkrun child layout at slots 15 and 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[] {"shipment_element_layout"}, new int[] {14}, new int[] {R.layout.shipment_element_layout});
        sIncludes.setIncludes(13, new String[] {"shipment_list_item_milkrun_child", "shipment_list_item_milkrun_child"}, new int[] {15, 16}, new int[] {R.layout.shipment_list_item_milkrun_child, R.layout.shipment_list_item_milkrun_child});
        // These views have ids but no expressions. They get the fixed slots 17 to 20 so
        // mapBindings can place them in the array and the constructor can hand them to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 17);
        sViewsWithIds.put(R.id.status_label, 18);
        sViewsWithIds.put(R.id.origin_destination_layout, 19);
        sViewsWithIds.put(R.id.quantityLayout, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Both milkrun child bindings sit under the same parent view, index 13. They are told apart
     * only by their slots, 15 for this one and 16 for mboundView131.
     */
    @NonNull
    private final com.fenvitix.single.sensor.databinding.ShipmentListItemMilkrunChildBinding mboundView13;
    @NonNull
    private final com.fenvitix.single.sensor.databinding.ShipmentListItemMilkrunChildBinding mboundView131;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ShipmentListItemNormalV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an Object array of 21 entries,
        // indexed as described above. The private constructor then casts each entry by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShipmentListItemNormalV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Field 0 is the included element layout,
        // handled in onFieldChange. The views that follow are passed in the order the base class
        // expects, so an index here must not be moved without changing the matching parameter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is cleared once mapping is done. setRootTag then stores this
        // binding on the root view so it can be found from that view later.
        this.childLayout.setTag(null);
        // Registering a nested binding makes it contained by this one, so its rebind requests go
        // through this parent.
        setContainedBinding(this.includedElementLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.fenvitix.single.sensor.databinding.ShipmentListItemMilkrunChildBinding) bindings[15];
        setContainedBinding(this.mboundView13);
        this.mboundView131 = (com.fenvitix.single.sensor.databinding.ShipmentListItemMilkrunChildBinding) bindings[16];
        setContainedBinding(this.mboundView131);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.quantityValAbel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.seqNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.statusLayout.setTag(null);
        this.titleInfoImageView.setTag(null);
        this.valumeTitleLabel.setTag(null);
        this.volumeTitleLabel.setTag(null);
        this.volumeValLabel.setTag(null);
        this.weightTitleLabel.setTag(null);
        this.weightValLabel.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first binding pass fills every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone satisfies the 0x6 mask in executeBindings, so every view is
                // refreshed. Flag 0x1 can stay clear because the element layout is invalidated
                // directly on the next line.
                mDirtyFlags = 0x4L;
        }
        includedElementLayout.invalidateAll();
        mboundView13.invalidateAll();
        mboundView131.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty flags or when any of its three nested
     * bindings does, in that order. It stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedElementLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 12, the shipment view model, is accepted. Any other id leaves the binding
     * unchanged and returns false so the caller knows the variable does not belong here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setShipmentViewModel((com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. With a null model, the next pass writes null text, visibility 0 and a null
     * drawable to every bound view. Flag 0x2 is set before requestRebind so that the scheduled
     * pass sees it.
     */
    public void setShipmentViewModel(@Nullable com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel ShipmentViewModel) {
        this.mShipmentViewModel = ShipmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The owner is passed down so the nested bindings observe with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included element layout, is watched. Any other id returns false, and
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedElementLayout((com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedElementLayout(com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding IncludedElementLayout, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 sets flag 0x1 and returns true so the base class schedules a
            // rebind. Flag 0x1 does not meet the 0x6 mask, though, so such a pass rewrites none of
            // this row's views and only flushes the nested bindings at the end.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive whenever the model, or one of its nested
        // objects, is null.
        java.lang.String shipmentShipmentNbr = null;
        java.lang.String shipmentViewModelWeightTitleText = null;
        android.graphics.drawable.Drawable shipmentViewModelTitleInfoDrawable = null;
        java.lang.String shipmentViewModelSequenceNumberText = null;
        int shipmentViewModelSeqNbrLabelVisibility = 0;
        java.lang.String shipmentViewModelQuantityText = null;
        com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel shipmentViewModel = mShipmentViewModel;
        java.lang.String shipmentViewModelReferenceNumberText = null;
        com.fenvitix.single.viewmodel.STElementsViewModel shipmentViewModelElementsViewModel = null;
        java.lang.String shipmentViewModelQuantityTitleText = null;
        int shipmentViewModelElementsViewModelElementLayoutVisibility = 0;
        int shipmentViewModelStatusLayoutVisibility = 0;
        java.lang.String shipmentViewModelVolumeTitleText = null;
        com.fenvitix.single.data.local.entity.shipment.STShipmentEntity shipmentViewModelShipmentInfo = null;
        java.lang.String shipmentViewModelVolumeText = null;
        java.lang.String shipmentWt = null;

        // Mask 0x6 means the view model changed (0x2) or everything was invalidated (0x4). For
        // example, dirtyFlags 0x1 from an element layout change skips all of these reads.
        if ((dirtyFlags & 0x6L) != 0) {



                if (shipmentViewModel != null) {
                    // read shipmentViewModel.sequenceNumberText
                    shipmentViewModelSequenceNumberText = shipmentViewModel.getSequenceNumberText();
                    // read shipmentViewModel.weightTitleText
                    shipmentViewModelWeightTitleText = shipmentViewModel.getWeightTitleText();
                    // read shipmentViewModel.volumeTitleText
                    shipmentViewModelVolumeTitleText = shipmentViewModel.getVolumeTitleText();
                    // read shipmentViewModel.volumeText
                    shipmentViewModelVolumeText = shipmentViewModel.getVolumeText();
                    // read shipmentViewModel.quantityTitleText
                    shipmentViewModelQuantityTitleText = shipmentViewModel.getQuantityTitleText();
                    // read shipmentViewModel.elementsViewModel
                    shipmentViewModelElementsViewModel = shipmentViewModel.getElementsViewModel();
                    // read shipmentViewModel.quantityText
                    shipmentViewModelQuantityText = shipmentViewModel.getQuantityText();
                    // read shipmentViewModel.statusLayoutVisibility
                    shipmentViewModelStatusLayoutVisibility = shipmentViewModel.getStatusLayoutVisibility();
                    // read shipmentViewModel.referenceNumberText
                    shipmentViewModelReferenceNumberText = shipmentViewModel.getReferenceNumberText();
                    // read shipmentViewModel.titleInfoDrawable
                    shipmentViewModelTitleInfoDrawable = shipmentViewModel.getTitleInfoDrawable();
                    // read shipmentViewModel.shipmentInfo
                    shipmentViewModelShipmentInfo = shipmentViewModel.getShipmentInfo();
                    // read shipmentViewModel.seqNbrLabelVisibility
                    shipmentViewModelSeqNbrLabelVisibility = shipmentViewModel.getSeqNbrLabelVisibility();
                }


                // The nested reads are guarded separately, so a non-null model whose
                // elementsViewModel or shipmentInfo is null still binds its other values. In that
                // case the element layout visibility stays 0, which is View.VISIBLE, and the
                // shipment number and weight stay null.
                if (shipmentViewModelElementsViewModel != null) {
                    // read shipmentViewModel.elementsViewModel.elementLayoutVisibility
                    shipmentViewModelElementsViewModelElementLayoutVisibility = shipmentViewModelElementsViewModel.getElementLayoutVisibility();
                }
                if (shipmentViewModelShipmentInfo != null) {
                    // read shipmentViewModel.shipmentInfo.shipmentNbr
                    shipmentShipmentNbr = shipmentViewModelShipmentInfo.getShipmentNbr();
                    // read shipmentViewModel.shipmentInfo.wt
                    shipmentWt = shipmentViewModelShipmentInfo.getWt();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The element layout gets the elements model through its own setter, possibly null.
            // Its root visibility is then set here, from the parent, rather than inside the nested
            // layout.
            this.includedElementLayout.setShipmentViewModel(shipmentViewModelElementsViewModel);
            this.includedElementLayout.getRoot().setVisibility(shipmentViewModelElementsViewModelElementLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityValAbel, shipmentViewModelQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, shipmentViewModelReferenceNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seqNbrLabel, shipmentViewModelSequenceNumberText);
            this.seqNbrLabel.setVisibility(shipmentViewModelSeqNbrLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentNumLabel, shipmentShipmentNbr);
            this.statusLayout.setVisibility(shipmentViewModelStatusLayoutVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleInfoImageView, shipmentViewModelTitleInfoDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valumeTitleLabel, shipmentViewModelVolumeTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeTitleLabel, shipmentViewModelQuantityTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeValLabel, shipmentViewModelVolumeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTitleLabel, shipmentViewModelWeightTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValLabel, shipmentWt);
        }
        // The nested bindings are flushed at the end of every pass, even when none of this
        // binding's own flags were set.
        executeBindingsOn(includedElementLayout);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView131);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): includedElementLayout
        flag 1 (0x2L): shipmentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
