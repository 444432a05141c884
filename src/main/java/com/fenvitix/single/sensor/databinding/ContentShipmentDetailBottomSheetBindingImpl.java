/*
 * Binds the shipment detail bottom sheet to its view model and hands a sub-model to an included
 * slider layout binding. It reads two visibility values and the slider view model from the model,
 * applies the visibilities to the header and assignment layouts, and passes the sub-model down.
 * The included binding then runs its own pass inside this one. Invalidation, pending-state checks
 * and the lifecycle owner all reach the included binding as well. That binding is observed as
 * local field 0, so its changes mark this one dirty.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ContentShipmentDetailBottomSheetBindingImpl extends ContentShipmentDetailBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all. The include sits inside slot 2, the assignment layout,
        // and its binding lands in slot 3, which the constructor casts to the slider binding type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"shipment_active_ack_slider_layout"},
            new int[] {3},
            new int[] { R.layout.shipment_active_ack_slider_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 4–10 are reached by id only, and none of them receives a bound value.
        sViewsWithIds.put(R.id.shipment_list_view, 4);
        sViewsWithIds.put(R.id.sliderLayout, 5);
        sViewsWithIds.put(R.id.slide_to_pickup_button, 6);
        sViewsWithIds.put(R.id.pickup_grey_button, 7);
        sViewsWithIds.put(R.id.slide_to_deliver_button, 8);
        sViewsWithIds.put(R.id.deliver_grey_button, 9);
        sViewsWithIds.put(R.id.slide_to_accept_button, 10);
    }

    public ContentShipmentDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentShipmentDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case handled in onFieldChange: local field
        // 0, the included binding.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (com.ncorti.slidetoact.SlideToActView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBinding) bindings[3]
            , (com.ncorti.slidetoact.SlideToActView) bindings[7]
            , (com.fenvitix.single.helper.view.STBottomSheetListView) bindings[4]
            , (com.ncorti.slidetoact.SlideToActView) bindings[10]
            , (com.ncorti.slidetoact.SlideToActView) bindings[8]
            , (com.ncorti.slidetoact.SlideToActView) bindings[6]
            , (RelativeLayout) bindings[5]
            );
        this.bottomSheet.setTag(null);
        this.driverAssignmentAckLayout.setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(this.includedAssignmentAckLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. It lies inside the 0x6 mask, so the next
                // pass re-reads the model, and the included binding is invalidated too.
                mDirtyFlags = 0x4L;
        }
        includedAssignmentAckLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what runs it.
        if (includedAssignmentAckLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle.
        includedAssignmentAckLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAssignmentAckLayout((com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAssignmentAckLayout(com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBinding IncludedAssignmentAckLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding is acted on: it sets bit 0x1 and reports the
            // change. Other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAssignmentAckSliderLayoutVisibility = 0;
        com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel viewModel = mViewModel;
        com.fenvitix.single.viewmodel.STShipmentActiveAckSliderViewModel viewModelShipmentActiveAckSliderViewModel = null;
        int viewModelPickupDeliverySliderLayoutVisibility = 0;

        // Mask 0x6 means a new model (0x2) or a full invalidation (0x4), so bit 0x1 alone skips
        // the model read. With a null model both visibilities stay 0, which is View.VISIBLE, and
        // the included binding gets a null sub-model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.assignmentAckSliderLayoutVisibility
                    viewModelAssignmentAckSliderLayoutVisibility = viewModel.getAssignmentAckSliderLayoutVisibility();
                    // read viewModel.pickupDeliverySliderLayoutVisibility
                    viewModelPickupDeliverySliderLayoutVisibility = viewModel.getPickupDeliverySliderLayoutVisibility();
                    // read viewModel.shipmentActiveAckSliderViewModel
                    viewModelShipmentActiveAckSliderViewModel = viewModel.getShipmentActiveAckSliderViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.driverAssignmentAckLayout.setVisibility(viewModelAssignmentAckSliderLayoutVisibility);
            this.headerLayout.setVisibility(viewModelPickupDeliverySliderLayoutVisibility);
            this.includedAssignmentAckLayout.setShipmentViewModel(viewModelShipmentActiveAckSliderViewModel);
        }
        // Runs the included binding's pass after this one has handed it the sub-model, whatever
        // bits were set.
        executeBindingsOn(includedAssignmentAckLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedAssignmentAckLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
