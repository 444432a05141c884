/*
 * Holds the views of activity_mystique as final public fields, among them the EditText
 * mystiqueField, a list, the plain views buttonLine and headerLine, and the labels mystiquedLabel
 * and noMystiquedLabel. It also keeps the STMystiqueViewModel shown in them. Instances come from
 * inflate or bind, which both delegate to ViewDataBinding with the default binding component. A
 * concrete subclass decides in setViewModel how the model reaches the views.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.mystique.STMystiqueViewModel;

/**
 * Views and variables of activity_mystique; the subclass binds them.
 */
public abstract class ActivityMystiqueBinding extends ViewDataBinding {

    /**
     * buttonLine and headerLine are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View buttonLine;
    public final Button cancelButton;
    public final RelativeLayout headerLayout;
    public final View headerLine;
    public final ListView listView;
    public final RelativeLayout mistiquedLayout;
    public final EditText mystiqueField;
    public final TextView mystiquedLabel;
    public final TextView noMystiquedLabel;
    public final TextView subtitleLabel;
    public final Button switchButton;
    public final TextView titleLabel;
    /**
     * Starts null; getViewModel returns whatever the subclass's setViewModel last stored.
     */
    @Bindable
    protected STMystiqueViewModel mViewModel;

    /**
     * Assigns the twelve views in parameter order, after ViewDataBinding records the component,
     * the root and the local field count.
     */
    protected ActivityMystiqueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View buttonLine
        , Button cancelButton
        , RelativeLayout headerLayout
        , View headerLine
        , ListView listView
        , RelativeLayout mistiquedLayout
        , EditText mystiqueField
        , TextView mystiquedLabel
        , TextView noMystiquedLabel
        , TextView subtitleLabel
        , Button switchButton
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLine = buttonLine;
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.headerLine = headerLine;
        this.listView = listView;
        this.mistiquedLayout = mistiquedLayout;
        this.mystiqueField = mystiqueField;
        this.mystiquedLabel = mystiquedLabel;
        this.noMystiquedLabel = noMystiquedLabel;
        this.subtitleLabel = subtitleLabel;
        this.switchButton = switchButton;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STMystiqueViewModel viewModel);

    @Nullable
    public STMystiqueViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMystiqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMystiqueBinding>inflateInternal(inflater, R.layout.activity_mystique, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMystiqueBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMystiqueBinding>inflateInternal(inflater, R.layout.activity_mystique, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMystiqueBinding bind(@NonNull View view) {
        return (ActivityMystiqueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mystique);
    }
}
