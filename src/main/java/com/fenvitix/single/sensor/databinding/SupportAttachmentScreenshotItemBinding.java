/*
 * Binds the support_attachment_screenshot_item layout to a STSupportAttachmentScreenshotItem.
 * inflate or bind creates an instance, and the public view fields expose the button and the image.
 * The subclass's setItem stores the item in mItem, and getItem returns it.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentScreenshotItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of an attached screenshot with its remove button.
 */
public abstract class SupportAttachmentScreenshotItemBinding extends ViewDataBinding {

    /**
     * Taken from the layout by id and passed in by the subclass constructor; it is never
     * reassigned after construction.
     */
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ImageView imageView;
    /**
     * Written only through setItem; null until an item is set.
     */
    @Bindable
    protected STSupportAttachmentScreenshotItem mItem;

    protected SupportAttachmentScreenshotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable STSupportAttachmentScreenshotItem item);

    @Nullable
    public STSupportAttachmentScreenshotItem getItem() {
        return mItem;
    }

    /**
     * Inflates the layout with the default binding component. With attachToRoot true the new view
     * is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static SupportAttachmentScreenshotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SupportAttachmentScreenshotItemBinding>inflateInternal(inflater, R.layout.support_attachment_screenshot_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from this same layout, and casts the result to this type.
     */
    @NonNull
    public static SupportAttachmentScreenshotItemBinding bind(@NonNull View view) {
        return (SupportAttachmentScreenshotItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_attachment_screenshot_item);
    }
}
