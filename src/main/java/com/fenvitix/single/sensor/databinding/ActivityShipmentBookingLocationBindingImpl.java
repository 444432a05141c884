/*
 * Binds the booking-location screen, a list with a cancel button and a select button, to its view
 * model. Each button's label comes from the view model, and its click goes back to the view model:
 * the cancel button calls onBackButtonClicked and the select button calls onSelectButtonClicked.
 * Dirty bit 0x1 marks a new view model and bit 0x2 a full rebind. The bits are set by setViewModel
 * or invalidateAll and are read and cleared in executeBindings.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

public class ActivityShipmentBookingLocationBindingImpl extends ActivityShipmentBookingLocationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 3 to 6. Slots 0 to 2 are the root and the two buttons.
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.title_label, 4);
        sViewsWithIds.put(R.id.headerLine, 5);
        sViewsWithIds.put(R.id.list_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    public ActivityShipmentBookingLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, matching indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentBookingLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons sit at slots 1 and 2, and their tags are cleared right after this call.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind: 0x2 passes the listener check and, because 0x2 & 0x3 is nonzero,
                // the label check too.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is recognised, and an object that is not this view model type throws
        // ClassCastException.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.activity.booking.location.STBookingLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.activity.booking.location.STBookingLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After a view-model change only the button labels are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.ui.activity.booking.location.STBookingLocationViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectButtonText = null;
        java.lang.String viewModelCancelButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both labels stay null when no view model is set.
                if (viewModel != null) {
                    // read viewModel.selectButtonText
                    viewModelSelectButtonText = viewModel.getSelectButtonText();
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are set only on a full rebind and stay attached across view-model changes.
            this.cancelButton.setOnClickListener(mCallback17);
            this.selectButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, viewModelSelectButtonText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The cancel button's click goes to onBackButtonClicked.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.booking.location.STBookingLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.booking.location.STBookingLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The select button's click reaches the view model only if one is set.
                    viewModel.onSelectButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onSelectButtonClicked() -> null
        flag 2 (0x3L): null
    flag mapping end*/
}
