/*
 * Binds support_issue_intelli_sense_header_item to a STSupportIntelliSenseHeaderItem. No view is
 * exposed by id, so the header's content changes only through the subclass's setItem, and getItem
 * returns what was last set.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliSenseHeaderItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the self-help header.
 */
public abstract class SupportIssueIntelliSenseHeaderItemBinding extends ViewDataBinding {

    /**
     * Null until setItem is called; the subclass reads it when binding.
     */
    @Bindable
    protected STSupportIntelliSenseHeaderItem mItem;

    protected SupportIssueIntelliSenseHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable STSupportIntelliSenseHeaderItem item);

    @Nullable
    public STSupportIntelliSenseHeaderItem getItem() {
        return mItem;
    }

    /**
     * Inflates with the default binding component. With attachToRoot false, root only lends layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static SupportIssueIntelliSenseHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SupportIssueIntelliSenseHeaderItemBinding>inflateInternal(inflater, R.layout.support_issue_intelli_sense_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from this layout, and casts the result to this type.
     */
    @NonNull
    public static SupportIssueIntelliSenseHeaderItemBinding bind(@NonNull View view) {
        return (SupportIssueIntelliSenseHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_issue_intelli_sense_header_item);
    }
}
