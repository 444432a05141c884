/*
 * Exposes the parts of activity_data_reader_list: an empty-state image and label, a progress bar,
 * a back button and the queue list, plus the STDataReaderListViewModel behind them.
 * ActivityDataReaderListBindingImpl supplies setViewModel and writes the bound views. The static
 * inflate and bind methods return that concrete binding typed as this class through
 * ViewDataBinding with the default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.list.STDataReaderListViewModel;

/**
 * Views and variables of activity_data_reader_list; the subclass binds them.
 */
public abstract class ActivityDataReaderListBinding extends ViewDataBinding {

    /**
     * These five fields are public and final, so callers may reach every view, including the
     * progress bar and list that this binding never writes.
     */
    public final ImageView noQueueImageview;
    public final TextView noQueueLabel;
    public final ProgressBar progressBar;
    public final Button queueBackButton;
    public final ListView queueListview;
    /**
     * Set by the subclass's setViewModel and read again both at bind time and on a close click.
     */
    @Bindable
    protected STDataReaderListViewModel mViewModel;

    /**
     * Views arrive in the order the subclass unpacks them from the bindings array.
     */
    protected ActivityDataReaderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView noQueueImageview
        , TextView noQueueLabel
        , ProgressBar progressBar
        , Button queueBackButton
        , ListView queueListview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noQueueImageview = noQueueImageview;
        this.noQueueLabel = noQueueLabel;
        this.progressBar = progressBar;
        this.queueBackButton = queueBackButton;
        this.queueListview = queueListview;
    }

    public abstract void setViewModel(@Nullable STDataReaderListViewModel viewModel);

    @Nullable
    public STDataReaderListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static ActivityDataReaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDataReaderListBinding>inflateInternal(inflater, R.layout.activity_data_reader_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDataReaderListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityDataReaderListBinding>inflateInternal(inflater, R.layout.activity_data_reader_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_data_reader_list; the result is cast to
     * this type.
     */
    @NonNull
    public static ActivityDataReaderListBinding bind(@NonNull View view) {
        return (ActivityDataReaderListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_data_reader_list);
    }
}
