/*
 * Declares the typed handles for the dashboard header's twenty-one views and its view-model slot.
 * It also provides the static entry points that inflate dashboard_header_layout or attach to a
 * view already inflated from it. DashboardHeaderLayoutBindingImpl assigns every final field
 * through the protected constructor, implements setViewModel, and drives the labels, images,
 * visibilities and click listeners from the model. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to those that do.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.STDashboardHeaderModel;
import com.fenvitix.single.sensor.R;

public abstract class DashboardHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView companyImageView;
    @NonNull
    public final android.widget.TextView companyLabel;
    @NonNull
    public final android.widget.TextView greetingLabel;
    @NonNull
    public final android.widget.ImageView headerImageView;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    /**
     * Both its visibility and its click handling come from the model in
     * DashboardHeaderLayoutBindingImpl.
     */
    @NonNull
    public final android.widget.Button helpButton;
    @NonNull
    public final android.widget.Button messagingButton;
    @NonNull
    public final android.widget.TextView messagingCountLabel;
    @NonNull
    public final android.widget.ImageView messagingImageView;
    @NonNull
    public final android.widget.RelativeLayout messagingLayout;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView notificationCountLabel;
    @NonNull
    public final android.widget.ImageView notificationImageView;
    @NonNull
    public final android.widget.RelativeLayout notificationLayout;
    @NonNull
    public final android.widget.RelativeLayout onOffDutySwitchLayout;
    /**
     * The implementation only exposes this handle; its checked state is not bound to the model
     * there.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchOnOffDuty;
    @NonNull
    public final android.widget.TextView tvSwitchNo;
    @NonNull
    public final android.widget.TextView tvSwitchYes;
    @NonNull
    public final android.widget.ImageView userImageView;
    /**
     * The implementation binds both its visibility and a click listener from the model.
     */
    @NonNull
    public final android.widget.RelativeLayout userLayout;
    @NonNull
    public final android.widget.RelativeLayout zendeskMsgLayout;
    @Bindable
    protected STDashboardHeaderModel mViewModel;

    protected DashboardHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView companyImageView
        , android.widget.TextView companyLabel
        , android.widget.TextView greetingLabel
        , android.widget.ImageView headerImageView
        , android.widget.RelativeLayout headerLayout
        , android.widget.Button helpButton
        , android.widget.Button messagingButton
        , android.widget.TextView messagingCountLabel
        , android.widget.ImageView messagingImageView
        , android.widget.RelativeLayout messagingLayout
        , android.widget.TextView nameLabel
        , android.widget.TextView notificationCountLabel
        , android.widget.ImageView notificationImageView
        , android.widget.RelativeLayout notificationLayout
        , android.widget.RelativeLayout onOffDutySwitchLayout
        , androidx.appcompat.widget.SwitchCompat switchOnOffDuty
        , android.widget.TextView tvSwitchNo
        , android.widget.TextView tvSwitchYes
        , android.widget.ImageView userImageView
        , android.widget.RelativeLayout userLayout
        , android.widget.RelativeLayout zendeskMsgLayout
    ) {
        // _localFieldCount counts the observable fields the subclass watches.
        // DashboardHeaderLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyImageView = companyImageView;
        this.companyLabel = companyLabel;
        this.greetingLabel = greetingLabel;
        this.headerImageView = headerImageView;
        this.headerLayout = headerLayout;
        this.helpButton = helpButton;
        this.messagingButton = messagingButton;
        this.messagingCountLabel = messagingCountLabel;
        this.messagingImageView = messagingImageView;
        this.messagingLayout = messagingLayout;
        this.nameLabel = nameLabel;
        this.notificationCountLabel = notificationCountLabel;
        this.notificationImageView = notificationImageView;
        this.notificationLayout = notificationLayout;
        this.onOffDutySwitchLayout = onOffDutySwitchLayout;
        this.switchOnOffDuty = switchOnOffDuty;
        this.tvSwitchNo = tvSwitchNo;
        this.tvSwitchYes = tvSwitchYes;
        this.userImageView = userImageView;
        this.userLayout = userLayout;
        this.zendeskMsgLayout = zendeskMsgLayout;
    }

    /**
     * The subclass implements this because storing the model must also set its dirty bits and
     * request a rebind.
     */
    public abstract void setViewModel(@Nullable STDashboardHeaderModel ViewModel);
    @Nullable
    public STDashboardHeaderModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static DashboardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated header is added to root or only uses root's
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dashboard_header_layout and builds the binding that
        // matches it.
        return (DashboardHeaderLayoutBinding)ViewDataBinding.<DashboardHeaderLayoutBinding>inflateInternal(inflater, R.layout.dashboard_header_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached header view.
        return (DashboardHeaderLayoutBinding)ViewDataBinding.<DashboardHeaderLayoutBinding>inflateInternal(inflater, R.layout.dashboard_header_layout, null, false, component);
    }
    @NonNull
    public static DashboardHeaderLayoutBinding bind(@NonNull View view) {
        // Use this for a view already inflated from dashboard_header_layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the view's layout for the correct binding class to be built.
        return (DashboardHeaderLayoutBinding)bind(component, view, R.layout.dashboard_header_layout);
    }
}
