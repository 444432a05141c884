/*
 * Binds the receiver sensor scan result screen to an STSensorScanResultViewModel using the same
 * flag-driven cycle. The constructor maps 12 views, builds three click callbacks and invalidates
 * everything, and setViewModel sets flag 0x1 and requests a rebind. executeBindings consumes the
 * flags, attaching listeners on a full invalidation and copying the title, send log and continue
 * texts into their views. Clicks return through _internalCallbackOnClick, which calls the back,
 * send log or next handler on the current view model when one is set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class ActivityReceiverSensorScanResultBindingImpl extends ActivityReceiverSensorScanResultBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that only need a field take slots 5 to 11; slot 0 is the root, and slots 1 to 4 are
     * the buttons and title that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.backgroundLayout, 7);
        sViewsWithIds.put(R.id.statusIcon, 8);
        sViewsWithIds.put(R.id.titleLabel, 9);
        sViewsWithIds.put(R.id.subtitleLabel, 10);
        sViewsWithIds.put(R.id.listView, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Field names do not follow the ids: as the constructor shows, mCallback124 gets id 1,
     * mCallback125 gets id 2 and mCallback126 gets id 3.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;

    public ActivityReceiverSensorScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from root, and the private constructor casts those
        // slots in a fixed order that must match the layout's view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReceiverSensorScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.ListView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags mapBindings used to find these views, then ties root to this binding.
        this.backButton.setTag(null);
        this.continueButton.setTag(null);
        this.rootView.setTag(null);
        this.sendLogButton.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback124 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass attaches
        // the listeners and sets all three texts.
        invalidateAll();
    }

    /**
     * Flag 0x2 alone still passes the 0x3 mask in executeBindings, so this refreshes the texts as
     * well as the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only variable id 17 is accepted; it must be an STSensorScanResultViewModel or the cast
     * throws, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting flag 0x1 so the requested pass sees it; a null model leaves
     * all three texts null on that pass.
     */
    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No model fields are observed, so only setViewModel and invalidateAll trigger a rebind.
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
        // Takes and clears the flags under the lock, so a change made during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultViewModel viewModel = mViewModel;
        java.lang.String viewModelSendLogButtonText = null;
        java.lang.String viewModelContinueButtonText = null;

        // Example: invalidateAll leaves 0x2, which passes this test, the listener test and the
        // text test; a later setViewModel leaves 0x1, which passes only the two 0x3 tests.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.sendLogButtonText
                    viewModelSendLogButtonText = viewModel.getSendLogButtonText();
                    // read viewModel.continueButtonText
                    viewModelContinueButtonText = viewModel.getContinueButtonText();
                }
        }
        // Listeners are attached once, on full invalidation; they look up mViewModel only when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback124);
            this.continueButton.setOnClickListener(mCallback126);
            this.sendLogButton.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelContinueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendLogButton, viewModelSendLogButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
    }
    /**
     * Dispatches on the id each listener was built with: 1 from backButton, 2 from sendLogButton,
     * 3 from continueButton. Each case is a no-op while mViewModel is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
            // Id 2 comes from sendLogButton and calls onSendLogButtonClicked.
            case 2: {
                com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendLogButtonClicked();
                }
                break;
            }
            case 3: {
                com.fenvitix.single.ui.activity.sensor.receiver.result.STSensorScanResultViewModel viewModel = mViewModel;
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
