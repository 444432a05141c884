/*
 * Binds a receiver scan screen's views to two variables, a user and a scanner view model, plus an
 * embedded dashboard header binding. Setting either variable, or a change reported by the header,
 * raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected view model values (texts, a hint, visibilities) into the
 * views. Values computed from the user are re-read whenever the user or the view model changes,
 * while the other texts follow only the view model. Seven click listeners are attached on the
 * first bind and route back through _internalCallbackOnClick to the view model's click handlers.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

/**
 * Implementing the click Listener interface lets all seven listener objects call back into this
 * one object, each passing its own source id.
 */
public class FragmentReceiverScanBindingImpl extends FragmentReceiverScanBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 31-slot bindings array holds the container that includes the dashboard
        // header; the included binding itself lands in slot 22, where the constructor reads it as
        // headerLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_header_layout"},
            new int[] {22},
            new int[] {com.fenvitix.single.sensor.R.layout.dashboard_header_layout});
        // Views that carry an id but no bound expression get fixed slots 23 to 30, so the
        // constructor can pass them to the superclass by index like the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.returnedLayout, 23);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.returnedComposableLayout, 24);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.singleScanLayout, 25);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.titleLineView, 26);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.entryRadioGroup, 27);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.referenceNbrLayout, 28);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.referenceNbrField, 29);
        sViewsWithIds.put(com.fenvitix.single.sensor.R.id.scannedShipmentSubtitleLabel, 30);
    }
    // dirty flag bits: 0x1 headerLayout, 0x2 user, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReceiverScanBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 31-entry array indexed by the
        // slots set up in the static block, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentReceiverScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed first is the count of observed local fields; the only one is headerLayout,
        // which onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding) bindings[22]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Each bound view's tag is cleared once the view has been located, leaving the tag free
        // for other use.
        this.buttonLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.freightBackImageView.setTag(null);
        this.freightLabel.setTag(null);
        this.freightTitleLabel.setTag(null);
        // Registering the header as a contained binding routes its changes to onFieldChange and
        // lets this binding drive its rebinds.
        setContainedBinding(this.headerLayout);
        this.manifestRadioButton.setTag(null);
        // This RelativeLayout is the container of the included header and has no field in the
        // superclass, so it is kept here only to clear its tag.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.offDutyLayout.setTag(null);
        this.offDutySubtitleLabel.setTag(null);
        this.offDutyTitleLabel.setTag(null);
        this.outboundFreightButton.setTag(null);
        this.receivedFreightButton.setTag(null);
        this.receivedLayout.setTag(null);
        this.referenceNbrButton.setTag(null);
        this.referenceNbrInputLayout.setTag(null);
        this.referenceNbrLabel.setTag(null);
        this.referenceRadioButton.setTag(null);
        this.returnedFreightButton.setTag(null);
        this.scanButton.setTag(null);
        this.scannedShipmentLayout.setTag(null);
        this.scannedShipmentTitleLabel.setTag(null);
        this.scannerLabel.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id from 1 to 7; _internalCallbackOnClick switches on that
        // id to pick the view model handler.
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Called last, after every listener exists, so the first bind that this schedules can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the starting value of -1 with only the
                // initial-bind bit; that one bit passes the 0xe, 0xc and 0x8 checks in
                // executeBindings, so every view is refreshed and the listeners attached.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so a full rebind also covers the header's own views.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the header bit 0x1, which executeBindings maps to none
            // of this layout's own views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the header also keeps this binding pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Id 16 selects the user and id 17 the view model; any other id changes nothing and
        // returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (16 == variableId) {
            setUser((com.fenvitix.single.data.model.user.STUser) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@androidx.annotation.Nullable com.fenvitix.single.data.model.user.STUser User) {
        // The user is stored before bit 0x2 is raised, so the bind pass that sees the bit reads
        // this user; that bit alone reaches only the user-dependent block in executeBindings.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 16 on this binding, then schedules a rebind rather than
        // updating the views here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerViewModel ViewModel) {
        // Bit 0x4 passes both the 0xe and 0xc checks, so a new view model refreshes the plain
        // texts as well as the user-dependent values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the header's lifecycle-aware bindings tied to the same
        // lifecycle as this one.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headerLayout, the only observed field, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises bit 0x1 and returns true so a rebind follows; that pass updates
            // none of this layout's views for the bit but still runs the header's pending
            // bindings.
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
            // Reading and zeroing the flags under one lock means a setter that runs while views
            // are being updated raises a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0; with a null view model these defaults reach the views,
        // leaving texts null and visibilities 0, which is View.VISIBLE.
        java.lang.String viewModelFreightLabelText = null;
        java.lang.String viewModelOffDutyTitleLabelText = null;
        java.lang.String viewModelReferenceNbrRadioText = null;
        java.lang.String viewModelReceivedFreightButtonText = null;
        java.lang.String viewModelOutboundFreightButtonText = null;
        com.fenvitix.single.data.model.v4.STDashboardHeaderModel viewModelDashboardHeaderModel = null;
        int viewModelReceivedLayoutVisibility = 0;
        int viewModelReturnToFreightButtonVisibility = 0;
        int viewModelMultiScanLayoutVisibility = 0;
        // Both variables are copied into locals once, so the whole pass works from one pair even
        // if a setter runs meanwhile.
        com.fenvitix.single.data.model.user.STUser user = mUser;
        java.lang.String viewModelRefNumFieldHint = null;
        java.lang.String viewModelRefNumLabelText = null;
        java.lang.String viewModelOffDutySubtitleLabelText = null;
        int viewModelReturnFreightButtonVisibility = 0;
        com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerViewModel viewModel = mViewModel;
        int viewModelButtonLayoutVisibility = 0;
        java.lang.String viewModelFreightTitleLabelText = null;
        @androidx.annotation.Nullable java.lang.String viewModelScanButtonText = null;
        int viewModelOutboundFreightButtonVisibility = 0;
        java.lang.String viewModelManifestNbrRadioText = null;
        java.lang.String viewModelReturnedFreightButtonText = null;
        java.lang.String viewModelScannedShipmentTitleText = null;
        java.lang.String viewModelScannerLabelText = null;
        int viewModelOffDutyLayoutVisibility = 0;
        int viewModelReturnedLayoutVisibility = 0;

        // Mask 0xe covers the user, view model and initial-bind bits. Example: after only setUser
        // the flags are 0x2, so this block runs, 0x2 & 0xc is 0 so the inner block is skipped, and
        // only the user-dependent values below are re-read.
        if ((dirtyFlags & 0xeL) != 0) {



                // Mask 0xc leaves out the user bit because these getters take no user, so a user
                // change alone does not re-read them.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refNumFieldHint
                        viewModelRefNumFieldHint = viewModel.getRefNumFieldHint();
                        // read viewModel.offDutySubtitleLabelText
                        viewModelOffDutySubtitleLabelText = viewModel.getOffDutySubtitleLabelText();
                        // read viewModel.receivedFreightButtonText
                        viewModelReceivedFreightButtonText = viewModel.getReceivedFreightButtonText();
                        // read viewModel.refNumLabelText
                        viewModelRefNumLabelText = viewModel.getRefNumLabelText();
                        // read viewModel.freightLabelText
                        viewModelFreightLabelText = viewModel.getFreightLabelText();
                        // read viewModel.dashboardHeaderModel()
                        viewModelDashboardHeaderModel = viewModel.dashboardHeaderModel();
                        // read viewModel.manifestNbrRadioText
                        viewModelManifestNbrRadioText = viewModel.getManifestNbrRadioText();
                        // read viewModel.returnedFreightButtonText
                        viewModelReturnedFreightButtonText = viewModel.getReturnedFreightButtonText();
                        // read viewModel.scannedShipmentTitleText
                        viewModelScannedShipmentTitleText = viewModel.getScannedShipmentTitleText();
                        // read viewModel.offDutyTitleLabelText
                        viewModelOffDutyTitleLabelText = viewModel.getOffDutyTitleLabelText();
                        // read viewModel.referenceNbrRadioText
                        viewModelReferenceNbrRadioText = viewModel.getReferenceNbrRadioText();
                        // read viewModel.scannerLabelText
                        viewModelScannerLabelText = viewModel.getScannerLabelText();
                        // read viewModel.outboundFreightButtonText
                        viewModelOutboundFreightButtonText = viewModel.getOutboundFreightButtonText();
                        // read viewModel.freightTitleLabelText
                        viewModelFreightTitleLabelText = viewModel.getFreightTitleLabelText();
                        // read viewModel.offDutyLayoutVisibility
                        viewModelOffDutyLayoutVisibility = viewModel.getOffDutyLayoutVisibility();
                        // read viewModel.returnedLayoutVisibility
                        viewModelReturnedLayoutVisibility = viewModel.getReturnedLayoutVisibility();
                    }
                }

            // These calls take the user, which may be null, so they are repeated whenever either
            // variable changes.
            if (viewModel != null) {
                // read viewModel.multiScanLayoutVisibility(user)
                viewModelMultiScanLayoutVisibility = viewModel.multiScanLayoutVisibility(user);
                // read viewModel.scanButtonText(user)
                viewModelScanButtonText = viewModel.scanButtonText(user);
                // read viewModel.outboundFreightButtonVisibility(user)
                viewModelOutboundFreightButtonVisibility = viewModel.outboundFreightButtonVisibility(user);
                // read viewModel.receivedLayoutVisibility(user)
                viewModelReceivedLayoutVisibility = viewModel.receivedLayoutVisibility(user);
                // read viewModel.returnToFreightButtonVisibility(user)
                viewModelReturnToFreightButtonVisibility = viewModel.returnToFreightButtonVisibility(user);
                // read viewModel.buttonLayoutVisibility(user)
                viewModelButtonLayoutVisibility = viewModel.buttonLayoutVisibility(user);
                // read viewModel.returnFreightButtonVisibility(user)
                viewModelReturnFreightButtonVisibility = viewModel.returnFreightButtonVisibility(user);
            }
        }
        // Writes the user-dependent results; the scan button's text is set here rather than with
        // the other texts because it is computed from the user.
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonLayout.setVisibility(viewModelButtonLayoutVisibility);
            this.freightBackImageView.setVisibility(viewModelReturnToFreightButtonVisibility);
            this.outboundFreightButton.setVisibility(viewModelOutboundFreightButtonVisibility);
            this.receivedLayout.setVisibility(viewModelReceivedLayoutVisibility);
            this.returnedFreightButton.setVisibility(viewModelReturnFreightButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanButton, viewModelScanButtonText);
            this.scannedShipmentLayout.setVisibility(viewModelMultiScanLayoutVisibility);
        }
        // Listeners are attached only on the initial bind; each reads mViewModel when clicked, so
        // replacing the view model later needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.freightBackImageView.setOnClickListener(mCallback4);
            this.outboundFreightButton.setOnClickListener(mCallback2);
            this.receivedFreightButton.setOnClickListener(mCallback1);
            this.referenceNbrButton.setOnClickListener(mCallback5);
            this.returnedFreightButton.setOnClickListener(mCallback3);
            this.scanButton.setOnClickListener(mCallback6);
            this.scannedShipmentLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freightLabel, viewModelFreightLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freightTitleLabel, viewModelFreightTitleLabelText);
            // The header gets its model here, and executeBindingsOn at the end flushes it, so
            // header and body change in the same pass.
            this.headerLayout.setViewModel(viewModelDashboardHeaderModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manifestRadioButton, viewModelManifestNbrRadioText);
            // These two visibilities take no user, unlike the ones set in the 0xe block, so they
            // follow only the view model.
            this.offDutyLayout.setVisibility(viewModelOffDutyLayoutVisibility);
            this.returnedLayout.setVisibility(viewModelReturnedLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutySubtitleLabel, viewModelOffDutySubtitleLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutyTitleLabel, viewModelOffDutyTitleLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outboundFreightButton, viewModelOutboundFreightButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivedFreightButton, viewModelReceivedFreightButtonText);
            this.referenceNbrInputLayout.setHint(viewModelRefNumFieldHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNbrLabel, viewModelRefNumLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceRadioButton, viewModelReferenceNbrRadioText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnedFreightButton, viewModelReturnedFreightButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scannedShipmentTitleLabel, viewModelScannedShipmentTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scannerLabel, viewModelScannerLabelText);
        }
        // Runs the header's pending bindings on every pass, including one where only bit 0x1 was
        // set and none of the blocks above ran.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View __inlet_arg0) {
        // The view model is read when the click happens, so clicks reach whichever model is
        // current; with none set, the click does nothing.
        com.fenvitix.single.ui.fragment.receiver.scanner.STReceiverScannerViewModel viewModel = mViewModel;

        // Source ids match the listener wiring: 1 received freight button, 2 outbound freight
        // button, 3 returned freight button, 4 back image, 5 reference number button, 6 scan
        // button, 7 scanned shipment layout.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onReceivedFreightButtonClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onOutboundFreightButtonClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onReturnedFreightButtonClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onReturnToFreightButtonClicked();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onRefNumButtonClicked();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onScanButtonClicked();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onScannedShipmentButtonClicked();
                }
                break;
            }
        }
    }
}
