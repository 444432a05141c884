/*
 * Gives typed access to the views of the activity_aws_sample layout, a toolbar with back and next
 * buttons and a ListView, and holds its STAwsSampleViewModel variable. A binding is obtained
 * through inflate, which creates the layout, or bind, which wraps an existing root. The subclass
 * provides the view references and implements setViewModel to store the model and refresh the
 * bound views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fenvitix.single.ui.aws.STAwsSampleViewModel;

/**
 * Views and variables of activity_aws_sample; the subclass binds them.
 */
public abstract class ActivityAwsSampleBinding extends ViewDataBinding {

    public final Button backButton;
    /**
     * Rows are supplied by an adapter set from outside; this class only exposes the list view.
     */
    public final ListView listView;
    public final Button nextButton;
    public final TextView shipmentTitle;
    public final Toolbar toolbar;
    public final RelativeLayout toolbarLayout;
    /**
     * Null until the subclass's setViewModel runs; getViewModel returns the stored model.
     */
    @Bindable
    protected STAwsSampleViewModel mViewModel;

    protected ActivityAwsSampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ListView listView
        , Button nextButton
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listView = listView;
        this.nextButton = nextButton;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STAwsSampleViewModel viewModel);

    @Nullable
    public STAwsSampleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAwsSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // for the new tree.
        return ViewDataBinding.<ActivityAwsSampleBinding>inflateInternal(inflater, R.layout.activity_aws_sample, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsSampleBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and leaves attaching it to the caller.
        return ViewDataBinding.<ActivityAwsSampleBinding>inflateInternal(inflater, R.layout.activity_aws_sample, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsSampleBinding bind(@NonNull View view) {
        // Requires the root of an inflated activity_aws_sample layout and binds it with the
        // default binding component.
        return (ActivityAwsSampleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_aws_sample);
    }
}
