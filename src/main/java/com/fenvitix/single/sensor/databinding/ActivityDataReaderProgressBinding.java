/*
 * Exposes the title, description and snLabel views of activity_data_reader_progress and holds the
 * STDataReaderProgressViewModel they show. ActivityDataReaderProgressBindingImpl supplies
 * setViewModel and writes all three views. The inflate and bind helpers return that concrete
 * binding typed as this class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sensor.progress.STDataReaderProgressViewModel;

/**
 * Views and variables of activity_data_reader_progress; the subclass binds them.
 */
public abstract class ActivityDataReaderProgressBinding extends ViewDataBinding {

    public final TextView descriptionLabel;
    public final TextView snLabel;
    public final TextView titleLabel;
    /**
     * Set by the subclass in setViewModel and read once per bind; nothing inside it is observed.
     */
    @Bindable
    protected STDataReaderProgressViewModel mViewModel;

    /**
     * All three views come from the bindings array, none found by id.
     */
    protected ActivityDataReaderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionLabel
        , TextView snLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLabel = descriptionLabel;
        this.snLabel = snLabel;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STDataReaderProgressViewModel viewModel);

    @Nullable
    public STDataReaderProgressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Pass attachToRoot false when the caller adds the returned root view itself.
     */
    @NonNull
    public static ActivityDataReaderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityDataReaderProgressBinding>inflateInternal(inflater, R.layout.activity_data_reader_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so layout parameters of the root are not resolved against one.
     */
    @NonNull
    public static ActivityDataReaderProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityDataReaderProgressBinding>inflateInternal(inflater, R.layout.activity_data_reader_progress, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_data_reader_progress; the result is cast
     * to this type.
     */
    @NonNull
    public static ActivityDataReaderProgressBinding bind(@NonNull View view) {
        return (ActivityDataReaderProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_data_reader_progress);
    }
}
