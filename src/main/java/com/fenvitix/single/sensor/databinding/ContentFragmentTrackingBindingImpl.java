/*
 * Fills the tracking screen's views from an STTrackingViewModel and sends the center-map button's
 * clicks back to it. The constructor collects the views into an 11-slot array, clears their
 * binding tags and calls invalidateAll, which schedules the first executeBindings. setViewModel
 * and invalidateAll set bits in mDirtyFlags under a lock. executeBindings reads and clears those
 * bits in one step, then copies three text values from the model into labels. The click listener
 * is attached only on a full invalidate, and each click calls onCenterMapsButtonClicked on
 * whatever model is current at that moment.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

public class ContentFragmentTrackingBindingImpl extends ContentFragmentTrackingBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 10 of the bindings array for views that have ids but no
        // binding expressions; slots 0 to 4 are the tagged views that expressions touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.off_duty_layout, 5);
        sViewsWithIds.put(R.id.detailsLayout, 6);
        sViewsWithIds.put(R.id.last_update_icon, 7);
        sViewsWithIds.put(R.id.last_update_val_label, 8);
        sViewsWithIds.put(R.id.last_ping_icon, 9);
        sViewsWithIds.put(R.id.last_ping_val_label, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback270;

    public ContentFragmentTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, covering slots 0 through 10; mapBindings fills
        // the tagged slots from layout tags and the others from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentFragmentTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange always returns false.
        // The array slots are cast in the parameter order the base class expects, so slot 2
        // becomes the button and slot 1 becomes the first TextView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Removes the binding marker tags the layout put on these views, so view tags are free for
        // app code once binding is set up.
        this.centerMapBtn.setTag(null);
        this.lastPingLabel.setTag(null);
        this.lastUpdateLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offDutyLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback270 = new OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings both reads the model and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in; dropping the 0x1 bit makes no difference,
                // because every text update checks the mask 0x3, which also covers 0x2.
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
        // 17 is the variable id for viewModel; any other id returns false, so the caller knows
        // this binding has no such variable.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel ViewModel) {
        // The field is written outside the lock, but the dirty bit is set inside it, so a
        // concurrent executeBindings either sees the bit or has already copied the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 17 as setVariable, so listeners of this bindable property hear about
        // the new model.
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
            // Takes a copy of the flags and clears them under the lock, so a change that arrives
            // during this pass sets new bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastUpdateText = null;
        java.lang.String viewModelLastPingText = null;
        com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel viewModel = mViewModel;
        java.lang.String viewModelNoTrackingOffDutyText = null;

        // Runs when either the model changed (0x1) or everything was invalidated (0x2); for
        // example, setViewModel after the first pass leaves 0x1, and 0x1 & 0x3 is not zero. With a
        // null model the three strings stay null and the labels are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lastUpdateText
                    viewModelLastUpdateText = viewModel.getLastUpdateText();
                    // read viewModel.noTrackingOffDutyText
                    viewModelNoTrackingOffDutyText = viewModel.getNoTrackingOffDutyText();
                    // read viewModel.lastPingText
                    viewModelLastPingText = viewModel.getLastPingText();
                }
        }
        // Only a full invalidate sets the listener again; the callback object never changes and
        // reads mViewModel at click time, so swapping the model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.centerMapBtn.setOnClickListener(mCallback270);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPingLabel, viewModelLastPingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateLabel, viewModelLastUpdateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutyLabel, viewModelNoTrackingOffDutyText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenvitix.single.ui.fragment.tracking.STTrackingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel into a local first, so the null check and the call act on the same
        // object even if setViewModel runs at the same time; a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCenterMapsButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
