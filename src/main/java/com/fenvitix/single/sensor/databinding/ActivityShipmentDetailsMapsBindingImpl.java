/*
 * Binds the shipment map screen's views to an STShipmentDetailsMapsViewModel. The constructor maps
 * 18 view slots from the inflated tree, creates five click listeners and calls invalidateAll so
 * the first pass does everything. setViewModel sets a dirty bit and schedules a rebind;
 * executeBindings then copies three strings and two visibility ints from the model into the radio
 * buttons, the navigate button, the radio group and the stop selection row. Taps come back to
 * _internalCallbackOnClick by source id and go to the matching model method. All state shared
 * between setters and the binding pass is a long of dirty flags guarded by synchronizing on this.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.v4.activity.shipment.maps.STShipmentDetailsMapsViewModel;

public class ActivityShipmentDetailsMapsBindingImpl extends ActivityShipmentDetailsMapsBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id get slots 9 to 17 of the 18-slot array passed to mapBindings;
        // the constructor casts each slot back to its view type, so these numbers must stay in
        // step with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.navigationLayout, 10);
        sViewsWithIds.put(R.id.titleLabel, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
        sViewsWithIds.put(R.id.mapsPinToggleLayout, 13);
        sViewsWithIds.put(R.id.selectedStopLabel, 14);
        sViewsWithIds.put(R.id.chevronRightIcon, 15);
        sViewsWithIds.put(R.id.addressNameLabel, 16);
        sViewsWithIds.put(R.id.subtitleLabel, 17);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityShipmentDetailsMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentDetailsMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no child binding or field, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[15]
            , (Button) bindings[1]
            , (RelativeLayout) bindings[9]
            , (RadioButton) bindings[6]
            , (Button) bindings[2]
            , (LinearLayout) bindings[13]
            , (Button) bindings[8]
            , (RelativeLayout) bindings[10]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[14]
            , (Button) bindings[3]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            );
        this.closeButton.setTag(null);
        this.deliveryRadioButton.setTag(null);
        this.helpButton.setTag(null);
        // The root FrameLayout is slot 0 and is kept only in this subclass, because the base class
        // has no field for it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigateButton.setTag(null);
        this.pickupRadioButton.setTag(null);
        this.radioGroup.setTag(null);
        this.showUserButton.setTag(null);
        this.stopSelectionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 5);
        // Together with mCallback223 above, each listener holds a source id for
        // _internalCallbackOnClick: 1 close, 2 help, 3 show user, 4 stop selection row, 5
        // navigate, matching where executeBindings attaches them.
        mCallback221 = new OnClickListener(this, 3);
        mCallback219 = new OnClickListener(this, 1);
        mCallback222 = new OnClickListener(this, 4);
        mCallback220 = new OnClickListener(this, 2);
        // Leaves the flags at 0x2, so the first pass reads the model and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit: 0x2 & 0x3 and 0x2 & 0x2 are both non-zero, so both
                // update blocks in executeBindings run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while a dirty bit is set; there is no child binding to consult.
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
        // Only variable id 17 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; other ids return false without touching state.
        if (17 == variableId) {
            setViewModel((STShipmentDetailsMapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STShipmentDetailsMapsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 meets only the 0x3 mask: with flags 0x1, 0x1 & 0x2 is 0, so text and
            // visibility are refreshed but listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map a change to, so this never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a model set during this pass marks a bit
        // for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStopSelectionViewVisibility = 0;
        java.lang.String viewModelNavigateButtonText = null;
        java.lang.String viewModelDeliveryText = null;
        int viewModelPickupDeliveryToggleButtonVisibility = 0;
        java.lang.String viewModelPickupText = null;
        STShipmentDetailsMapsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: null text on both radio buttons and the
                // navigate button, and visibility 0 (View.VISIBLE) on the radio group and the stop
                // selection row.
                if (viewModel != null) {
                    // read viewModel.stopSelectionViewVisibility
                    viewModelStopSelectionViewVisibility = viewModel.getStopSelectionViewVisibility();
                    // read viewModel.navigateButtonText
                    viewModelNavigateButtonText = viewModel.getNavigateButtonText();
                    // read viewModel.pickupDeliveryToggleButtonVisibility
                    viewModelPickupDeliveryToggleButtonVisibility = viewModel.getPickupDeliveryToggleButtonVisibility();
                    // read viewModel.deliveryText
                    viewModelDeliveryText = viewModel.getDeliveryText();
                    // read viewModel.pickupText
                    viewModelPickupText = viewModel.getPickupText();
                }
        }
        // Click listeners are set only when the full-refresh bit 0x2 is present, as invalidateAll
        // sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback219);
            this.helpButton.setOnClickListener(mCallback220);
            this.navigateButton.setOnClickListener(mCallback223);
            this.showUserButton.setOnClickListener(mCallback221);
            this.stopSelectionLayout.setOnClickListener(mCallback222);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // RadioButton and Button are TextView subclasses, so the same
            // TextViewBindingAdapter.setText sets the text on all three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryRadioButton, viewModelDeliveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigateButton, viewModelNavigateButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupRadioButton, viewModelPickupText);
            this.radioGroup.setVisibility(viewModelPickupDeliveryToggleButtonVisibility);
            this.stopSelectionLayout.setVisibility(viewModelStopSelectionViewVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local before the null check, so the checked model
        // is the one called; with no model, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                STShipmentDetailsMapsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonTapped();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                STShipmentDetailsMapsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonTapped();
                }
                break;
            }
            // Source 3 is the show user button.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                STShipmentDetailsMapsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowUserButtonTapped();
                }
                break;
            }
            // Source 4 comes from the stop selection row, a RelativeLayout rather than a button.
            case 4: {
                // localize variables for thread safety
                // viewModel
                STShipmentDetailsMapsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStopSelectionViewTapped();
                }
                break;
            }
            // Source 5 is the navigate button.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                STShipmentDetailsMapsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavigateButtonTapped();
                }
                break;
            }
        }
    }
    // callback fields
    private final View.OnClickListener mCallback223;
    /**
     * The five listener fields are final and created in the constructor, so each full refresh
     * attaches the same instances.
     */
    private final View.OnClickListener mCallback221;
    private final View.OnClickListener mCallback219;
    private final View.OnClickListener mCallback222;
    private final View.OnClickListener mCallback220;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
