/*
 * Binds support_issue_item to a STSupportIssue and exposes the chevron text view by id as
 * chevronLabel. The subclass's setItem stores the issue, getItem returns it, and inflate or bind
 * creates the binding.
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

import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIssue;
import com.fenvitix.single.sensor.R;

/**
 * Views of a self-help issue row; the chevron is tinted by the screen.
 */
public abstract class SupportIssueItemBinding extends ViewDataBinding {

    /**
     * Set once at construction from the subclass's id-mapped slot; the subclass writes no item
     * data into it.
     */
    @NonNull
    public final TextView chevronLabel;
    /**
     * Null until setItem is called.
     */
    @Bindable
    protected STSupportIssue mItem;

    protected SupportIssueItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chevronLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronLabel = chevronLabel;
    }

    public abstract void setItem(@Nullable STSupportIssue item);

    @Nullable
    public STSupportIssue getItem() {
        return mItem;
    }

    /**
     * Inflates with the default binding component. attachToRoot controls whether the view is added
     * to root or whether root only supplies layout parameters.
     */
    @NonNull
    public static SupportIssueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SupportIssueItemBinding>inflateInternal(inflater, R.layout.support_issue_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportIssueItemBinding bind(@NonNull View view) {
        return (SupportIssueItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_issue_item);
    }
}
