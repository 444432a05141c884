/*
 * Binds the dispatch rate screen's title, cancel button, rate row and its visibility to an
 * STDispatchRateViewModel. setViewModel stores the view model, sets bit 0x1 and schedules a pass.
 * executeBindings takes and clears the bits under the lock, then copies four texts and one
 * visibility from the view model. Only on a full rebind does it attach the single cancel listener.
 * That listener calls cancelButtonClicked through _internalCallbackOnClick when a view model is
 * present.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

public class ActivityDispatchRateBindingImpl extends ActivityDispatchRateBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id fill slots 6 to 11; the tagged views hold slots 0 to 5.
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.headerLine, 7);
        sViewsWithIds.put(R.id.listLayout, 8);
        sViewsWithIds.put(R.id.list_view, 9);
        sViewsWithIds.put(R.id.footerLine, 10);
        sViewsWithIds.put(R.id.bottomLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback11;
    // 0x1: viewModel changed, 0x2: full rebind including listeners
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDispatchRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, the last being bottomLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDispatchRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slots in its own parameter order, starting with
        // bottomLayout from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.calculatedRateLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.driverNameLabel.setTag(null);
        this.driverPhoneLabel.setTag(null);
        // Slot 0 is the root layout, held only here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment to 0x2 drops a pending 0x1, but 0x2 alone still refreshes texts and
                // attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings zeroes the flags.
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
        // Id 17 is the only one handled; a mismatched object type fails the cast with
        // ClassCastException, and other ids return false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.dispatch.rate.STDispatchRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.dispatch.rate.STDispatchRateViewModel ViewModel) {
        // Stored before the flag is set, so the scheduled pass sees this value; null binds empty
        // texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the view model show up only after setViewModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so updates racing with this pass leave their
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCalculatedRateValueText = null;
        int viewModelCalculatedRateLayoutVisibility = 0;
        java.lang.String viewModelCancelButtonText = null;
        java.lang.String viewModelCalculatedRateKeyText = null;
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.dispatch.rate.STDispatchRateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the texts stay null and the layout visibility stays 0,
                // which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.calculatedRateValueText
                    viewModelCalculatedRateValueText = viewModel.getCalculatedRateValueText();
                    // read viewModel.calculatedRateLayoutVisibility
                    viewModelCalculatedRateLayoutVisibility = viewModel.getCalculatedRateLayoutVisibility();
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    // read viewModel.calculatedRateKeyText
                    viewModelCalculatedRateKeyText = viewModel.getCalculatedRateKeyText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        // Runs on 0x1 or 0x2; for example, 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.calculatedRateLayout.setVisibility(viewModelCalculatedRateLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            // driverNameLabel shows the rate key text and driverPhoneLabel the rate value text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameLabel, viewModelCalculatedRateKeyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverPhoneLabel, viewModelCalculatedRateValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // The cancel listener is attached only when the 0x2 bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenvitix.single.ui.activity.dispatch.rate.STDispatchRateViewModel viewModel = mViewModel;



        // Only one listener exists, so no switch on sourceId is needed; mViewModel is read once,
        // and a null view model makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.cancelButtonClicked();
        }
    }
}
