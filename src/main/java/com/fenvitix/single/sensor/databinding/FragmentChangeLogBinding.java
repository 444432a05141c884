/*
 * Exposes the views of the change log layout as final fields and holds the shared change log view
 * model as a bindable variable. The static inflate and bind methods create an instance through the
 * data binding library, which picks the concrete subclass for this layout. That subclass passes
 * the views it finds to the constructor here. Its setViewModel stores the model and schedules a
 * rebind, so callers must call setViewModel before the layout can read a model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel;

/**
 * Views and variables of fragment_change_log; the subclass binds them.
 */
public abstract class FragmentChangeLogBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor to the view with the matching id in the
     * inflated layout, and none is reassigned afterwards.
     */
    public final LinearLayout dropDownLayout;
    public final EditText filterField;
    public final RelativeLayout filterLayout;
    public final TextView instructionLabel;
    public final ImageView leftDropDownImageView;
    public final TextView leftFilterLabel;
    public final RelativeLayout leftFilterLayout;
    public final ListView listView;
    public final ImageView rightDropDownImageView;
    public final TextView rightFilterLabel;
    public final RelativeLayout rightFilterLayout;
    @Bindable
    protected STChangeLogSharedViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * subclass passes 0, and the views follow in the order of the fields above.
     */
    protected FragmentChangeLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dropDownLayout
        , EditText filterField
        , RelativeLayout filterLayout
        , TextView instructionLabel
        , ImageView leftDropDownImageView
        , TextView leftFilterLabel
        , RelativeLayout leftFilterLayout
        , ListView listView
        , ImageView rightDropDownImageView
        , TextView rightFilterLabel
        , RelativeLayout rightFilterLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDownLayout = dropDownLayout;
        this.filterField = filterField;
        this.filterLayout = filterLayout;
        this.instructionLabel = instructionLabel;
        this.leftDropDownImageView = leftDropDownImageView;
        this.leftFilterLabel = leftFilterLabel;
        this.leftFilterLayout = leftFilterLayout;
        this.listView = listView;
        this.rightDropDownImageView = rightDropDownImageView;
        this.rightFilterLabel = rightFilterLabel;
        this.rightFilterLayout = rightFilterLayout;
    }

    /**
     * Abstract so the subclass can set its dirty flag and request a rebind when the model changes;
     * getViewModel below only reads the stored field.
     */
    public abstract void setViewModel(@Nullable STChangeLogSharedViewModel viewModel);

    @Nullable
    public STChangeLogSharedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; when attachToRoot is true the new view is added to
        // root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentChangeLogBinding>inflateInternal(inflater, R.layout.fragment_change_log, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root view comes back detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentChangeLogBinding>inflateInternal(inflater, R.layout.fragment_change_log, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeLogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_change_log instead of inflating a new one.
        return (FragmentChangeLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_log);
    }
}
