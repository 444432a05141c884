/*
 * Binds one active stop row directly from a STShipmentRecyclerViewModel. It shows the status color
 * and visibility, the stop ETA text and color, the reference and quantity text, the notify and
 * bottom visibility, and the shipment number read through its STShipmentEntity. The elements view
 * model goes to an included element layout that keeps its own dirty state. Setting the model,
 * invalidating, or a change in the include raises bits in mDirtyFlags; executeBindings takes and
 * clears them, rewrites the row when bit 0x2 or 0x4 is present, and then always runs the include's
 * own pass.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STElementsViewModel;
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel;

public class ShipmentActiveStopListItemBindingImpl extends ShipmentActiveStopListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots. Slot 9 (the address LinearLayout) hosts the shipment_element_layout include,
        // whose binding goes in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(9, 
            new String[] {"shipment_element_layout"},
            new int[] {10},
            new int[] {R.layout.shipment_element_layout});
        // The id-only views take slots 11 to 17 and get no values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 11);
        sViewsWithIds.put(R.id.logoLayout, 12);
        sViewsWithIds.put(R.id.titleLayout, 13);
        sViewsWithIds.put(R.id.notifyImageView, 14);
        sViewsWithIds.put(R.id.bottomLeftLayout, 15);
        sViewsWithIds.put(R.id.portAppointmentLayout, 16);
        sViewsWithIds.put(R.id.child_layout, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ShipmentActiveStopListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the highest slot, 17, plus one. It must cover every index the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShipmentActiveStopListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[5]
            , (ShipmentElementLayoutBinding) bindings[10]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[11]
            );
        // These views were found through their layout tags, which are cleared once the fields hold
        // them.
        this.addressLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.etaLabel.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests go through
        // here.
        setContainedBinding(this.includedElementLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifyLayout.setTag(null);
        this.qtyLabel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.statusLabel.setTag(null);
        // statusLayout is tagged because its background is bound below.
        this.statusLayout.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, which alone passes the 0x6 test and forces every
                // view to be rewritten.
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own flags, so it has to be invalidated separately.
        includedElementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the include counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedElementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted. Other ids leave the model untouched and return
        // false.
        if (12 == variableId) {
            setShipmentViewModel((STShipmentRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipmentViewModel(@Nullable STShipmentRecyclerViewModel ShipmentViewModel) {
        // The bit is set before the rebind is requested, so the coming pass sees 0x2. A null model
        // rebinds every view to its default.
        this.mShipmentViewModel = ShipmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the include's LiveData observers on the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Other ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedElementLayout((ShipmentElementLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedElementLayout(ShipmentElementLayoutBinding IncludedElementLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all of the include's properties changed. The 0x1 bit it sets fails
            // the 0x6 mask, so only the include's own bindings run.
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
        // Taking and clearing the flags under the lock lets a change made during the pass mark the
        // next one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        STShipmentRecyclerViewModel shipmentViewModel = mShipmentViewModel;
        String shipmentViewModelShipmentInfoShipmentNbr = null;
        String shipmentViewModelStopEtaLabelText = null;
        // With a null model these defaults are written as they are: visibility 0 is View.VISIBLE,
        // color 0 is transparent, and the text views get null.
        int shipmentViewModelBottomViewVisibility = 0;
        String shipmentViewModelReferenceNumberTextRefreshedUi = null;
        String shipmentViewModelQtyButtonText = null;
        int shipmentViewModelNotifyLayoutVisibilityForStop = 0;
        int shipmentViewModelStatusColor = 0;
        STElementsViewModel shipmentViewModelElementsViewModel = null;
        int shipmentViewModelStopEtaLabelColor = 0;
        int shipmentViewModelStatusImageVisibility = 0;
        STShipmentEntity shipmentViewModelShipmentInfo = null;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so every value is read again; a
        // lone 0x1 gives 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            if (shipmentViewModel != null) {
                // read shipmentViewModel.bottomViewVisibility
                shipmentViewModelBottomViewVisibility = shipmentViewModel.getBottomViewVisibility();
            }

            if (shipmentViewModel != null) {
                // read shipmentViewModel.referenceNumberTextRefreshedUi
                shipmentViewModelReferenceNumberTextRefreshedUi = shipmentViewModel.getReferenceNumberTextRefreshedUi();
                // read shipmentViewModel.statusImageVisibility
                shipmentViewModelStatusImageVisibility = shipmentViewModel.getStatusImageVisibility();
                // read shipmentViewModel.statusColor
                shipmentViewModelStatusColor = shipmentViewModel.getStatusColor();
                // read shipmentViewModel.elementsViewModel
                shipmentViewModelElementsViewModel = shipmentViewModel.getElementsViewModel();
                // read shipmentViewModel.notifyLayoutVisibilityForStop
                shipmentViewModelNotifyLayoutVisibilityForStop = shipmentViewModel.getNotifyLayoutVisibilityForStop();
                // read shipmentViewModel.stopEtaLabelColor
                shipmentViewModelStopEtaLabelColor = shipmentViewModel.getStopEtaLabelColor();
                // read shipmentViewModel.qtyButtonText
                shipmentViewModelQtyButtonText = shipmentViewModel.getQtyButtonText();
                // read shipmentViewModel.stopEtaLabelText
                shipmentViewModelStopEtaLabelText = shipmentViewModel.getStopEtaLabelText();
                // read shipmentViewModel.shipmentInfo
                shipmentViewModelShipmentInfo = shipmentViewModel.getShipmentInfo();
            }


            // A null shipmentInfo leaves the shipment number null even when the model itself is
            // set.
            if (shipmentViewModelShipmentInfo != null) {
                // read shipmentViewModel.shipmentInfo.shipmentNbr
                shipmentViewModelShipmentInfoShipmentNbr = shipmentViewModelShipmentInfo.getShipmentNbr();
            }
        }
        // Same mask as the read block, so only values read in this pass are written.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomLayout.setVisibility(shipmentViewModelBottomViewVisibility);
            // TextViewBindingAdapter skips the update when the text already matches.
            TextViewBindingAdapter.setText(this.etaLabel, shipmentViewModelStopEtaLabelText);
            this.etaLabel.setTextColor(shipmentViewModelStopEtaLabelColor);
            // This only marks the include dirty; its views update in executeBindingsOn below.
            this.includedElementLayout.setShipmentViewModel(shipmentViewModelElementsViewModel);
            this.notifyLayout.setVisibility(shipmentViewModelNotifyLayoutVisibilityForStop);
            TextViewBindingAdapter.setText(this.qtyLabel, shipmentViewModelQtyButtonText);
            TextViewBindingAdapter.setText(this.refNbrLabel, shipmentViewModelReferenceNumberTextRefreshedUi);
            TextViewBindingAdapter.setText(this.shipmentNumLabel, shipmentViewModelShipmentInfoShipmentNbr);
            this.statusLabel.setVisibility(shipmentViewModelStatusImageVisibility);
            // Converters.convertColorToDrawable wraps the int in a ColorDrawable. With a null
            // model the color is 0, so the background becomes transparent.
            ViewBindingAdapter.setBackground(this.statusLayout, Converters.convertColorToDrawable(shipmentViewModelStatusColor));
        }
        // Runs outside the flag check, so changes that touched only the include (bit 0x1) still
        // reach its views.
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
