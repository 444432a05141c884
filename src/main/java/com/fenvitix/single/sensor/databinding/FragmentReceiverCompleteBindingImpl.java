/*
 * Binds the receiver-complete screen to a view model and a resource. View-model changes drive the
 * texts, the search hint and a search text watcher, and resource changes go to the recycler view
 * through a binding adapter. Four click callbacks send button taps to view-model methods. Setters
 * record what changed as bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they select.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class FragmentReceiverCompleteBindingImpl extends FragmentReceiverCompleteBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. The slots must match the
        // casts in the private constructor, for example slot 11 is cast to ImageView for
        // bgImageView and slot 18 to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorBgLayout, 9);
        sViewsWithIds.put(R.id.imageBgLayout, 10);
        sViewsWithIds.put(R.id.bgImageView, 11);
        sViewsWithIds.put(R.id.bgTransparencyLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.search_layout, 15);
        sViewsWithIds.put(R.id.timer_progress_bar, 16);
        sViewsWithIds.put(R.id.swipeContainer, 17);
        sViewsWithIds.put(R.id.no_shipment_layout, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private com.fenvitix.single.sensor.generated.callback.OnClickListener mCallback4;
    @Nullable
    private com.fenvitix.single.sensor.generated.callback.OnClickListener mCallback2;
    @Nullable
    private com.fenvitix.single.sensor.generated.callback.OnClickListener mCallback3;
    @Nullable
    private com.fenvitix.single.sensor.generated.callback.OnClickListener mCallback1;
    // dirty flags: 0x1 viewModel, 0x2 resource, 0x4 click listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private AfterTextChangedImpl mSearchTextWatcher;

    public FragmentReceiverCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, slots 0 through 18, so the highest index in
        // sViewsWithIds (18) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentReceiverCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. The view arguments must follow the superclass parameter order, because two
        // views of the same type swapped would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // The layout tags used to find these views in mapBindings are cleared once the views are
        // held in fields.
        this.cancelButton.setTag(null);
        this.dateButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noShipmentLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshButton.setTag(null);
        this.searchButton.setTag(null);
        this.searchField.setTag(null);
        this.shipmentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit so the first executeBindings attaches the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with only 0x4. The view-model
                // and resource bits come back when their setters run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has views left to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: viewModel, 9: resource
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel) variable);
        }
        else if (9 == variableId) {
            setResource((com.fenvitix.single.data.remote.STResource) variable);
        }
        else {
            // An unknown id returns false so the caller knows this layout has no such variable. A
            // known id with a value of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending. The lock pairs with the snapshot in
            // executeBindings, so a bit set during a running pass stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for variable 17, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setResource(@Nullable com.fenvitix.single.data.remote.STResource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Copying and zeroing under one lock means each change bit is handled by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoShipmentLabelText = null;
        com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelCancelButtonText = null;
        java.lang.String viewModelSearchHintText = null;
        java.lang.String viewModelRefreshButtonText = null;
        AfterTextChangedImpl searchTextWatcherValue = null;
        com.fenvitix.single.data.remote.STResource resource = mResource;

        // 0x5 is the view-model bit 0x1 or the listener bit 0x4. After invalidateAll alone the
        // flags are 0x4, so this block still runs. With a null view model every text stays null
        // and the block at 197 clears the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noShipmentLabelText
                    viewModelNoShipmentLabelText = viewModel.getNoShipmentLabelText();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.cancelButtonText
                    viewModelCancelButtonText = viewModel.getCancelButtonText();
                    // read viewModel.searchHintText
                    viewModelSearchHintText = viewModel.getSearchHintText();
                    // read viewModel.refreshButtonText
                    viewModelRefreshButtonText = viewModel.getRefreshButtonText();


                    // One watcher instance is kept and rewired on each pass rather than built
                    // anew.
                    if (mSearchTextWatcher == null) {
                        mSearchTextWatcher = new AfterTextChangedImpl();
                    }
                        searchTextWatcherValue = mSearchTextWatcher.setValue(viewModel);
                }
        }
        // 0x6 is the resource bit 0x2 or the listener bit 0x4. The adapter runs on resource
        // changes and on full invalidation, even when resource is null.
        if ((dirtyFlags & 0x6L) != 0) {

                com.fenvitix.single.databinding.STRecyclerBindingAdapter.setResource(this.recyclerView, resource);
        }
        // Listeners are attached only on invalidation. A new view model needs no reattachment
        // because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

                this.cancelButton.setOnClickListener(mCallback3);
                this.dateButton.setOnClickListener(mCallback2);
                this.refreshButton.setOnClickListener(mCallback4);
                this.searchButton.setOnClickListener(mCallback1);
        }
        // Example: setViewModel after construction leaves the flags at 0x5, so the text block and
        // the listener block both run.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelButtonText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noShipmentLabel, viewModelNoShipmentLabelText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreshButton, viewModelRefreshButtonText);
                this.searchField.setHint(viewModelSearchHintText);
                // Only the after-text-changed slot gets a watcher, which is null when the view
                // model is null. The other three slots are passed as null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)searchTextWatcherValue, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentTitle, viewModelTitleText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the tap happens, so a view model set later is used
        // without a rebind. A null view model makes the tap do nothing, and an id outside 1 to 4
        // matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDateButtonClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshButtonClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that afterTextChanged forwards to, replaced on every setValue.
         */
        private com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel value;
        public AfterTextChangedImpl setValue(com.fenvitix.single.ui.fragment.receiver.completed.STReceiverShipmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings install no watcher at all.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // The watcher is only installed when setValue returned this, which needs a non-null
            // value.
            this.value.afterSearchTextChanged(arg0);
        }
    }
}
