/*
 * Declares the item holder and the static factories for the support_attachment_log_item layout. It
 * exposes no view fields, so the only way to change the row is to pass an
 * STSupportAttachmentLogIItem to setItem.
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

import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentLogIItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an attached log row of the support attachments.
 */
public abstract class SupportAttachmentLogItemBinding extends ViewDataBinding {

    /**
     * Last value passed to setItem, possibly null; getItem returns it.
     */
    @Bindable
    protected STSupportAttachmentLogIItem mItem;

    protected SupportAttachmentLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and schedule a rebind of the file name text.
     */
    public abstract void setItem(@Nullable STSupportAttachmentLogIItem item);

    @Nullable
    public STSupportAttachmentLogIItem getItem() {
        return mItem;
    }

    @NonNull
    public static SupportAttachmentLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return ViewDataBinding.<SupportAttachmentLogItemBinding>inflateInternal(inflater, R.layout.support_attachment_log_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportAttachmentLogItemBinding bind(@NonNull View view) {
        return (SupportAttachmentLogItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_attachment_log_item);
    }
}
