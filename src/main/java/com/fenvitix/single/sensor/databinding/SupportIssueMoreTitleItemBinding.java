/*
 * Gives typed access to the check-more title row. inflate or bind yield a binding for the
 * support_issue_more_title_item layout, and setItem hands it a STSupportIntelliCheckMoreItem.
 * getItem returns whatever was last stored in mItem, and the subclass implements setItem and does
 * the view updates.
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

import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliCheckMoreItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the check-more section title.
 */
public abstract class SupportIssueMoreTitleItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem and read when the views are refreshed; it is null until an
     * item is set, and getItem then returns null.
     */
    @Bindable
    protected STSupportIntelliCheckMoreItem mItem;

    protected SupportIssueMoreTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable STSupportIntelliCheckMoreItem item);

    @Nullable
    public STSupportIntelliCheckMoreItem getItem() {
        return mItem;
    }

    @NonNull
    public static SupportIssueMoreTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the new view is not added to
        // root.
        return ViewDataBinding.<SupportIssueMoreTitleItemBinding>inflateInternal(inflater, R.layout.support_issue_more_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportIssueMoreTitleItemBinding bind(@NonNull View view) {
        return (SupportIssueMoreTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_issue_more_title_item);
    }
}
