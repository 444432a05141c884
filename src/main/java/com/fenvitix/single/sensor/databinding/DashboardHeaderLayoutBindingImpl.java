/*
 * Binds the dashboard header to its model and routes the header's clicks back to that model. The
 * constructor maps twenty-one views, creates five click listeners with source ids 1 to 5, and
 * requests a full rebind. executeBindings writes the texts, the user image and two visibilities
 * whenever bit 0x1 or 0x2 is set. It attaches the click listeners only when bit 0x2 is set. Each
 * click arrives in _internalCallbackOnClick with its source id, which reads the current mViewModel
 * and calls the matching handler.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.data.model.v4.STDashboardHeaderModel;
import com.fenvitix.single.sensor.R;

public class DashboardHeaderLayoutBindingImpl extends DashboardHeaderLayoutBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ten views, at indices 11 to 20, are located by id and only receive handles, never
        // data. Indices 0 to 10 are the tagged views that get data or listeners.
        sViewsWithIds.put(R.id.headerImageView, 11);
        sViewsWithIds.put(R.id.companyImageView, 12);
        sViewsWithIds.put(R.id.zendeskMsgLayout, 13);
        sViewsWithIds.put(R.id.messagingImageView, 14);
        sViewsWithIds.put(R.id.notificationImageView, 15);
        sViewsWithIds.put(R.id.notificationCountLabel, 16);
        sViewsWithIds.put(R.id.onOffDutySwitchLayout, 17);
        sViewsWithIds.put(R.id.switchOnOffDuty, 18);
        sViewsWithIds.put(R.id.tvSwitchYes, 19);
        sViewsWithIds.put(R.id.tvSwitchNo, 20);
    }

    public DashboardHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20, must cover every cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DashboardHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerLayout takes slot 0, the root view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears the tags that located the bound views.
        this.companyLabel.setTag(null);
        this.greetingLabel.setTag(null);
        this.headerLayout.setTag(null);
        this.helpButton.setTag(null);
        this.messagingButton.setTag(null);
        this.messagingCountLabel.setTag(null);
        this.messagingLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.notificationLayout.setTag(null);
        this.userImageView.setTag(null);
        this.userLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so the pass triggered by its 0x2 bit
        // attaches non-null listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that passes the listener mask in executeBindings, so this
                // call is what attaches the click handlers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only id 17 is accepted. A value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setViewModel((STDashboardHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable STDashboardHeaderModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes texts and visibilities but leaves the listeners alone. They
            // need no reattaching, because they read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so any later change schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyLabelTextVM = null;
        java.lang.String greetingLabelTextVM = null;
        android.graphics.drawable.Drawable userImageDrawableVM = null;
        // Defaults to 0, which is View.VISIBLE, so a null model leaves helpButton and userLayout
        // visible.
        int helpViewVisibilityVM = 0;
        java.lang.String nameLabelTextVM = null;
        int userProfileViewVisibilityVM = 0;
        java.lang.String unreadMessageLabelTextVM = null;
        com.fenvitix.single.data.model.v4.STDashboardHeaderModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, the texts and the drawable stay null and both visibilities
                // stay 0.
                if (ViewModel != null) {
                    // read ViewModel.companyLabelText
                    companyLabelTextVM = ViewModel.getCompanyLabelText();
                    // read ViewModel.greetingText
                    greetingLabelTextVM = ViewModel.getGreetingText();
                    // read ViewModel.userImageDrawable
                    userImageDrawableVM = ViewModel.getUserImageDrawable();
                    // read ViewModel.helpViewVisibility
                    helpViewVisibilityVM = ViewModel.getHelpViewVisibility();
                    // read ViewModel.driverNameText
                    nameLabelTextVM = ViewModel.getDriverNameText();
                    // read ViewModel.userProfileViewVisibility
                    userProfileViewVisibilityVM = ViewModel.getUserProfileViewVisibility();
                    // read ViewModel.unreadMessageLabelText
                    unreadMessageLabelTextVM = ViewModel.getUnreadMessageLabelText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyLabel, companyLabelTextVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingLabel, greetingLabelTextVM);
            // The int is applied as-is, so the model must return one of View's visibility
            // constants.
            this.helpButton.setVisibility(helpViewVisibilityVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messagingCountLabel, unreadMessageLabelTextVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, nameLabelTextVM);
            // A null drawable leaves userImageView without an image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userImageView, userImageDrawableVM);
            this.userLayout.setVisibility(userProfileViewVisibilityVM);
        }
        // Listeners are attached only for bit 0x2. For example, dirty 0x1 after setViewModel skips
        // this block, while 0x2 or the initial all-ones value runs it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.helpButton.setOnClickListener(mCallback49);
            this.messagingButton.setOnClickListener(mCallback50);
            this.messagingLayout.setOnClickListener(mCallback51);
            this.notificationLayout.setOnClickListener(mCallback52);
            this.userLayout.setOnClickListener(mCallback53);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set does nothing in every case, because each case checks the model
        // it has just read before calling it.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.data.model.v4.STDashboardHeaderModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onHelpButtonClicked();
                }
                break;
            }
            // Source 2 is the messaging button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.data.model.v4.STDashboardHeaderModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onMessagingButtonClicked();
                }
                break;
            }
            // Source 3 is the messaging layout, and it calls the same handler as the button in
            // case 2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.data.model.v4.STDashboardHeaderModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onMessagingButtonClicked();
                }
                break;
            }
            // Source 4 is the notification layout.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.data.model.v4.STDashboardHeaderModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onNotificationButtonClicked();
                }
                break;
            }
            // Source 5 is the user layout, whose visibility is also set from the model.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.data.model.v4.STDashboardHeaderModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onProfileClicked();
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback49;
    /**
     * These listeners are final and created once in the constructor, so each full invalidation
     * reattaches the same instances.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
