/*
 * Finds the IntelliSense screen's views and fills them from the view model: the search hint, the
 * question text and the send-logs label. Taps on the close and send-logs buttons go back to the
 * view model. mDirtyFlags drives the work: setViewModel sets bit 0x1, invalidateAll sets 0x2, and
 * each then asks for a rebind. executeBindings takes and clears the flags under the lock,
 * refreshes the texts when either bit is set, and attaches the click listeners only when 0x2 is
 * set. Clicks read mViewModel at tap time, so replacing the view model needs no new listeners.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.BR;
import com.fenvitix.single.sensor.R;

/**
 * Puts the STSupportIntelliSenseViewModel hint and texts on the IntelliSense screen and sends the
 * close and send logs clicks to it.
 */
public class ActivitySupportIntelliSenseBindingImpl extends ActivitySupportIntelliSenseBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag; each number is the slot that mapBindings fills for
        // that view, so bindings[9] below is bottom_layout and bindings[5] is title_label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.clear_image_view, 7);
        sViewsWithIds.put(R.id.option_list_view, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySupportIntelliSenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout, 1 to 4 are the tagged views cleared below, and 5
        // to 9 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySupportIntelliSenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.ListView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were needed only to locate these views, so they are reset to null once mapped.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionLabel.setTag(null);
        this.searchField.setTag(null);
        this.sendLogButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for close, 2
        // for send logs.
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the bind pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1. That loses nothing,
                // because 0x2 & 0x3 = 2 still refreshes the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones start value, should anything ask before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            // A null variable passes the cast; any other type throws ClassCastException.
            setViewModel((com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseViewModel viewModel) {
        // Stored before the flag is raised, so a pass that sees 0x1 also sees this model. A null
        // model clears the texts on the next pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a first bind still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a setViewModel during this pass raises its bit for
        // the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three texts come from the same model even if mViewModel is replaced
        // mid-pass.
        com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchFieldHintText = null;
        java.lang.String viewModelQuestionLabelText = null;
        java.lang.String viewModelSendLogButtonText = null;

        // With flags 0x1 after setViewModel, 0x1 & 0x3 = 1; with 0x2 after invalidateAll, 0x2 &
        // 0x3 = 2. Either way the texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the locals stay null, and the hint and both texts are cleared.
                if (viewModel != null) {
                    viewModelSearchFieldHintText = viewModel.getSearchFieldHintText();
                    viewModelQuestionLabelText = viewModel.getQuestionLabelText();
                    viewModelSendLogButtonText = viewModel.getSendLogButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchField.setHint(viewModelSearchFieldHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionLabel, viewModelQuestionLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendLogButton, viewModelSendLogButtonText);
        }
        // With flags 0x1 alone, 0x1 & 0x2 = 0, so this block is skipped and the listeners set
        // earlier stay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.sendLogButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mViewModel at tap time and does nothing when it is null, so taps
        // before a model is set are dropped.
        switch(sourceId) {
            case 1: {
                com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                com.fenvitix.single.ui.v4.activity.support.selfhelp.intelli.STSupportIntelliSenseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSendLogButtonClicked();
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
