/*
 * Connects the assign-driver screen's views to an STAssignDriverViewModel. The view model's title,
 * button labels and search hint are copied into the views, and search-field edits are sent to
 * onSearchTextChanged. Cancel and assign clicks call cancelButtonClicked and assignButtonClicked.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the instance lock and updates only the views each bit
 * covers. Clicks go through _internalCallbackOnClick, which picks the action from the source id
 * each listener was built with.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverViewModel;

public class ActivityAssignDriverBindingImpl extends ActivityAssignDriverBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take no values in executeBindings and are found by resource id. Each number
        // is the view's slot in the bindings array, so slots 5 to 7 hold header_layout, headerLine
        // and list_view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.headerLine, 6);
        sViewsWithIds.put(R.id.list_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.fenvitix.single.sensor.databinding.ActivityAssignDriverBindingImpl.AfterTextChangedImpl mSearchTextWatcher;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAssignDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. The private constructor casts each slot to a fixed
        // view type, so the slot numbers in sViewsWithIds and in the cast list must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAssignDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.assignButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchField.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so a pending 0x1 is dropped.
                // Nothing is lost, because 0x2 alone passes the 0x3 mask that refreshes every text
                // and the watcher, and it also reattaches the listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((STAssignDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STAssignDriverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the texts and the watcher but does
            // not reattach click listeners. Those listeners read mViewModel only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no observed field can change and there is
        // nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A setViewModel that arrives
            // during this pass therefore sets a new bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        com.fenvitix.single.sensor.databinding.ActivityAssignDriverBindingImpl.AfterTextChangedImpl viewModelSearchFieldTextWatcher = null;
        java.lang.String viewModelCancelButtonText = null;
        java.lang.String viewModelAssignButtonText = null;
        java.lang.String viewModelSearchHint = null;
        com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value stays null, so the labels and hint are emptied.
                // The watcher also stays null, and passing null to setTextWatcher removes the
                // field's earlier watcher.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel::onSearchTextChanged
                    viewModelSearchFieldTextWatcher = (((mSearchTextWatcher == null) ? (mSearchTextWatcher = new com.fenvitix.single.sensor.databinding.ActivityAssignDriverBindingImpl.AfterTextChangedImpl()) : mSearchTextWatcher).setValue(viewModel));
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    // read viewModel.assignButtonText
                    viewModelAssignButtonText = viewModel.getAssignButtonText();
                    // read viewModel.searchHint
                    viewModelSearchHint = viewModel.getSearchHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignButton, viewModelAssignButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
            this.searchField.setHint(viewModelSearchHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, viewModelSearchFieldTextWatcher, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
        }
        // Bit 0x2 comes only from invalidateAll. For example, right after construction the flags
        // are 0x2, both masks match, and texts, watcher and listeners are all set in one pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.assignButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, so the click reaches the current model
        // even before a rebind. With no model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.cancelButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.assignButtonClicked();
                }
                break;
            }
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverViewModel value;
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.activity.dispatch.assign.STAssignDriverViewModel value) {
            this.value = value;
            // A null model yields a null callback rather than this instance, so the field never
            // gets a watcher whose afterTextChanged would call onSearchTextChanged on null.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onSearchTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
