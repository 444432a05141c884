/*
 * Binds the milk-run details layout to an STMilkrunDetailsViewModel. The constructor caches the
 * layout's views once. Each rebind copies four text getters of the view model into four labels,
 * and three clicks are routed back to the view model. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object's lock and applies only what they call for. The click listeners are built once and read
 * mViewModel at click time, so a later setViewModel takes effect without new listeners.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the three per-view listeners share one dispatch
 * method, _internalCallbackOnClick, keyed by the integer source id each listener was built with.
 */
public class ActivityMilkrunDetailsBindingImpl extends ActivityMilkrunDetailsBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the bindings array that mapBindings fills. Slots 7 to 18
     * are views reached only by id. Slot 0 is the root, and slots 1 to 6 are the six views that
     * executeBindings writes text or listeners to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.list_layout, 9);
        sViewsWithIds.put(R.id.subtitle_label, 10);
        sViewsWithIds.put(R.id.list_view, 11);
        sViewsWithIds.put(R.id.totalQtyLayout, 12);
        sViewsWithIds.put(R.id.totalQtyTitleLabel, 13);
        sViewsWithIds.put(R.id.totalQtyValueLabel, 14);
        sViewsWithIds.put(R.id.totalRightValueLabel, 15);
        sViewsWithIds.put(R.id.bottomLayout, 16);
        // The two delivery views land in slots 17 and 18, which the private constructor casts to
        // SlideToActView.
        sViewsWithIds.put(R.id.delivery_button, 17);
        sViewsWithIds.put(R.id.delivery_gray_button, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    // dirty flags: 0x1 = viewModel changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback wraps this binding with a fixed source id: mCallback4 is id 1, mCallback5 is
     * id 2 and mCallback6 is id 3, matched by the switch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * The size 19 gives slot 0 for the root plus slots 1 to 18. mapBindings fills the array by
     * walking root, then hands it to the private constructor.
     */
    public ActivityMilkrunDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMilkrunDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        // Each cast assumes the layout's view type at that slot; a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.ncorti.slidetoact.SlideToActView) bindings[17]
            , (com.ncorti.slidetoact.SlideToActView) bindings[18]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ListView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Resets the tags of the six bound views and of rootView to null before setRootTag
        // attaches this binding to root.
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.osdLabel.setTag(null);
        this.qtyLabel.setTag(null);
        this.shipmentLabel.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Runs last, after every view and listener field is assigned, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is lost:
                // executeBindings tests 0x3 for text and 0x2 for listeners, so a flag value of 0x2
                // triggers both.
                mDirtyFlags = 0x2L;
        }
        // The base class schedules the rebind rather than running it here, so several changes
        // before it runs end in one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; sIncludes is null, so there are no nested
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled. The value is cast to the details view model, so a wrong
        // type throws ClassCastException. Any other id returns false to tell the caller it was not
        // taken.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsViewModel ViewModel) {
        // The model may be null. In that case the next rebind gives all four labels null text, and
        // clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2. Example: if invalidateAll ran just before, the flags
            // become 0x3 and the next pass both attaches listeners and refreshes text.
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 17 as changed to any registered property callbacks before the rebind is
        // requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every notification falls to default and returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setViewModel arriving later in
        // this pass sets a fresh bit and causes another pass instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelShipmentNbrText = null;
        java.lang.String viewModelWtText = null;
        java.lang.String viewModelRightText = null;
        // Reads mViewModel once so the null check and all four getters use the same instance.
        com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsViewModel viewModel = mViewModel;

        // Either bit refreshes text. Example: after setViewModel alone the flags are 0x1; 0x1 &
        // 0x3 is nonzero, so the getters run, but 0x1 & 0x2 is zero, so listeners are not touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the strings stay null and are still written below, which
                // empties the labels.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.shipmentNbrText
                    viewModelShipmentNbrText = viewModel.getShipmentNbrText();
                    // read viewModel.wtText
                    viewModelWtText = viewModel.getWtText();
                    // read viewModel.rightText
                    viewModelRightText = viewModel.getRightText();
                }
        }
        // Listeners are set only on a full rebind. The callback objects never change and look up
        // the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback4);
            this.helpButton.setOnClickListener(mCallback5);
            this.shipmentLabel.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs osdLabel with rightText, qtyLabel with wtText, shipmentLabel with
            // shipmentNbrText and shipmentTitle with titleText. The adapter skips the write when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.osdLabel, viewModelRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLabel, viewModelWtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentLabel, viewModelShipmentNbrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 is the back button, 2 the
        // help button and 3 the shipment label. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The local copy keeps the null test and the call on one reference even if
                // setViewModel swaps the model meanwhile. A null model turns the click into a
                // no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached only from helpButton, whose listener is mCallback5.
                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.v4.activity.milkrun.STMilkrunDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The shipment label both shows shipmentNbrText and reports clicks here.
                    viewModel.onShipmentNbrClicked();
                }
                break;
            }
        }
    }
}
// Flag   // 0: viewModel
