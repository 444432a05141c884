/*
 * Binds support_attachment_title_item to a STSupportAttachmentTitleItem. The layout exposes no
 * views by id, so callers reach it only through setItem, getItem and the root, and inflate or bind
 * creates an instance.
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

import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentTitleItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the support attachments section title.
 */
public abstract class SupportAttachmentTitleItemBinding extends ViewDataBinding {

    /**
     * Holds the last item passed to the subclass's setItem; getItem returns null until then.
     */
    @Bindable
    protected STSupportAttachmentTitleItem mItem;

    protected SupportAttachmentTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable STSupportAttachmentTitleItem item);

    @Nullable
    public STSupportAttachmentTitleItem getItem() {
        return mItem;
    }

    /**
     * Inflates with the default binding component. attachToRoot decides whether the new view is
     * added to root or whether root only supplies layout parameters.
     */
    @NonNull
    public static SupportAttachmentTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SupportAttachmentTitleItemBinding>inflateInternal(inflater, R.layout.support_attachment_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportAttachmentTitleItemBinding bind(@NonNull View view) {
        return (SupportAttachmentTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_attachment_title_item);
    }
}
