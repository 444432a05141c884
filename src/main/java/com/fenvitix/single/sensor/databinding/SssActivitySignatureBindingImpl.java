/*
 * Binds the signature screen's views to an STSssSignatureViewModel. The constructor gathers 24
 * views into slots and calls invalidateAll, which schedules a first executeBindings pass. That
 * pass copies texts, hints, two visibilities, an icon and the signature's email and name into the
 * views, and on the first pass it also attaches four click listeners and two text watchers. Clicks
 * come back through _internalCallbackOnClick to the matching view-model method, and edits to the
 * two fields are written back into viewModel.sssInfo.signature. A shared dirty-bit long guarded by
 * synchronized(this) links setViewModel, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Implementing the callback listener interface lets each click listener built in the constructor
 * report back here with its own numeric id.
 */
public class SssActivitySignatureBindingImpl extends SssActivitySignatureBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings expands no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots to views with ids but no binding expressions, numbered 17 to 23 after the
        // bound views in slots 0 to 16. The size 24 passed to mapBindings covers every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.toolbar_layout, 18);
        sViewsWithIds.put(R.id.signature_pad_container, 19);
        sViewsWithIds.put(R.id.signaturePadLayout, 20);
        sViewsWithIds.put(R.id.signature_pad, 21);
        sViewsWithIds.put(R.id.line_layout, 22);
        sViewsWithIds.put(R.id.deliveryAlertLayout, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Four click listeners, each built with the id that _internalCallbackOnClick switches on:
     * mCallback273 is id 1 (back), 274 is id 2 (next), 275 is id 3 (clear) and 276 is id 4 (nsr
     * layout).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;

    /**
     * mapBindings walks the inflated root and returns the 24-slot view array, which the private
     * constructor then casts into the base class's typed fields.
     */
    public SssActivitySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SssActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, and none are registered, which is why
        // onFieldChange has nothing to handle. Each cast must match the view type in its slot, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            );
        // Clears the binding tag on each view that carries binding expressions. Slots 17 to 23
        // were found through sViewsWithIds instead and are not touched.
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.consigneeName.setTag(null);
        this.consigneeNameLayout.setTag(null);
        this.emailField.setTag(null);
        this.instructionLabel.setTag(null);
        this.instructionLayout.setTag(null);
        this.instructionTitleLabel.setTag(null);
        // The root CoordinatorLayout comes from slot 0 and is held only in this class, not passed
        // to the base class.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameField.setTag(null);
        this.nextButton.setTag(null);
        this.noDamageLabel.setTag(null);
        this.nsrCheckIcon.setTag(null);
        this.nsrLabel.setTag(null);
        this.nsrLayout.setTag(null);
        this.shipmentTitle.setTag(null);
        this.titleLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback273 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback274 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback275 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback276 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        // Starts the first pass. It runs with bit 0x2 set, so it attaches listeners and also reads
        // the view model if one has already been set.
        invalidateAll();
    }

    /**
     * Replaces the flags with only 0x2, dropping a pending 0x1. Nothing is lost, because
     * executeBindings rereads every view-model value whenever either bit under mask 0x3 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setViewModel or invalidateAll call until the next executeBindings zeroes the
     * flags.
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
     * Accepts only variable id 17 and routes it to setViewModel; any other id changes nothing and
     * returns false. An object of another class throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel ViewModel) {
        // The reference is stored before bit 0x1 is set under the lock, so a pass that sees the
        // bit also reads the new view model. notifyPropertyChanged(17) tells observers of this
        // binding about the change, and requestRebind schedules the pass. Null is accepted and
        // blanks the bound texts on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No fields are observed, so changes made inside the view model reach the views only after
     * setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setViewModel arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null. Strings stay null, both visibilities
        // stay 0 (View.VISIBLE) and the icon stays null, so the texts are cleared while both
        // optional layouts are shown.
        java.lang.String viewModelInstructionTextGetValue = null;
        java.lang.String viewModelSssInfoSignatureEmail = null;
        // mViewModel is read once, so every value below comes from the same view model even if it
        // is replaced during the pass.
        com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel viewModel = mViewModel;
        java.lang.String viewModelNextButtonTextGetValue = null;
        java.lang.String viewModelEmailFieldHintGetValue = null;
        int viewModelSigNameVisibilityGetValue = 0;
        java.lang.String viewModelConsigneeNameTitleTextGetValue = null;
        int viewModelInstructionVisibilityGetValue = 0;
        java.lang.String viewModelSssInfoSignatureName = null;
        java.lang.String viewModelClearSignatureButtonTextGetValue = null;
        java.lang.String viewModelNoDamageTextGetValue = null;
        android.graphics.drawable.Drawable viewModelNsrCheckIconGetValue = null;
        java.lang.String viewModelInstructionTitleTextGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelNameFieldHintGetValue = null;
        com.fenvitix.single.data.model.sss.STSssInfo viewModelSssInfo = null;
        java.lang.String viewModelNsrTextGetValue = null;
        java.lang.String viewModelEmailTitleTextGetValue = null;
        com.fenvitix.single.data.model.sss.STSssSignature viewModelSssInfoSignature = null;

        // Either bit causes a full read; no single property is tracked separately.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailFieldHint
                    viewModelEmailFieldHintGetValue = viewModel.getEmailFieldHint();
                    // read viewModel.nextButtonText
                    viewModelNextButtonTextGetValue = viewModel.getNextButtonText();
                    // read viewModel.nameFieldHint
                    viewModelNameFieldHintGetValue = viewModel.getNameFieldHint();
                    // read viewModel.consigneeNameTitleText
                    viewModelConsigneeNameTitleTextGetValue = viewModel.getConsigneeNameTitleText();
                    // read viewModel.instructionText
                    viewModelInstructionTextGetValue = viewModel.getInstructionText();
                    // read viewModel.noDamageText
                    viewModelNoDamageTextGetValue = viewModel.getNoDamageText();
                    // read viewModel.nsrCheckIcon
                    viewModelNsrCheckIconGetValue = viewModel.getNsrCheckIcon();
                    // read viewModel.instructionTitleText
                    viewModelInstructionTitleTextGetValue = viewModel.getInstructionTitleText();
                    // read viewModel.titleText
                    viewModelTitleTextGetValue = viewModel.getTitleText();
                    // read viewModel.nsrText
                    viewModelNsrTextGetValue = viewModel.getNsrText();
                    // read viewModel.emailTitleText
                    viewModelEmailTitleTextGetValue = viewModel.getEmailTitleText();
                    // read viewModel.sigNameVisibility
                    viewModelSigNameVisibilityGetValue = viewModel.getSigNameVisibility();
                    // read viewModel.sssInfo
                    viewModelSssInfo = viewModel.getSssInfo();
                    // read viewModel.instructionVisibility
                    viewModelInstructionVisibilityGetValue = viewModel.getInstructionVisibility();
                    // read viewModel.clearSignatureButtonText
                    viewModelClearSignatureButtonTextGetValue = viewModel.getClearSignatureButtonText();
                }


                // Follows viewModel.sssInfo.signature one link at a time. If any link is null,
                // email and name stay null and both edit fields are emptied below.
                if (viewModelSssInfo != null) {
                    // read viewModel.sssInfo.signature
                    viewModelSssInfoSignature = viewModelSssInfo.getSignature();
                }


                if (viewModelSssInfoSignature != null) {
                    // read viewModel.sssInfo.signature.email
                    viewModelSssInfoSignatureEmail = viewModelSssInfoSignature.getEmail();
                    // read viewModel.sssInfo.signature.name
                    viewModelSssInfoSignatureName = viewModelSssInfoSignature.getName();
                }
        }
        // Bit 0x2 is set only by invalidateAll, so a pass caused only by setViewModel does not
        // reattach anything. The listeners read mViewModel when they fire, so they follow a
        // replaced view model without being reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback273);
            this.clearButton.setOnClickListener(mCallback275);
            // Only the after-change hook is filled, with the inverse listener that copies the
            // field's text back into the signature.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameFieldandroidTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback274);
            this.nsrLayout.setOnClickListener(mCallback276);
        }
        // Runs after the watchers are attached. Any change this block makes to the email or name
        // field text therefore also reaches the inverse listeners, which store it back on the same
        // signature.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearButton, viewModelClearSignatureButtonTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeName, viewModelConsigneeNameTitleTextGetValue);
            // The int goes straight to setVisibility, so getSigNameVisibility must return
            // View.VISIBLE, INVISIBLE or GONE; the same holds for the instruction layout below.
            this.consigneeNameLayout.setVisibility(viewModelSigNameVisibilityGetValue);
            this.emailField.setHint(viewModelEmailFieldHintGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelSssInfoSignatureEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionLabel, viewModelInstructionTextGetValue);
            this.instructionLayout.setVisibility(viewModelInstructionVisibilityGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionTitleLabel, viewModelInstructionTitleTextGetValue);
            this.nameField.setHint(viewModelNameFieldHintGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, viewModelSssInfoSignatureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelNextButtonTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noDamageLabel, viewModelNoDamageTextGetValue);
            // The icon becomes the view's background rather than an image source, and a null
            // drawable removes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nsrCheckIcon, viewModelNsrCheckIconGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nsrLabel, viewModelNsrTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleTextGetValue);
            // titleLabel receives the email title text, while the screen title goes to
            // shipmentTitle above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelEmailTitleTextGetValue);
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of emailField. It reads the field's text and stores it with
        // setEmail on viewModel.sssInfo.signature, and drops the edit silently when the view
        // model, its sssInfo or the signature is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.sssInfo.signature.email
            //         is viewModel.sssInfo.signature.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sssInfo
            com.fenvitix.single.data.model.sss.STSssInfo viewModelSssInfo = null;
            // viewModel.sssInfo.signature
            com.fenvitix.single.data.model.sss.STSssSignature viewModelSssInfoSignature = null;
            // viewModel.sssInfo.signature != null
            boolean viewModelSssInfoSignatureJavaLangObjectNull = false;
            // viewModel.sssInfo != null
            boolean viewModelSssInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSssInfo = viewModel.getSssInfo();

                viewModelSssInfoJavaLangObjectNull = (viewModelSssInfo) != (null);
                if (viewModelSssInfoJavaLangObjectNull) {


                    viewModelSssInfoSignature = viewModelSssInfo.getSignature();

                    viewModelSssInfoSignatureJavaLangObjectNull = (viewModelSssInfoSignature) != (null);
                    if (viewModelSssInfoSignatureJavaLangObjectNull) {




                        viewModelSssInfoSignature.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, but it reads nameField and calls setName.
     */
    private androidx.databinding.InverseBindingListener nameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sssInfo.signature.name
            //         is viewModel.sssInfo.signature.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameField);
            // localize variables for thread safety
            com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sssInfo
            com.fenvitix.single.data.model.sss.STSssInfo viewModelSssInfo = null;
            // viewModel.sssInfo.signature
            com.fenvitix.single.data.model.sss.STSssSignature viewModelSssInfoSignature = null;
            // viewModel.sssInfo.signature != null
            boolean viewModelSssInfoSignatureJavaLangObjectNull = false;
            // viewModel.sssInfo != null
            boolean viewModelSssInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSssInfo = viewModel.getSssInfo();

                viewModelSssInfoJavaLangObjectNull = (viewModelSssInfo) != (null);
                if (viewModelSssInfoJavaLangObjectNull) {


                    viewModelSssInfoSignature = viewModelSssInfo.getSignature();

                    viewModelSssInfoSignatureJavaLangObjectNull = (viewModelSssInfoSignature) != (null);
                    if (viewModelSssInfoSignatureJavaLangObjectNull) {




                        viewModelSssInfoSignature.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Receives every click from the four listeners. sourceId is the id the listener was built
     * with, and the clicked view is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id with no case falls through and does nothing.
        switch(sourceId) {
            // Id 1, set on backButton.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The single local read means the null check and the call below use the same
                // object; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            // Id 2, set on nextButton; ignored without a view model.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClicked();
                }
                break;
            }
            // Id 3, set on clearButton; ignored without a view model.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClearSignatureClicked();
                }
                break;
            }
            // Id 4 is set on the nsrLayout container rather than a button, so a tap anywhere in
            // that layout reaches onNsrClicked.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.sss.signature.STSssSignatureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNsrClicked();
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
