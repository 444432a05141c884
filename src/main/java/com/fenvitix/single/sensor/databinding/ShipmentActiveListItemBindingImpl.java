/*
 * Turns the inflated row into a 28-slot array, in which numbered tags and the ids listed in
 * sViewsWithIds give each view its slot, and included layouts become child bindings. It hands
 * those slots to the base constructor and tracks pending work as bits in mDirtyFlags. Setting the
 * view model, invalidateAll and child changes reported through onFieldChange set bits and request
 * a rebind. executeBindings then reads the shipment view model's values into the row's views and
 * pushes nested view models into three child bindings, and afterwards it runs every child binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to all five children, so
 * the row and its includes behave as one unit.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ShipmentActiveListItemBindingImpl extends ShipmentActiveListItemBinding  {

    /**
     * For each parent slot, lists the included layout names, the slots their bindings occupy and
     * their layout ids; mapBindings uses it to build the child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must equal the size passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 8 (addressLayout) contains the element layout, whose binding goes to slot 15.
        sIncludes.setIncludes(8, 
            new String[] {"shipment_element_layout"},
            new int[] {15},
            new int[] {com.fenvitix.single.sensor.R.layout.shipment_element_layout});
        // Slot 9 (childLayout) includes the same child layout twice; slots 16 and 17 become
        // mboundView9 and mboundView91.
        sIncludes.setIncludes(9, 
            new String[] {"shipment_active_child_list_item", "shipment_active_child_list_item"},
            new int[] {16, 17},
            new int[] {com.fenvitix.single.sensor.R.layout.shipment_active_child_list_item,
                com.fenvitix.single.sensor.R.layout.shipment_active_child_list_item});
        // Slot 13 hosts the ack slider include at slot 18, and slot 14 below hosts the ack button
        // include at slot 19.
        sIncludes.setIncludes(13, 
            new String[] {"shipment_active_ack_slider_layout"},
            new int[] {18},
            new int[] {com.fenvitix.single.sensor.R.layout.shipment_active_ack_slider_layout});
        sIncludes.setIncludes(14, 
            new String[] {"shipment_active_ack_button_layout"},
            new int[] {19},
            new int[] {com.fenvitix.single.sensor.R.layout.shipment_active_ack_button_layout});
        // Views found by their resource id rather than by a binding tag, mapped to slots 20 to 27;
        // none of these get their tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusLayout, 20);
        sViewsWithIds.put(R.id.topLayout, 21);
        sViewsWithIds.put(R.id.logoLayout, 22);
        sViewsWithIds.put(R.id.titleLayout, 23);
        sViewsWithIds.put(R.id.notifyImageView, 24);
        sViewsWithIds.put(R.id.bottomLeftLayout, 25);
        sViewsWithIds.put(R.id.portAppointmentLayout, 26);
        sViewsWithIds.put(R.id.sliderLayout, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10, whose only role here is to receive the pickup/delivery slider visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * This class gives these two child bindings no view model; it only invalidates them, runs them
     * and forwards the lifecycle owner to them.
     */
    @NonNull
    private final com.fenvitix.single.sensor.databinding.ShipmentActiveChildListItemBinding mboundView9;
    @NonNull
    private final com.fenvitix.single.sensor.databinding.ShipmentActiveChildListItemBinding mboundView91;

    public ShipmentActiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the array using sIncludes and
        // sViewsWithIds before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ShipmentActiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange; the
        // casts below follow the slot layout, e.g. bindings[8] becomes addressLayout and
        // bindings[19] the ack button binding.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ncorti.slidetoact.SlideToActView) bindings[11]
            , (com.ncorti.slidetoact.SlideToActView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.fenvitix.single.sensor.databinding.ShipmentActiveAckButtonLayoutBinding) bindings[19]
            , (com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBinding) bindings[18]
            , (com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // Clears the tags that mapBindings used to locate these views, leaving view tags free for
        // other uses.
        this.addressLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.childLayout.setTag(null);
        this.deliveryButton.setTag(null);
        this.deliveryGrayButton.setTag(null);
        this.driverAssignmentAckButtonLayout.setTag(null);
        this.driverAssignmentAckSliderLayout.setTag(null);
        this.etaLabel.setTag(null);
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.includedAssignmentAckButtonLayout);
        setContainedBinding(this.includedAssignmentAckSliderLayout);
        setContainedBinding(this.includedElementLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (com.fenvitix.single.sensor.databinding.ShipmentActiveChildListItemBinding) bindings[16];
        setContainedBinding(this.mboundView9);
        this.mboundView91 = (com.fenvitix.single.sensor.databinding.ShipmentActiveChildListItemBinding) bindings[17];
        setContainedBinding(this.mboundView91);
        this.notifyLayout.setTag(null);
        this.qtyLabel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.statusLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass so the views receive values even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 4 alone forces the full view-model block, which
                // makes the other bits redundant. Example: dirty 0x10, and 0x10 & 0x18 is nonzero,
                // so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too so they also redo their full pass.
        includedElementLayout.invalidateAll();
        mboundView9.invalidateAll();
        mboundView91.invalidateAll();
        includedAssignmentAckSliderLayout.invalidateAll();
        includedAssignmentAckButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock that writers use; after that, any child
            // with pending work makes the whole row pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedElementLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (includedAssignmentAckSliderLayout.hasPendingBindings()) {
            return true;
        }
        if (includedAssignmentAckButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for shipmentViewModel, the same id passed to
        // notifyPropertyChanged; returning false tells the caller that this layout does not use
        // the given variable.
        if (12 == variableId) {
            setShipmentViewModel((com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShipmentViewModel(@Nullable com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel ShipmentViewModel) {
        // The field is written before the bit is set so the pass that sees the bit also sees the
        // new model.
        this.mShipmentViewModel = ShipmentViewModel;
        synchronized(this) {
            // Bit 3 is one of the two bits in the 0x18 mask that executeBindings tests.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        includedAssignmentAckSliderLayout.setLifecycleOwner(lifecycleOwner);
        includedAssignmentAckButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAssignmentAckButtonLayout((com.fenvitix.single.sensor.databinding.ShipmentActiveAckButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludedAssignmentAckSliderLayout((com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludedElementLayout((com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAssignmentAckButtonLayout(com.fenvitix.single.sensor.databinding.ShipmentActiveAckButtonLayoutBinding IncludedAssignmentAckButtonLayout, int fieldId) {
        // Only fieldId 0, a change to the child object as a whole, sets a bit. Bits 0 to 2 are
        // outside the 0x18 mask, so with dirty 0x1 the view block is skipped and only the child
        // bindings run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedAssignmentAckSliderLayout(com.fenvitix.single.sensor.databinding.ShipmentActiveAckSliderLayoutBinding IncludedAssignmentAckSliderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedElementLayout(com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding IncludedElementLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change made during this pass
        // sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one consistent instance.
        com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel shipmentViewModel = mShipmentViewModel;
        // These defaults stand when the model is null: 0 for ints, which is View.VISIBLE for
        // visibilities and transparent for the color, and null for text and nested models.
        int shipmentViewModelPickupDeliverySliderVisibility = 0;
        java.lang.String shipmentViewModelShipmentNbrWithSeq = null;
        int shipmentViewModelBottomViewVisibility = 0;
        int shipmentViewModelDriverAssignmentAckButtonVisibility = 0;
        java.lang.String shipmentViewModelReferenceNumberTextRefreshedUi = null;
        int shipmentViewModelEtaLabelColor = 0;
        int shipmentViewModelNotifyViewVisibility = 0;
        int shipmentViewModelStatusImageVisibility = 0;
        com.fenvitix.single.viewmodel.STElementsViewModel shipmentViewModelElementsViewModel = null;
        java.lang.String shipmentViewModelSliderText = null;
        java.lang.String shipmentViewModelEtaLabelText = null;
        java.lang.String shipmentViewModelQtyButtonText = null;
        int shipmentViewModelDriverAssignmentAckSliderVisibility = 0;
        com.fenvitix.single.viewmodel.STShipmentActiveAckSliderViewModel shipmentViewModelShipmentActiveAckSliderViewModel = null;

        // 0x18 covers bit 3 (model set) and bit 4 (full invalidate); either one requires rereading
        // the model.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model nothing is read, so the views and children below receive the
                // defaults.
                if (shipmentViewModel != null) {
                    // read shipmentViewModel.pickupDeliverySliderVisibility
                    shipmentViewModelPickupDeliverySliderVisibility = shipmentViewModel.getPickupDeliverySliderVisibility();
                    // read shipmentViewModel.shipmentNbrWithSeq
                    shipmentViewModelShipmentNbrWithSeq = shipmentViewModel.getShipmentNbrWithSeq();
                    // read shipmentViewModel.bottomViewVisibility
                    shipmentViewModelBottomViewVisibility = shipmentViewModel.getBottomViewVisibility();
                    // read shipmentViewModel.driverAssignmentAckButtonVisibility
                    shipmentViewModelDriverAssignmentAckButtonVisibility = shipmentViewModel.getDriverAssignmentAckButtonVisibility();
                    // read shipmentViewModel.referenceNumberTextRefreshedUi
                    shipmentViewModelReferenceNumberTextRefreshedUi = shipmentViewModel.getReferenceNumberTextRefreshedUi();
                    // read shipmentViewModel.etaLabelColor
                    shipmentViewModelEtaLabelColor = shipmentViewModel.getEtaLabelColor();
                    // read shipmentViewModel.notifyViewVisibility
                    shipmentViewModelNotifyViewVisibility = shipmentViewModel.getNotifyViewVisibility();
                    // read shipmentViewModel.statusImageVisibility
                    shipmentViewModelStatusImageVisibility = shipmentViewModel.getStatusImageVisibility();
                    // read shipmentViewModel.elementsViewModel
                    shipmentViewModelElementsViewModel = shipmentViewModel.getElementsViewModel();
                    // read shipmentViewModel.sliderText
                    shipmentViewModelSliderText = shipmentViewModel.getSliderText();
                    // read shipmentViewModel.etaLabelText
                    shipmentViewModelEtaLabelText = shipmentViewModel.getEtaLabelText();
                    // read shipmentViewModel.qtyButtonText
                    shipmentViewModelQtyButtonText = shipmentViewModel.getQtyButtonText();
                    // read shipmentViewModel.driverAssignmentAckSliderVisibility
                    shipmentViewModelDriverAssignmentAckSliderVisibility = shipmentViewModel.getDriverAssignmentAckSliderVisibility();
                    // read shipmentViewModel.shipmentActiveAckSliderViewModel
                    shipmentViewModelShipmentActiveAckSliderViewModel = shipmentViewModel.getShipmentActiveAckSliderViewModel();
                }
        }
        // The same mask as above, so views are written only in passes where the values were just
        // read.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottomLayout.setVisibility(shipmentViewModelBottomViewVisibility);
            // Both slider views show the same text; which one is visible is decided elsewhere.
            this.deliveryButton.setText(shipmentViewModelSliderText);
            this.deliveryGrayButton.setText(shipmentViewModelSliderText);
            this.driverAssignmentAckButtonLayout.setVisibility(shipmentViewModelDriverAssignmentAckButtonVisibility);
            this.driverAssignmentAckSliderLayout.setVisibility(shipmentViewModelDriverAssignmentAckSliderVisibility);
            // The binding adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaLabel, shipmentViewModelEtaLabelText);
            this.etaLabel.setTextColor(shipmentViewModelEtaLabelColor);
            // Both the ack button and ack slider includes receive the same ack slider view model.
            this.includedAssignmentAckButtonLayout.setShipmentViewModel(shipmentViewModelShipmentActiveAckSliderViewModel);
            this.includedAssignmentAckSliderLayout.setShipmentViewModel(shipmentViewModelShipmentActiveAckSliderViewModel);
            this.includedElementLayout.setShipmentViewModel(shipmentViewModelElementsViewModel);
            this.mboundView10.setVisibility(shipmentViewModelPickupDeliverySliderVisibility);
            this.notifyLayout.setVisibility(shipmentViewModelNotifyViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLabel, shipmentViewModelQtyButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, shipmentViewModelReferenceNumberTextRefreshedUi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentNumLabel, shipmentViewModelShipmentNbrWithSeq);
            this.statusLabel.setVisibility(shipmentViewModelStatusImageVisibility);
        }
        // Children run on every pass, whatever this row's flags are; each applies whatever it has
        // pending.
        executeBindingsOn(includedElementLayout);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView91);
        executeBindingsOn(includedAssignmentAckSliderLayout);
        executeBindingsOn(includedAssignmentAckButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedAssignmentAckButtonLayout
        flag 1 (0x2L): includedAssignmentAckSliderLayout
        flag 2 (0x4L): includedElementLayout
        flag 3 (0x8L): shipmentViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
