/*
 * Declares the add button handle, the item holder and the static factories for the
 * support_attachment_add_item layout. Callers inflate or bind it, then pass an
 * STSupportAttachmentAddScreenshotItem to setItem, which the subclass implements.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentAddScreenshotItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the add-screenshot row of the support attachments.
 */
public abstract class SupportAttachmentAddItemBinding extends ViewDataBinding {

    /**
     * The bindings set nothing on this button; it is reached only through this field or by its id.
     */
    @NonNull
    public final Button addButton;
    @Bindable
    protected STSupportAttachmentAddScreenshotItem mItem;

    protected SupportAttachmentAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
    }

    /**
     * Implementations store the item and schedule a rebind of the title and hint texts.
     */
    public abstract void setItem(@Nullable STSupportAttachmentAddScreenshotItem item);

    @Nullable
    public STSupportAttachmentAddScreenshotItem getItem() {
        return mItem;
    }

    @NonNull
    public static SupportAttachmentAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always uses the default DataBindingComponent; there is no overload taking a component.
        return ViewDataBinding.<SupportAttachmentAddItemBinding>inflateInternal(inflater, R.layout.support_attachment_add_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportAttachmentAddItemBinding bind(@NonNull View view) {
        return (SupportAttachmentAddItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_attachment_add_item);
    }
}
