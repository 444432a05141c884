/*
 * Connects the shipment detail screen's views to an STShipmentDetailViewModel. The constructor
 * maps the inflated view tree into fields, creates three click listeners and calls invalidateAll
 * so the first pass does all the work. setViewModel sets a dirty bit and schedules a rebind, and
 * executeBindings later reads the title text and message button visibility from the model and
 * writes them, and the model itself, into the views and the included bottom sheet binding. A long
 * of dirty flags, guarded by synchronizing on this, is the state shared between the setters and
 * the binding pass. Clicks on the back, help and message buttons return through
 * _internalCallbackOnClick and are forwarded to the model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ActivityShipmentDetailBindingImpl extends ActivityShipmentDetailBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout, the bottom sheet, at binding slot 5 under the root at slot 0;
     * the size 9 matches the slot count that mapBindings is given.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"content_shipment_detail_bottom_sheet"},
            new int[] {5},
            new int[] {R.layout.content_shipment_detail_bottom_sheet});
        // Views found by resource id get slots 6 to 8, which the private constructor reads back as
        // the toolbar, its layout and rightEndView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.rightEndView, 8);
    }

    public ActivityShipmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from root, and the private constructor casts each slot
        // to its view type, so the slot numbers here, in sIncludes and in sViewsWithIds must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included bottom sheet binding is field
        // 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (com.fenvitix.single.sensor.databinding.ContentShipmentDetailBottomSheetBinding) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Tags on the mapped views are reset, and the included binding is registered as a
        // contained child of this one.
        this.backButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.helpButton.setTag(null);
        setContainedBinding(this.includedLayout);
        this.messageButton.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback279 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Together with mCallback279 above, each listener carries the source id that
        // _internalCallbackOnClick switches on: 1 for back, 2 for help, 3 for message, matching
        // the buttons they are set on in executeBindings.
        mCallback281 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback280 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: 0x4 & 0x6 and 0x4 & 0x4 are both non-zero, so the
                // next pass reads the model, updates the views and reattaches every click
                // listener.
                mDirtyFlags = 0x4L;
        }
        // The bottom sheet keeps its own flags, so it is invalidated separately before the rebind
        // is requested.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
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
            // With flags 0x2, 0x2 & 0x6 is non-zero but 0x2 & 0x4 is 0, so the next pass refreshes
            // the title, visibility and bottom sheet model without setting the listeners again.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change first; the views themselves change on the next binding
        // pass, not here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bottom sheet binding is given the same owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.fenvitix.single.sensor.databinding.ContentShipmentDetailBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.fenvitix.single.sensor.databinding.ContentShipmentDetailBottomSheetBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which neither mask tested in executeBindings (0x6, 0x4)
            // contains, so this change alone updates none of this binding's own views; the bottom
            // sheet still rebinds through executeBindingsOn.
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
        // Flags are copied and cleared under the lock, so a setViewModel that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        int viewModelMessageButtonVisibility = 0;
        com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the defaults stay: the title is set to null and the message
                // button gets visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.messageButtonVisibility
                    viewModelMessageButtonVisibility = viewModel.getMessageButtonVisibility();
                }
        }
        // Listeners are attached only when the full-refresh bit 0x4 is set, as invalidateAll does
        // from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback279);
            this.helpButton.setOnClickListener(mCallback280);
            this.messageButton.setOnClickListener(mCallback281);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The bottom sheet receives the same model reference, null included, whenever this
            // binding's model is set or fully refreshed.
            this.includedLayout.setViewModel(viewModel);
            this.messageButton.setVisibility(viewModelMessageButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(includedLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and calls the model only when that local is
        // non-null, so a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            // Source 3 comes from the message button and calls onOptionButtonClicked.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenvitix.single.ui.activity.shipment.detail.STShipmentDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOptionButtonClicked();
                }
                break;
            }
        }
    }
    // callback fields
    private final View.OnClickListener mCallback279;
    /**
     * The listener fields are final and created in the constructor, so each full refresh attaches
     * the same instances.
     */
    private final View.OnClickListener mCallback281;
    private final View.OnClickListener mCallback280;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
