/*
 * Gives typed access to the views of the activity_dispatch_detail layout and holds the
 * STDispatchDetailViewModel shown in them. The static inflate and bind methods pass the layout id
 * and the default DataBindingComponent to ViewDataBinding, which builds the concrete subclass;
 * that subclass hands the located views to the protected constructor. The view fields are final
 * and are set once, so they stay valid for the life of the binding. A caller then gives a view
 * model to setViewModel, and getViewModel returns the stored one.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.dispatch.detail.STDispatchDetailViewModel;

import com.ncorti.slidetoact.SlideToActView;

/**
 * Views and variables of activity_dispatch_detail; the subclass binds them.
 */
public abstract class ActivityDispatchDetailBinding extends ViewDataBinding {

    /**
     * Both sliders are SlideToActView widgets from the imported slidetoact library rather than
     * Buttons, so they are driven by a slide gesture instead of a click.
     */
    public final SlideToActView acceptSlider;
    public final Button assignDriverButton;
    public final Button backButton;
    public final LinearLayout buttonLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final Button helpButton;
    public final ListView listView;
    public final RelativeLayout mapLayout;
    public final Button mapsButton;
    public final SlideToActView rejectSlider;
    public final Button sendLinkButton;
    public final TextView shipmentTitle;
    public final LinearLayout sliderLayout;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    public final RelativeLayout toolsLayout;
    @Bindable
    protected STDispatchDetailViewModel mViewModel;

    /**
     * Only the concrete subclass calls this, passing each view in this exact order. Several
     * parameters share a type (four Buttons, three RelativeLayouts, two LinearLayouts, two
     * sliders), so a reordering would still compile and bind the wrong views.
     */
    protected ActivityDispatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlideToActView acceptSlider
        , Button assignDriverButton
        , Button backButton
        , LinearLayout buttonLayout
        , CoordinatorLayout coordinatorLayout
        , Button helpButton
        , ListView listView
        , RelativeLayout mapLayout
        , Button mapsButton
        , SlideToActView rejectSlider
        , Button sendLinkButton
        , TextView shipmentTitle
        , LinearLayout sliderLayout
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
        , RelativeLayout toolsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptSlider = acceptSlider;
        this.assignDriverButton = assignDriverButton;
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.helpButton = helpButton;
        this.listView = listView;
        this.mapLayout = mapLayout;
        this.mapsButton = mapsButton;
        this.rejectSlider = rejectSlider;
        this.sendLinkButton = sendLinkButton;
        this.shipmentTitle = shipmentTitle;
        this.sliderLayout = sliderLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolsLayout = toolsLayout;
    }

    public abstract void setViewModel(@Nullable STDispatchDetailViewModel viewModel);

    /**
     * Returns null until a view model has been set, or after null was set.
     */
    @Nullable
    public STDispatchDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When root is given it supplies the layout parameters for the inflated view; with
     * attachToRoot true the view is also added to root as a child.
     */
    @NonNull
    public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDispatchDetailBinding>inflateInternal(inflater, R.layout.activity_dispatch_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout parameters on the layout's root element are not
     * applied and the view is left unattached.
     */
    @NonNull
    public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityDispatchDetailBinding>inflateInternal(inflater, R.layout.activity_dispatch_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from activity_dispatch_detail, and casts the result
     * to this type.
     */
    @NonNull
    public static ActivityDispatchDetailBinding bind(@NonNull View view) {
        return (ActivityDispatchDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dispatch_detail);
    }
}
