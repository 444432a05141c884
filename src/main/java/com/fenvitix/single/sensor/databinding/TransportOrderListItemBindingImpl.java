/*
 * Concrete list-item binding. It maps the item's views, wires three nested bindings (one shipment
 * element layout and two child list items), and copies values from STTransportOrderModel into
 * labels, visibilities, the slide button and those nested bindings. The dirty bits are 0x1 when
 * the element layout reports a change, 0x2 when a view model is set, and 0x4 on a full invalidate.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the three nested
 * bindings. executeBindings ends by running their pending work, so a single pass brings the whole
 * item up to date.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class TransportOrderListItemBindingImpl extends TransportOrderListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts(17) matches the 17 slots passed to mapBindings. The container in slot 6
        // (elementLayout) holds the shipment element include in slot 10, and the container in slot
        // 7 (childLayout) holds two child items in slots 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6, new String[]{"shipment_element_layout"}, new int[]{10}, new int[]{R.layout.shipment_element_layout});
        sIncludes.setIncludes(7, new String[]{"transport_order_child_list_item", "transport_order_child_list_item"}, new int[]{11, 12}, new int[]{R.layout.transport_order_child_list_item, R.layout.transport_order_child_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have only an id go into slots 13 to 16, after the three nested bindings.
        sViewsWithIds.put(R.id.statusLayout, 13);
        sViewsWithIds.put(R.id.topLayout, 14);
        sViewsWithIds.put(R.id.titleLayout, 15);
        sViewsWithIds.put(R.id.titleAndRefLayout, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * executeBindings gives this child the model's original and mboundView71 the model's
     * destination. These fields are dereferenced without null checks here, so both includes must
     * be present in the layout.
     */
    @Nullable
    private final com.fenvitix.single.sensor.databinding.TransportOrderChildListItemBinding mboundView7;
    @Nullable
    private final com.fenvitix.single.sensor.databinding.TransportOrderChildListItemBinding mboundView71;

    public TransportOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are 0 to 9 for views with bindings or tags, 10 to 12 for the nested
        // bindings, and 13 to 16 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TransportOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included element layout; that is why onFieldChange handles
        // only localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) bindings[10]
                , (com.ncorti.slidetoact.SlideToActView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[14]
        );
        this.bottomLayout.setTag(null);
        this.childLayout.setTag(null);
        this.elementLayout.setTag(null);
        // Makes this binding the parent of the included one, so its rebinds are driven by the
        // executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(this.includedElementLayout);
        this.loadButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.fenvitix.single.sensor.databinding.TransportOrderChildListItemBinding) bindings[11];
        setContainedBinding(this.mboundView7);
        this.mboundView71 = (com.fenvitix.single.sensor.databinding.TransportOrderChildListItemBinding) bindings[12];
        setContainedBinding(this.mboundView71);
        this.movementTypeLabel.setTag(null);
        this.projectLabel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.shipmentNbrLabel.setTag(null);
        this.sliderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x6 mask in executeBindings, so a full invalidate reruns every
            // view assignment.
            mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, so the pass that follows rebinds them in
        // full and not just this item's own views.
        includedElementLayout.invalidateAll();
        mboundView7.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending for the whole item.
        if (includedElementLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same variable id 17 as in setViewModel's notifyPropertyChanged; any other id returns
        // false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so any lifecycle-aware data in the nested bindings follows the
        // same lifecycle as this item.
        super.setLifecycleOwner(lifecycleOwner);
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and in it only fieldId 0 sets bit 0x1; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedElementLayout((com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedElementLayout(com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding IncludedElementLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoad = null;
        int viewModelBottomViewVisibility = 0;
        java.lang.String viewModelShipmentMovementTypeToUpperCase = null;
        com.fenvitix.single.viewmodel.STElementsViewModel viewModelElementsViewModel = null;
        java.lang.String viewModelShipmentShipmentNbr = null;
        com.fenvitix.single.data.local.entity.shipment.STShipmentEntity viewModelShipment = null;
        java.lang.String viewModelRefNbrText = null;
        com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderChildModel viewModelDestination = null;
        com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderChildModel viewModelOriginal = null;
        int viewModelSliderVisibility = 0;
        java.lang.String viewModelProjectLabelText = null;
        com.fenvitix.single.data.model.v4.loader.recycle.STTransportOrderModel viewModel = mViewModel;

        // 0x6 combines the view-model bit and the invalidate bit. A mask of just 0x1 (element
        // layout changed) gives 0x1 & 0x6 = 0, so both blocks are skipped and only the
        // executeBindingsOn calls at the end do any work.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model the visibilities stay 0 (View.VISIBLE), the texts stay null,
            // and both child bindings receive null models.
            if (viewModel != null) {
                // read viewModel.sliderText
                viewModelLoad = viewModel.getSliderText();
                // read viewModel.elementsViewModel
                viewModelElementsViewModel = viewModel.getElementsViewModel();
                // read viewModel.getShipment()
                viewModelShipment = viewModel.getShipment();
                // read viewModel.refNbrText
                viewModelRefNbrText = viewModel.getRefNbrText();
                // read viewModel.destination
                viewModelDestination = viewModel.getDestination();
                // read viewModel.bottomViewVisibility
                viewModelBottomViewVisibility = viewModel.getBottomViewVisibility();
                // read viewModel.original
                viewModelOriginal = viewModel.getOriginal();
                // read viewModel.projectLabelText()
                viewModelProjectLabelText = viewModel.projectLabelText();
                // read viewModel.sliderVisibility
                viewModelSliderVisibility = viewModel.getSliderVisibility();
            }


            // A model may carry no shipment; the shipment number and movement type then stay null
            // and their labels are cleared.
            if (viewModelShipment != null) {
                // read viewModel.getShipment().getShipmentNbr()
                viewModelShipmentShipmentNbr = viewModelShipment.getShipmentNbr();
                // read viewModel.getShipment().projectMovementType()
                viewModelShipmentMovementTypeToUpperCase = viewModelShipment.projectMovementType();
            }


            // read viewModel.getShipment().projectMovementType().toUpperCase()
            viewModelShipmentMovementTypeToUpperCase = (viewModelShipmentMovementTypeToUpperCase) != null ? viewModelShipmentMovementTypeToUpperCase.toUpperCase() : null;
        }
        // Same mask as the reads above; reads and view writes are kept in separate blocks so that
        // every value is gathered before any view changes.
        if ((dirtyFlags & 0x6L) != 0) {

            // The visibility ints go straight to setVisibility, so the model must return View
            // visibility constants.
            this.bottomLayout.setVisibility(viewModelBottomViewVisibility);
            this.includedElementLayout.setShipmentViewModel(viewModelElementsViewModel);
            this.loadButton.setText(viewModelLoad);
            // The first child-item binding shows the original and the second shows the
            // destination, in the order the two includes appear under childLayout.
            this.mboundView7.setViewModel(viewModelOriginal);
            this.mboundView71.setViewModel(viewModelDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movementTypeLabel, viewModelShipmentMovementTypeToUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectLabel, viewModelProjectLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, viewModelRefNbrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentNbrLabel, viewModelShipmentShipmentNbr);
            this.sliderLayout.setVisibility(viewModelSliderVisibility);
        }
        // Runs on every pass, whatever bits are set, so each nested binding applies its own
        // pending changes, including ones just pushed above by setShipmentViewModel and
        // setViewModel.
        executeBindingsOn(includedElementLayout);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView71);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedElementLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
