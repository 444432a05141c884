/*
 * Binds one active milk-run row. A STShipmentMilkrunInfo supplies the title, subtitle, quantity
 * text and visibilities, and its nested STShipmentRecyclerViewModel supplies the ETA text and
 * color, the slider caption and the notify visibility. Its STElementsViewModel goes to an included
 * element layout. Construction maps the inflated views into a 21-slot array, hands the typed views
 * to the base class and schedules a full bind. Setting the model, invalidating, or a change
 * reported by the include raises bits in mDirtyFlags; executeBindings takes and clears them,
 * rewrites the row when bit 0x2 or 0x4 is set, and always lets the include flush its own work.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ncorti.slidetoact.SlideToActView;
import com.fenvitix.single.data.model.shipment.milkrun.STShipmentMilkrunInfo;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.viewmodel.STElementsViewModel;
import com.fenvitix.single.viewmodel.STShipmentRecyclerViewModel;

public class ShipmentActiveMilkrunListItemBindingImpl extends ShipmentActiveMilkrunListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 slots hold the root, the views with bound values, the include and the id-only
        // views. Slot 8 (the address LinearLayout) hosts the shipment_element_layout include,
        // whose binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(8, 
            new String[] {"shipment_element_layout"},
            new int[] {11},
            new int[] {R.layout.shipment_element_layout});
        // Views reached only by id fill slots 12 to 20. They are handed to the base constructor
        // but get no values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusLayout, 12);
        sViewsWithIds.put(R.id.topLayout, 13);
        sViewsWithIds.put(R.id.logoLayout, 14);
        sViewsWithIds.put(R.id.titleLayout, 15);
        sViewsWithIds.put(R.id.notifyImageView, 16);
        sViewsWithIds.put(R.id.bottomLeftLayout, 17);
        sViewsWithIds.put(R.id.portAppointmentLayout, 18);
        sViewsWithIds.put(R.id.childLayout, 19);
        sViewsWithIds.put(R.id.sliderLayout, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ShipmentActiveMilkrunListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor casts into fields. The size 21 is the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShipmentActiveMilkrunListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field id 0 is the included binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (SlideToActView) bindings[9]
            , (SlideToActView) bindings[10]
            , (TextView) bindings[4]
            , (ShipmentElementLayoutBinding) bindings[11]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[16]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[20]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[13]
            );
        // These views were found through their layout tags, and the tags are cleared once the
        // fields hold the references.
        this.addressLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.deliveryButton.setTag(null);
        this.deliveryGrayButton.setTag(null);
        this.etaLabel.setTag(null);
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedElementLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifyLayout.setTag(null);
        this.qtyLabel.setTag(null);
        this.refNbrLabel.setTag(null);
        this.shipmentNumLabel.setTag(null);
        this.statusLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with everything dirty, so the first frame shows the model's data, or the defaults
        // when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already passes the 0x6 test in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it must be invalidated on its own.
        includedElementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first and then the include's, so pending work in either
            // one counts.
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
        // 12 is the only variable id accepted. For any other id nothing is stored, and false tells
        // the caller the variable is not bound here.
        if (12 == variableId) {
            setShipmentViewModel((STShipmentMilkrunInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipmentViewModel(@Nullable STShipmentMilkrunInfo ShipmentViewModel) {
        // The flag is raised before requestRebind, so the scheduled executeBindings sees 0x2.
        // Passing null also triggers a rebind, which resets the views to the defaults.
        this.mShipmentViewModel = ShipmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner ties the include's LiveData observers to the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        includedElementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedElementLayout((ShipmentElementLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedElementLayout(ShipmentElementLayoutBinding IncludedElementLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties of the include changed. The 0x1 bit fails the 0x6
            // test (0x1 & 0x6 = 0), so executeBindings then runs only the include's bindings.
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
        // Reading and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        STShipmentMilkrunInfo shipmentViewModel = mShipmentViewModel;
        String shipmentViewModelQtyButtonText = null;
        // With a null model these defaults are written as they are: visibility 0 is View.VISIBLE,
        // color 0 is fully transparent, and the labels get null text.
        int shipmentViewModelBottomViewVisibility = 0;
        STShipmentRecyclerViewModel shipmentViewModelViewModel = null;
        int shipmentViewModelStatusImageVisibility = 0;
        String shipmentViewModelSubtitle = null;
        String shipmentViewModelTitle = null;
        int shipmentViewModelViewModelEtaLabelColor = 0;
        String shipmentViewModelViewModelEtaLabelText = null;
        STElementsViewModel shipmentViewModelElementsViewModel = null;
        int shipmentViewModelViewModelNotifyViewVisibility = 0;
        String shipmentViewModelViewModelSliderText = null;

        // Example: after setShipmentViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so every
        // value below is read again.
        if ((dirtyFlags & 0x6L) != 0) {

            if (shipmentViewModel != null) {
                // read shipmentViewModel.bottomViewVisibility
                shipmentViewModelBottomViewVisibility = shipmentViewModel.getBottomViewVisibility();
            }

            if (shipmentViewModel != null) {
                // read shipmentViewModel.statusImageVisibility()
                shipmentViewModelStatusImageVisibility = shipmentViewModel.statusImageVisibility();
            }

            if (shipmentViewModel != null) {
                // read shipmentViewModel.viewModel
                shipmentViewModelViewModel = shipmentViewModel.getViewModel();
                // read shipmentViewModel.elementsViewModel
                shipmentViewModelElementsViewModel = shipmentViewModel.getElementsViewModel();
                // read shipmentViewModel.qtyButtonText
                shipmentViewModelQtyButtonText = shipmentViewModel.getQtyButtonText();
                // read shipmentViewModel.subtitle
                shipmentViewModelSubtitle = shipmentViewModel.getSubtitle();
                // read shipmentViewModel.title
                shipmentViewModelTitle = shipmentViewModel.getTitle();
            }


            // A null nested view model leaves the ETA text, its color, the slider caption and the
            // notify visibility at their defaults, even when the outer model is set.
            if (shipmentViewModelViewModel != null) {
                // read shipmentViewModel.viewModel.etaLabelColor
                shipmentViewModelViewModelEtaLabelColor = shipmentViewModelViewModel.getEtaLabelColor();
                // read shipmentViewModel.viewModel.etaLabelText
                shipmentViewModelViewModelEtaLabelText = shipmentViewModelViewModel.getEtaLabelText();
                // read shipmentViewModel.viewModel.sliderText
                shipmentViewModelViewModelSliderText = shipmentViewModelViewModel.getSliderText();
                // read shipmentViewModel.viewModel.notifyViewVisibility
                shipmentViewModelViewModelNotifyViewVisibility = shipmentViewModelViewModel.getNotifyViewVisibility();
            }
        }
        // Uses the same mask as the read block, so views are written only with values read in this
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomLayout.setVisibility(shipmentViewModelBottomViewVisibility);
            // Both slider buttons get the same caption.
            this.deliveryButton.setText(shipmentViewModelViewModelSliderText);
            this.deliveryGrayButton.setText(shipmentViewModelViewModelSliderText);
            // TextViewBindingAdapter leaves the label untouched when its text already matches,
            // which avoids needless relayout.
            TextViewBindingAdapter.setText(this.etaLabel, shipmentViewModelViewModelEtaLabelText);
            this.etaLabel.setTextColor(shipmentViewModelViewModelEtaLabelColor);
            // Passing the elements model only marks the include dirty. Its views change when
            // executeBindingsOn runs below.
            this.includedElementLayout.setShipmentViewModel(shipmentViewModelElementsViewModel);
            this.notifyLayout.setVisibility(shipmentViewModelViewModelNotifyViewVisibility);
            TextViewBindingAdapter.setText(this.qtyLabel, shipmentViewModelQtyButtonText);
            TextViewBindingAdapter.setText(this.refNbrLabel, shipmentViewModelSubtitle);
            TextViewBindingAdapter.setText(this.shipmentNumLabel, shipmentViewModelTitle);
            this.statusLabel.setVisibility(shipmentViewModelStatusImageVisibility);
        }
        // Runs outside the flag check, so a change that touched only the include (bit 0x1) still
        // reaches its views.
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
