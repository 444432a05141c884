/*
 * Exposes the driver dashboard layout's views: four range radio buttons and their radio group,
 * start and stop buttons, an instruction label, a swipe-to-refresh container, a recycler view and
 * a nested header binding. It also holds a bindable dashboard view model. The static factories
 * create the binding from fragment_dashboard through the library's default component. The concrete
 * subclass supplies the views to the constructor and implements setViewModel. The views are fixed
 * once constructed, but the model can be replaced at any time.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.dashboard.STDashboardViewModel;

/**
 * Views and variables of fragment_dashboard; the subclass binds them.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    /**
     * The four range options are day, week, month and two months; which one is checked is read
     * from the buttons or the group, since this class stores no selection.
     */
    public final RadioButton dayRadioButton;
    public final FrameLayout frameLayout;
    /**
     * The included header layout is exposed as its own binding, and its views are reached through
     * it.
     */
    public final DashboardHeaderLayoutBinding headerLayout;
    public final TextView instructionLabel;
    public final RadioButton monthRadioButton;
    public final RadioGroup radioGroup;
    public final RelativeLayout rangeLayout;
    public final RecyclerView recyclerView;
    public final Button startButton;
    public final RelativeLayout startStopLayout;
    public final Button stopButton;
    /**
     * The swipe container's refresh state and listener are not set anywhere in this class.
     */
    public final SwipeRefreshLayout swipeContainer;
    public final RadioButton twoMonthsRadioButton;
    public final RadioButton weekRadioButton;
    @Bindable
    protected STDashboardViewModel mViewModel;

    /**
     * Views arrive in the same alphabetical order as the fields, so the subclass must pass them in
     * exactly this order.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton dayRadioButton
        , FrameLayout frameLayout
        , DashboardHeaderLayoutBinding headerLayout
        , TextView instructionLabel
        , RadioButton monthRadioButton
        , RadioGroup radioGroup
        , RelativeLayout rangeLayout
        , RecyclerView recyclerView
        , Button startButton
        , RelativeLayout startStopLayout
        , Button stopButton
        , SwipeRefreshLayout swipeContainer
        , RadioButton twoMonthsRadioButton
        , RadioButton weekRadioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayRadioButton = dayRadioButton;
        this.frameLayout = frameLayout;
        this.headerLayout = headerLayout;
        this.instructionLabel = instructionLabel;
        this.monthRadioButton = monthRadioButton;
        this.radioGroup = radioGroup;
        this.rangeLayout = rangeLayout;
        this.recyclerView = recyclerView;
        this.startButton = startButton;
        this.startStopLayout = startStopLayout;
        this.stopButton = stopButton;
        this.swipeContainer = swipeContainer;
        this.twoMonthsRadioButton = twoMonthsRadioButton;
        this.weekRadioButton = weekRadioButton;
    }

    public abstract void setViewModel(@Nullable STDashboardViewModel viewModel);

    @Nullable
    public STDashboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view that has no layout parameters from a parent.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_dashboard.
        return (FragmentDashboardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard);
    }
}
