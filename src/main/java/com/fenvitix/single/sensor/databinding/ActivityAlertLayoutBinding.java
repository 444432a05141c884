/*
 * Abstract data-binding base for the activity_alert_layout screen: a toolbar, a row of buttons for
 * all, new and cleared alerts, filter, calendar and maps, a list view, an image and label, and a
 * progress area. It keeps fourteen final view references plus one bindable STAlertListViewModel.
 * The model is set through setViewModel on the concrete subclass that inflate and bind produce.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.alert.list.STAlertListViewModel;

/**
 * Views and variables of activity_alert_layout; the subclass binds them.
 */
public abstract class ActivityAlertLayoutBinding extends ViewDataBinding {

    public final Button allAlertButton;
    public final Button backButton;
    public final LinearLayout buttonLayout;
    public final Button calendarButton;
    public final Button clearedAlertButton;
    public final TextView eventTitle;
    public final Button filterButton;
    public final ListView listView;
    public final Button mapsButton;
    public final Button newAlertButton;
    public final ImageView noAlertImageview;
    public final TextView noQueueLabel;
    public final RelativeLayout progressLayout;
    public final Toolbar toolbar;
    /**
     * getViewModel returns this field without checks, so callers get null before a model is set.
     */
    @Bindable
    protected STAlertListViewModel mViewModel;

    /**
     * Fourteen views are passed by position; seven of them are Buttons, so a swapped argument
     * among them would compile yet wire the wrong button.
     */
    protected ActivityAlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button allAlertButton
        , Button backButton
        , LinearLayout buttonLayout
        , Button calendarButton
        , Button clearedAlertButton
        , TextView eventTitle
        , Button filterButton
        , ListView listView
        , Button mapsButton
        , Button newAlertButton
        , ImageView noAlertImageview
        , TextView noQueueLabel
        , RelativeLayout progressLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAlertButton = allAlertButton;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.calendarButton = calendarButton;
        this.clearedAlertButton = clearedAlertButton;
        this.eventTitle = eventTitle;
        this.filterButton = filterButton;
        this.listView = listView;
        this.mapsButton = mapsButton;
        this.newAlertButton = newAlertButton;
        this.noAlertImageview = noAlertImageview;
        this.noQueueLabel = noQueueLabel;
        this.progressLayout = progressLayout;
        this.toolbar = toolbar;
    }

    /**
     * The only public way to supply the model; implemented by the concrete subclass.
     */
    public abstract void setViewModel(@Nullable STAlertListViewModel viewModel);

    @Nullable
    public STAlertListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false it only supplies layout parameters for the
        // inflated root.
        return ViewDataBinding.<ActivityAlertLayoutBinding>inflateInternal(inflater, R.layout.activity_alert_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and false, returning a tree with no parent.
        return ViewDataBinding.<ActivityAlertLayoutBinding>inflateInternal(inflater, R.layout.activity_alert_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast assumes activity_alert_layout was its source
        // layout.
        return (ActivityAlertLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_alert_layout);
    }
}
