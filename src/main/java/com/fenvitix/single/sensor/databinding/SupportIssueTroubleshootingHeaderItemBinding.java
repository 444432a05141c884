/*
 * Gives typed access to the troubleshooting header row. inflate builds the
 * support_issue_troubleshooting_header_item layout and its binding, and bind attaches one to an
 * existing view. setItem supplies the STSupportTroubleshootingHeaderItem whose texts the subclass
 * shows, and the item sits in mItem, which getItem returns unchanged.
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

import com.fenvitix.single.data.model.v4.support.item.STSupportTroubleshootingHeaderItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the troubleshooting header.
 */
public abstract class SupportIssueTroubleshootingHeaderItemBinding extends ViewDataBinding {

    /**
     * Bindable so changes can be announced under BR.item; it is null until setItem runs.
     */
    @Bindable
    protected STSupportTroubleshootingHeaderItem mItem;

    protected SupportIssueTroubleshootingHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable STSupportTroubleshootingHeaderItem item);

    @Nullable
    public STSupportTroubleshootingHeaderItem getItem() {
        return mItem;
    }

    @NonNull
    public static SupportIssueTroubleshootingHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters and the caller adds the view.
        return ViewDataBinding.<SupportIssueTroubleshootingHeaderItemBinding>inflateInternal(inflater, R.layout.support_issue_troubleshooting_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportIssueTroubleshootingHeaderItemBinding bind(@NonNull View view) {
        return (SupportIssueTroubleshootingHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_issue_troubleshooting_header_item);
    }
}
