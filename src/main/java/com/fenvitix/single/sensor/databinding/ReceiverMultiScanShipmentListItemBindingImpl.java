/*
 * Binds a receiver multi-scan shipment row: it reads texts, drawables and visibilities from an
 * STShipmentRecyclerViewModel, and passes its STElementsViewModel to an included
 * shipment_element_layout binding. setShipmentViewModel sets bit 0x2 and schedules a pass.
 * executeBindings then reads every getter once, writes all the row views, hands the elements model
 * to the child and runs the child's own pass. The child is linked through setContainedBinding, so
 * invalidation, the pending check and the lifecycle owner are all passed down to it. Its change
 * callbacks come back to this row as local field 0.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Puts the shipment texts, status, dates and quantities of one STShipmentRecyclerViewModel on the row and hands the elements to the included layout.
 */
public class ReceiverMultiScanShipmentListItemBindingImpl extends ReceiverMultiScanShipmentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count, and it matches mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include sits inside the container view in slot 9, and its binding is stored in slot
        // 18.
        sIncludes.setIncludes(9,
            new String[] {"shipment_element_layout"},
            new int[] {18},
            new int[] {R.layout.shipment_element_layout});
        // Views in slots 19 to 29 are found by id. None of them gets a bound value, and most are
        // only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 19);
        sViewsWithIds.put(R.id.dummy_date_view, 20);
        sViewsWithIds.put(R.id.end_date_time_layout, 21);
        sViewsWithIds.put(R.id.to_label, 22);
        sViewsWithIds.put(R.id.end_date_label, 23);
        sViewsWithIds.put(R.id.end_time_label, 24);
        sViewsWithIds.put(R.id.origin_destination_layout, 25);
        sViewsWithIds.put(R.id.origin_icon, 26);
        sViewsWithIds.put(R.id.destination_icon, 27);
        sViewsWithIds.put(R.id.quantity_layout, 28);
        sViewsWithIds.put(R.id.child_layout, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container of the included layout. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ReceiverMultiScanShipmentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 17 are tagged views, 18 is the include and 19 to 29 are id views, for 30 in
        // total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ReceiverMultiScanShipmentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange treats as the included element binding.
        // The casts that follow take the views in the base constructor's parameter order, not in
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (com.fenvitix.single.sensor.databinding.ShipmentElementLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared only on views that were found by binding tag. The id views keep their
        // ids and need no clearing.
        this.dateLabel.setTag(null);
        this.destinationLabel.setTag(null);
        // Registers the include as a child, so this binding hears about its changes and can drive
        // its passes.
        setContainedBinding(this.includedElementLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.originLabel.setTag(null);
        this.quantityValAbel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.seqNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.statusLayout.setTag(null);
        this.timeLabel.setTag(null);
        this.titleInfoImageView.setTag(null);
        this.valumeTitleLabel.setTag(null);
        this.volumeTitleLabel.setTag(null);
        this.volumeValLabel.setTag(null);
        this.weightTitleLabel.setTag(null);
        this.weightValLabel.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll reaches into
        // includedElementLayout, which would otherwise still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag, and it lies inside the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The child gets its own full invalidation too, so it rebinds all its views as well.
        includedElementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending if the child has unbound changes, even when this row's own flags
        // are clear.
        if (includedElementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.shipmentViewModel is accepted; any other id returns false.
        if (BR.shipmentViewModel == variableId) {
            setShipmentViewModel((com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipmentViewModel(@Nullable com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel shipmentViewModel) {
        this.mShipmentViewModel = shipmentViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. It is ORed in so that a pending 0x4 or 0x1 is
            // kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shipmentViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Only a BR._all change sets bit 0x1, and any other
        // field id is reported as no change.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // 0x1 is outside the 0x6 mask. A change from the child alone therefore
                        // skips the row's setters and only reaches executeBindingsOn at the end.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so a setter called during the pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel shipmentViewModel = mShipmentViewModel;
        // 0 is View.VISIBLE and the other values default to null. With a null model, every text is
        // cleared, the drawables are removed and the status layout, status image and sequence
        // label are shown.
        int shipmentViewModelStatusLayoutVisibility = 0;
        android.graphics.drawable.Drawable shipmentViewModelStatusDrawable = null;
        int shipmentViewModelStatusImageVisibility = 0;
        java.lang.String shipmentViewModelSequenceNumberText = null;
        int shipmentViewModelSeqNbrLabelVisibility = 0;
        java.lang.String shipmentViewModelShipmentInfoShipmentNbr = null;
        android.graphics.drawable.Drawable shipmentViewModelTitleInfoDrawable = null;
        java.lang.String shipmentViewModelReferenceNumberText = null;
        java.lang.String shipmentViewModelDateText = null;
        java.lang.String shipmentViewModelTimeText = null;
        com.fenvitix.single.viewmodel.STElementsViewModel shipmentViewModelElementsViewModel = null;
        java.lang.String shipmentViewModelOriginText = null;
        java.lang.String shipmentViewModelDestinationText = null;
        java.lang.String shipmentViewModelQuantityTitleText = null;
        java.lang.String shipmentViewModelQuantityText = null;
        java.lang.String shipmentViewModelWeightTitleText = null;
        java.lang.String shipmentViewModelShipmentInfoWt = null;
        java.lang.String shipmentViewModelVolumeTitleText = null;
        java.lang.String shipmentViewModelVolumeText = null;

        // 0x6 is model (0x2) or full rebind (0x4). After setShipmentViewModel the flags are 0x2,
        // and 0x2 & 0x6 = 2, so all getters run once.
        if ((dirtyFlags & 0x6L) != 0) {
                if (shipmentViewModel != null) {
                    shipmentViewModelStatusLayoutVisibility = shipmentViewModel.getStatusLayoutVisibility();
                    shipmentViewModelStatusDrawable = shipmentViewModel.getStatusDrawable();
                    shipmentViewModelStatusImageVisibility = shipmentViewModel.getStatusImageVisibility();
                    shipmentViewModelSequenceNumberText = shipmentViewModel.getSequenceNumberText();
                    shipmentViewModelSeqNbrLabelVisibility = shipmentViewModel.getSeqNbrLabelVisibility();
                    // getShipmentInfo is checked before use, so a model without shipment info
                    // leaves the number text null.
                    shipmentViewModelShipmentInfoShipmentNbr = shipmentViewModel.getShipmentInfo() != null ? shipmentViewModel.getShipmentInfo().getShipmentNbr() : null;
                    shipmentViewModelTitleInfoDrawable = shipmentViewModel.getTitleInfoDrawable();
                    shipmentViewModelReferenceNumberText = shipmentViewModel.getReferenceNumberText();
                    shipmentViewModelDateText = shipmentViewModel.getDateText();
                    shipmentViewModelTimeText = shipmentViewModel.getTimeText();
                    shipmentViewModelElementsViewModel = shipmentViewModel.getElementsViewModel();
                    shipmentViewModelOriginText = shipmentViewModel.getOriginText();
                    shipmentViewModelDestinationText = shipmentViewModel.getDestinationText();
                    shipmentViewModelQuantityTitleText = shipmentViewModel.getQuantityTitleText();
                    shipmentViewModelQuantityText = shipmentViewModel.getQuantityText();
                    shipmentViewModelWeightTitleText = shipmentViewModel.getWeightTitleText();
                    // The weight text comes from the same shipment info, with the same null
                    // fallback.
                    shipmentViewModelShipmentInfoWt = shipmentViewModel.getShipmentInfo() != null ? shipmentViewModel.getShipmentInfo().getWt() : null;
                    shipmentViewModelVolumeTitleText = shipmentViewModel.getVolumeTitleText();
                    shipmentViewModelVolumeText = shipmentViewModel.getVolumeText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusLayout.setVisibility(shipmentViewModelStatusLayoutVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusLabel, shipmentViewModelStatusDrawable);
            this.statusLabel.setVisibility(shipmentViewModelStatusImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seqNbrLabel, shipmentViewModelSequenceNumberText);
            this.seqNbrLabel.setVisibility(shipmentViewModelSeqNbrLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentNumLabel, shipmentViewModelShipmentInfoShipmentNbr);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleInfoImageView, shipmentViewModelTitleInfoDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNbrLabel, shipmentViewModelReferenceNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, shipmentViewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, shipmentViewModelTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originLabel, shipmentViewModelOriginText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationLabel, shipmentViewModelDestinationText);
            // volumeTitleLabel receives the quantity title and quantityValAbel receives the
            // quantity value. The volume title and value go to valumeTitleLabel and volumeValLabel
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeTitleLabel, shipmentViewModelQuantityTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityValAbel, shipmentViewModelQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTitleLabel, shipmentViewModelWeightTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightValLabel, shipmentViewModelShipmentInfoWt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valumeTitleLabel, shipmentViewModelVolumeTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeValLabel, shipmentViewModelVolumeText);
            // The child binding receives the elements model through its setter named
            // setShipmentViewModel, and that call sets the child's own dirty bit.
            this.includedElementLayout.setShipmentViewModel(shipmentViewModelElementsViewModel);
        }
        // Runs on every pass, whatever the flags are, so the child's pending work is flushed
        // together with the row.
        executeBindingsOn(includedElementLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedElementLayout
        flag 1 (0x2L): shipmentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
