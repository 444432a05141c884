/*
 * Binds an inflated layout to an STStepApprovalViewModel. It shows a title, a services line, a
 * phone number, a call label, an approval-code label, the field hint and the ok button text, and
 * forwards back, help and ok clicks. The constructor collects 13 views, passes them to
 * ActivityStepApprovalBinding, creates three click callbacks and requests a full rebind.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings rewrites the text
 * when either bit is set and attaches the listeners only on 0x2. _internalCallbackOnClick calls
 * the view model that is current at click time.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public class ActivityStepApprovalBindingImpl extends ActivityStepApprovalBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.serviceLayout, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Source id 3 leads to onOkayButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Source id 1 leads to onBackButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 2 leads to onHelpButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivityStepApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots give indices 0 to 12, covering serviceLayout's slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityStepApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order: slot 8 is first as
        // approvalCodeField, and slot 12 comes eighth as serviceLayout.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
        );
        // Clears the tag on each view that receives text or a listener, once it is held in a
        // field.
        this.approvalCodeField.setTag(null);
        this.approvalCodeLabel.setTag(null);
        this.backButton.setTag(null);
        this.callLabel.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        this.phoneNbrLabel.setTag(null);
        this.servicesLabel.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Flag 0x2 makes the first executeBindings write all seven strings, null if no view model
        // is set, and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1; 0x2 covers both the text and listener steps.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only variable handled; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalViewModel ViewModel) {
        // The field is read on the next executeBindings and on each click.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setViewModel that arrives during this
        // pass sets bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberText = null;
        java.lang.String viewModelCallLabelText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelSelectedServicesText = null;
        java.lang.String viewModelApprovalCodeHint = null;
        java.lang.String viewModelOkayButtonText = null;
        java.lang.String viewModelApprovalCodeLabelText = null;
        com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalViewModel ViewModel = mViewModel;
        // The seven getters are called only when a view model is set. Otherwise every string stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                viewModelPhoneNumberText = ViewModel.getPhoneNumberText();
                viewModelCallLabelText = ViewModel.getCallLabelText();
                viewModelTitleText = ViewModel.getTitleText();
                viewModelSelectedServicesText = ViewModel.getSelectedServicesText();
                viewModelApprovalCodeHint = ViewModel.getApprovalCodeHint();
                viewModelOkayButtonText = ViewModel.getOkayButtonText();
                viewModelApprovalCodeLabelText = ViewModel.getApprovalCodeLabelText();
            }
        }
        // Example: a full rebind (0x2) or a view-model change (0x1) each give a non-zero result
        // with 0x3, so the text is always refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The hint is set directly on the EditText. The other six strings go through
            // TextViewBindingAdapter.
            this.approvalCodeField.setHint(viewModelApprovalCodeHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvalCodeLabel, viewModelApprovalCodeLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callLabel, viewModelCallLabelText);
            // okButton receives both its label here and a click listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, viewModelOkayButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNbrLabel, viewModelPhoneNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicesLabel, viewModelSelectedServicesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
        // Only a full rebind attaches the listeners, so a new view model keeps the existing
        // callbacks, which read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback23);
            this.helpButton.setOnClickListener(mCallback24);
            this.okButton.setOnClickListener(mCallback25);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean ViewModelJavaLangObjectNull = false;
        // Taking a local copy means the null check and the call see the same view model even if
        // setViewModel runs concurrently.
        com.fenvitix.single.ui.v4.activity.step.event.approval.STStepApprovalViewModel ViewModel = mViewModel;

        // A source id outside 1 to 3, or a null view model, means the click is ignored.
        switch (sourceId) {
            case 3: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onOkayButtonClicked();
                }
                break;
            }
            case 1: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onHelpButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

}
