/*
 * Binds the next-delivery layout to an STNextDeliveryViewModel. The constructor picks out the
 * views, and each rebind copies the subtitle text and the tab layout's visibility from the view
 * model. Three click listeners send close, help and show-user presses back to it. mDirtyFlags ties
 * the steps together: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, refreshes the values for either bit and attaches the listeners
 * only for 0x2.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;

/**
 * One callback method serves all three clickable views, chosen by the id each listener carries.
 */
public class ActivityNextDeliveryBindingImpl extends ActivityNextDeliveryBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id, which fill slots 6 to 13 after the tagged slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.navigationLayout, 7);
        sViewsWithIds.put(R.id.titleLabel, 8);
        sViewsWithIds.put(R.id.mapLayout, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.pageLayout, 12);
        sViewsWithIds.put(R.id.pageLabel, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback431;
    private final View.OnClickListener mCallback430;
    private final View.OnClickListener mCallback432;

    public ActivityNextDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13, enough for the highest index, 13, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNextDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts must match the layout's view types;
        // slot 5 must be a material TabLayout and slot 11 a ViewPager2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // The tag is reset on exactly the tagged views in slots 0 to 5, while the id-located views
        // keep theirs.
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showUserButton.setTag(null);
        this.subtitleLabel.setTag(null);
        this.tabLayout.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // listeners
        mCallback431 = new OnClickListener(this, 2);
        mCallback430 = new OnClickListener(this, 1);
        mCallback432 = new OnClickListener(this, 3);
        // Comes after the listeners are built, because the first pass attaches them. It replaces
        // the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the value branch uses mask 0x3, so the subtitle and the tab
                // visibility are refreshed too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, the same id that setViewModel announces; other ids return false.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryViewModel ViewModel) {
        // Null is allowed; the next pass then binds a null subtitle and visibility 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With flags at 0x1, 0x1 & 0x3 is non-zero, so the values rebind, and 0x1 & 0x2 is
            // zero, so the listeners are left in place.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that the view-model property changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to observe, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, so the tab layout stays shown when there is no view model.
        int viewModelTabLayoutVisibility = 0;
        java.lang.String viewModelSubtitleText = null;
        // Read once, so the null check and both getters use the same object.
        com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabLayoutVisibility
                    viewModelTabLayoutVisibility = viewModel.getTabLayoutVisibility();
                    // read viewModel.subtitleText
                    viewModelSubtitleText = viewModel.getSubtitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
            // The int from the view model goes straight to setVisibility without being checked.
            this.tabLayout.setVisibility(viewModelTabLayoutVisibility);
        }
        // Listeners are attached only on passes carrying 0x2, which only invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {

            // closeButton is an ImageView; setOnClickListener works on any View, so it still
            // routes to callback id 1.
            this.closeButton.setOnClickListener(mCallback430);
            this.helpButton.setOnClickListener(mCallback431);
            this.showUserButton.setOnClickListener(mCallback432);
        }
    }
    // Listener Impl
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Callback ids 1, 2 and 3 select close, help and show-user; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read when the click happens, so the current one always
                // receives it; if it is null, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonTapped();
                }
                break;
            }
            // Close, with the same click-time read and null guard.
            case 1: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseButtonTapped();
                }
                break;
            }
            // Show-user, with the same click-time read and null guard.
            case 3: {
                // viewModel
                com.fenvitix.single.ui.v4.activity.shipment.next.STNextDeliveryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowUserButtonTapped();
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
