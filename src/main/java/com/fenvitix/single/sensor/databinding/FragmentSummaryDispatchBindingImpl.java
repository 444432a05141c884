/*
 * Connects a dispatch summary layout to an STSummaryDispatchViewModel through the Android Data
 * Binding library. The constructor locates 25 views with mapBindings and hands most of them to the
 * superclass. It also builds nine click listeners, and each one carries a source id that
 * _internalCallbackOnClick switches on to call the view model. setViewModel and invalidateAll
 * record what changed in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those flags under the same lock and copies view-model getters onto the views. Click listeners
 * are attached only on a full invalidation, while texts, drawables and visibilities refresh on any
 * change.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class FragmentSummaryDispatchBindingImpl extends FragmentSummaryDispatchBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each with its slot in the bindings array.
        // These are slots 17 to 24, and the constructor passes them on without clearing their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationLayout, 17);
        sViewsWithIds.put(R.id.queueImageView, 18);
        sViewsWithIds.put(R.id.queueLabel, 19);
        sViewsWithIds.put(R.id.contentLayout, 20);
        sViewsWithIds.put(R.id.offDutyLayout, 21);
        sViewsWithIds.put(R.id.noShipmentLayout, 22);
        sViewsWithIds.put(R.id.swipeContainer, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Each callback field is built once in the constructor with a fixed source id. It is attached
     * to its view in executeBindings only when flag 0x2 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mSeeWhyCallback;
    @Nullable
    private final android.view.View.OnClickListener mQueueLayoutCallback;
    @Nullable
    private final android.view.View.OnClickListener mOrderCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener mRefreshCallback;
    @Nullable
    private final android.view.View.OnClickListener mHelpCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddShipmentCallback;
    @Nullable
    private final android.view.View.OnClickListener mProfileCallback;
    @Nullable
    private final android.view.View.OnClickListener mQueueButtonCallback;

    public FragmentSummaryDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 covers slots 0 through 24, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange. Each bindings index must line up with the superclass constructor's
        // parameter order, because a mismatched index binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the markers that mapBindings used to locate these tagged views (slots 1 to 16 and
        // the root). Views found by id are not touched.
        this.addButton.setTag(null);
        this.addShipmentButton.setTag(null);
        this.helpButton.setTag(null);
        this.leftSummaryLayout.setTag(null);
        // The root FrameLayout is slot 0 and is kept in this class rather than passed to the
        // superclass.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noShipmentImageView.setTag(null);
        this.noShipmentLabel.setTag(null);
        this.noShipmentSubLabel.setTag(null);
        this.offDutyLabel.setTag(null);
        this.orderButton.setTag(null);
        this.queueButton.setTag(null);
        this.queueLayout.setTag(null);
        this.refreshButton.setTag(null);
        this.seeWhyButton.setTag(null);
        this.titleLabel.setTag(null);
        this.userImageView.setTag(null);
        this.userLayout.setTag(null);
        // Associates the root view with this binding so the library can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mSeeWhyCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 8);
        mQueueLayoutCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mOrderCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mAddButtonCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mRefreshCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 9);
        mHelpCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 6);
        mQueueButtonCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mProfileCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 7);
        mAddShipmentCallback = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind flag, so the first executeBindings both fills the views and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x2 alone selects both the value
                // block (mask 0x3) and the listener block (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setViewModel and executeBindings use, so the 64-bit flag
        // word is not read mid-update.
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
        // Only variable id 17 is accepted, and it is routed to setViewModel. Any other id returns
        // false and changes nothing.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the bind that follows reads the new
        // model. Null is allowed: the next bind then passes null texts and drawables and
        // visibility 0, which is View.VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending full rebind is kept. For example, the constructor
            // leaves 0x2, setViewModel makes it 0x3, and one executeBindings handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Flags raised while the bind is running then start
        // fresh and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: null strings and drawables, and 0 for every
        // visibility.
        int viewModelQueueButtonVisibility = 0;
        java.lang.String viewModelSeeWhyButtonText = null;
        java.lang.String viewModelAddButtonText = null;
        java.lang.String viewModelOffDutyText = null;
        java.lang.String viewModelRefreshButtonText = null;
        java.lang.String viewModelNoShipmentSubText = null;
        android.graphics.drawable.Drawable viewModelNoShipmentDrawable = null;
        // mViewModel is read once, so every getter in this pass uses the same object even if
        // setViewModel runs meanwhile.
        com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
        int viewModelQueueViewVisibility = 0;
        java.lang.String viewModelNoShipmentText = null;
        int viewModelAddButtonVisibility = 0;
        java.lang.String viewModelTitleText = null;
        int viewModelLeftSummaryLayoutVisibility = 0;
        int viewModelAddNewButtonVisibility = 0;
        android.graphics.drawable.Drawable viewModelUserImageDrawable = null;
        int viewModelDispatcherSortingVisibility = 0;

        // Mask 0x3 fires for a new view model (0x1) or a full rebind (0x2). For example, dirty 0x1
        // gives 0x1 & 0x3 = 0x1, so all values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.seeWhyButtonText
                    viewModelSeeWhyButtonText = viewModel.getSeeWhyButtonText();
                    // read viewModel.queueButtonVisibility
                    viewModelQueueButtonVisibility = viewModel.getQueueButtonVisibility();
                    // read viewModel.addButtonText
                    viewModelAddButtonText = viewModel.getAddButtonText();
                    // read viewModel.offDutyText
                    viewModelOffDutyText = viewModel.getOffDutyText();
                    // read viewModel.refreshButtonText
                    viewModelRefreshButtonText = viewModel.getRefreshButtonText();
                    // read viewModel.noShipmentSubText
                    viewModelNoShipmentSubText = viewModel.getNoShipmentSubText();
                    // read viewModel.noShipmentDrawable
                    viewModelNoShipmentDrawable = viewModel.getNoShipmentDrawable();
                    // read viewModel.queueViewVisibility
                    viewModelQueueViewVisibility = viewModel.getQueueViewVisibility();
                    // read viewModel.noShipmentText
                    viewModelNoShipmentText = viewModel.getNoShipmentText();
                    // read viewModel.addButtonVisibility
                    viewModelAddButtonVisibility = viewModel.getAddButtonVisibility();
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.leftSummaryLayoutVisibility
                    viewModelLeftSummaryLayoutVisibility = viewModel.getLeftSummaryLayoutVisibility();
                    // read viewModel.addNewButtonVisibility
                    viewModelAddNewButtonVisibility = viewModel.getAddNewButtonVisibility();
                    // read viewModel.userImageDrawable
                    viewModelUserImageDrawable = viewModel.getUserImageDrawable();
                    // read viewModel.dispatcherSortingVisibility
                    viewModelDispatcherSortingVisibility = viewModel.getDispatcherSortingVisibility();
                }


        }
        // Uses the same 0x3 mask as the read block, so views are written only in passes where
        // their values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, viewModelAddButtonText);
            this.addButton.setVisibility(viewModelAddButtonVisibility);
            this.addShipmentButton.setVisibility(viewModelAddNewButtonVisibility);
            this.leftSummaryLayout.setVisibility(viewModelLeftSummaryLayoutVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noShipmentImageView, viewModelNoShipmentDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noShipmentLabel, viewModelNoShipmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noShipmentSubLabel, viewModelNoShipmentSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutyLabel, viewModelOffDutyText);
            this.orderButton.setVisibility(viewModelDispatcherSortingVisibility);
            this.queueButton.setVisibility(viewModelQueueButtonVisibility);
            this.queueLayout.setVisibility(viewModelQueueViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreshButton, viewModelRefreshButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeWhyButton, viewModelSeeWhyButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userImageView, viewModelUserImageDrawable);
        }
        // Only a full rebind attaches listeners. For example, dirty 0x1 gives 0x1 & 0x2 = 0, so
        // swapping the view model keeps the existing listeners. They still reach the new model
        // because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addButton.setOnClickListener(mAddButtonCallback);
            this.addShipmentButton.setOnClickListener(mAddShipmentCallback);
            this.helpButton.setOnClickListener(mHelpCallback);
            this.orderButton.setOnClickListener(mOrderCallback);
            this.queueButton.setOnClickListener(mQueueButtonCallback);
            this.queueLayout.setOnClickListener(mQueueLayoutCallback);
            this.refreshButton.setOnClickListener(mRefreshCallback);
            this.seeWhyButton.setOnClickListener(mSeeWhyCallback);
            this.userLayout.setOnClickListener(mProfileCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id that matches no case
        // does nothing.
        switch(sourceId) {
            // Case 8 comes from seeWhyButton. Each case copies mViewModel first, so the null check
            // and the call use one reference, and a click before any view model is set is ignored.
            case 8: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSeeWhyClicked();
                }
                break;
            }
            // Case 4 comes from queueLayout and case 2 from queueButton. Both call
            // onQueueButtonClicked, so the two views act the same.
            case 4: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onQueueButtonClicked();
                }
                break;
            }
            // Case 5 comes from orderButton.
            case 5: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOrderButtonClicked();
                }
                break;
            }
            // Case 1 comes from addButton and case 3 from addShipmentButton. Both call
            // onAddButtonClicked.
            case 1: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddButtonClicked();
                }
                break;
            }
            // Case 9 comes from refreshButton.
            case 9: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefreshClicked();
                }
                break;
            }
            // Case 6 comes from helpButton.
            case 6: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onQueueButtonClicked();
                }
                break;
            }
            // Case 7 comes from userLayout and calls onProfileClicked.
            case 7: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProfileClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenvitix.single.ui.v4.activity.primary.fragment.dispatch.STSummaryDispatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddButtonClicked();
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
