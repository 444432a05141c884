/*
 * Binds the receiver sensor scan screen to an STSensorScannerViewModel through a flag-driven
 * cycle. The constructor maps 39 views, clears their binding tags, builds three click callbacks
 * and marks everything dirty. Later, setViewModel or invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock, copies nine
 * label and button texts from the view model into the views, and attaches the click callbacks on a
 * full invalidation. Clicks come back through _internalCallbackOnClick, which uses each callback's
 * numeric id to call the matching view model method and does nothing while no view model is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

/**
 * Implements OnClickListener.Listener so the three callback objects built in the constructor can
 * route clicks back into _internalCallbackOnClick, each carrying its own id.
 */
public class ActivityReceiverSensorScanBindingImpl extends ActivityReceiverSensorScanBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that only need a field, not a binding expression, to their slots in
     * the bindings array. They take slots 11 to 38, while slot 0 is the root and slots 1 to 10 are
     * the labels and buttons that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.backgroundImageView, 13);
        sViewsWithIds.put(R.id.containerLayout, 14);
        sViewsWithIds.put(R.id.titleLabel, 15);
        sViewsWithIds.put(R.id.subtitleLabel, 16);
        sViewsWithIds.put(R.id.pulsator, 17);
        sViewsWithIds.put(R.id.iphoneIcon, 18);
        sViewsWithIds.put(R.id.progressLayout, 19);
        sViewsWithIds.put(R.id.getDataLayout, 20);
        sViewsWithIds.put(R.id.getDataProgress, 21);
        sViewsWithIds.put(R.id.getDataValueLabel, 22);
        sViewsWithIds.put(R.id.processDataLayout, 23);
        sViewsWithIds.put(R.id.processDataProgress, 24);
        sViewsWithIds.put(R.id.processDataValueLabel, 25);
        sViewsWithIds.put(R.id.analysingAlertLayout, 26);
        sViewsWithIds.put(R.id.analysingAlertProgress, 27);
        sViewsWithIds.put(R.id.analysingAlertValueLabel, 28);
        sViewsWithIds.put(R.id.consolidatingAlertLayout, 29);
        sViewsWithIds.put(R.id.consolidatingAlertProgress, 30);
        sViewsWithIds.put(R.id.consolidatingAlertValueLabel, 31);
        sViewsWithIds.put(R.id.chunkDataLayout, 32);
        sViewsWithIds.put(R.id.chunkDataProgress, 33);
        sViewsWithIds.put(R.id.chunkDataValueLabel, 34);
        sViewsWithIds.put(R.id.uploadAlertLayout, 35);
        sViewsWithIds.put(R.id.uploadAlertProgress, 36);
        sViewsWithIds.put(R.id.uploadAlertValueLabel, 37);
        sViewsWithIds.put(R.id.statusLabel, 38);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback311;
    /**
     * Together with mCallback311, these hold the click listeners with ids 1 to 3. They are created
     * once in the constructor and attached in executeBindings only when flag 0x2 is dirty.
     */
    private final android.view.View.OnClickListener mCallback312;
    private final android.view.View.OnClickListener mCallback313;

    /**
     * mapBindings walks root and fills a 39-slot array, one slot per view the binding needs; the
     * private constructor then casts those slots into the typed view fields.
     */
    public ActivityReceiverSensorScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the slot order mapBindings produced for this layout. A view whose type
     * in the layout differs from its cast here fails with ClassCastException.
     */
    private ActivityReceiverSensorScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (pl.bclogic.pulsator4droid.library.PulsatorLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tag that marked each bound view for mapBindings; setRootTag below then ties
        // root to this binding.
        this.analysingAlertTitleLabel.setTag(null);
        this.backButton.setTag(null);
        this.chunkDataTitleLabel.setTag(null);
        this.consolidatingAlertTitleLabel.setTag(null);
        this.continueButton.setTag(null);
        this.getDataTitleLabel.setTag(null);
        this.processDataTitleLabel.setTag(null);
        this.rootView.setTag(null);
        this.sendLogButton.setTag(null);
        this.shipmentTitle.setTag(null);
        this.uploadAlertTitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback311 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // These listener ids (1 for mCallback311, 2 here and 3 below) are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback312 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback313 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // Field initializers run before this body, so this call overrides the all-ones starting
        // value of mDirtyFlags with 0x2. The first executeBindings then both reads the texts and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only flag 0x2, yet executeBindings tests the text updates with mask 0x3. A full
     * invalidation therefore refreshes every text as well as reattaching the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The flag is written under the lock before requestRebind, so the pass this request
        // triggers sees it.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the bits are only cleared at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 17, casting it to STSensorScannerViewModel and handing it to
     * setViewModel; any other id returns false and changes nothing. An object of another type
     * under id 17 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising flag 0x1, so the scheduled pass reads the new value. Null is
     * allowed and blanks the texts on the next pass. notifyPropertyChanged(17) reports the change
     * under the same id that setVariable accepts.
     */
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The switch has no cases, so no observable field inside the view model is tracked. A change
     * within the model reaches the views only after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use. A setViewModel
            // arriving during this pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoggedDataLabelText = null;
        java.lang.String viewModelUploadingAlertLabelText = null;
        java.lang.String viewModelCheckingForAlertLabelText = null;
        java.lang.String viewModelSendLogButtonText = null;
        java.lang.String viewModelPreparingForUploadLabelText = null;
        java.lang.String viewModelContinueButtonText = null;
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerViewModel viewModel = mViewModel;
        java.lang.String viewModelProcessingLoggedDataLabelText = null;
        java.lang.String viewModelConsolidatingAlertLabelText = null;

        // Example: after setViewModel on a settled binding, dirtyFlags is 0x1. Since 0x1 & 0x3 is
        // nonzero, the texts are read and set; since 0x1 & 0x2 is zero, the listeners are not
        // reattached.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text local stays null, and the views below receive null.
                if (viewModel != null) {
                    // read viewModel.loggedDataLabelText
                    viewModelLoggedDataLabelText = viewModel.getLoggedDataLabelText();
                    // read viewModel.uploadingAlertLabelText
                    viewModelUploadingAlertLabelText = viewModel.getUploadingAlertLabelText();
                    // read viewModel.checkingForAlertLabelText
                    viewModelCheckingForAlertLabelText = viewModel.getCheckingForAlertLabelText();
                    // read viewModel.sendLogButtonText
                    viewModelSendLogButtonText = viewModel.getSendLogButtonText();
                    // read viewModel.preparingForUploadLabelText
                    viewModelPreparingForUploadLabelText = viewModel.getPreparingForUploadLabelText();
                    // read viewModel.continueButtonText
                    viewModelContinueButtonText = viewModel.getContinueButtonText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.processingLoggedDataLabelText
                    viewModelProcessingLoggedDataLabelText = viewModel.getProcessingLoggedDataLabelText();
                    // read viewModel.consolidatingAlertLabelText
                    viewModelConsolidatingAlertLabelText = viewModel.getConsolidatingAlertLabelText();
                }
        }
        // Some view and getter names differ: analysingAlertTitleLabel takes
        // checkingForAlertLabelText, and chunkDataTitleLabel takes preparingForUploadLabelText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analysingAlertTitleLabel, viewModelCheckingForAlertLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chunkDataTitleLabel, viewModelPreparingForUploadLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consolidatingAlertTitleLabel, viewModelConsolidatingAlertLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelContinueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getDataTitleLabel, viewModelLoggedDataLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processDataTitleLabel, viewModelProcessingLoggedDataLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendLogButton, viewModelSendLogButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadAlertTitleLabel, viewModelUploadingAlertLabelText);
        }
        // Runs only on a full invalidation, which the constructor performs. Replacing the model
        // later needs no reattachment, because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback311);
            this.continueButton.setOnClickListener(mCallback313);
            this.sendLogButton.setOnClickListener(mCallback312);
        }
    }
    /**
     * Called by a listener with the id it was built with: 1 from backButton, 2 from sendLogButton,
     * 3 from continueButton. Each case reads mViewModel when the click happens, so clicks reach
     * the current model and are ignored while it is null; an unknown id matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            // Id 2 belongs to sendLogButton, whose click calls onScanLogButtonClicked.
            case 2: {
                com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScanLogButtonClicked();
                }
                break;
            }
            // Id 3 belongs to continueButton, whose click calls onNextButtonClicked.
            case 3: {
                com.fenvitix.single.ui.activity.sensor.receiver.scanner.STSensorScannerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
