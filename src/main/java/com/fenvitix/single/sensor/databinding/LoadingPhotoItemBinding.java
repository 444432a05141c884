/*
 * Exposes the single image view of a change log photo row. It has no bindable values, so the image
 * is set on materialImageView from outside. inflate builds the row from loading_photo_item, and
 * bind wraps a tree that already exists; both use the default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a photo row of the change log.
 */
public abstract class LoadingPhotoItemBinding extends ViewDataBinding {

    /**
     * The one view a caller can reach; nothing is bound to it by expression.
     */
    @NonNull
    public final ImageView materialImageView;

    /**
     * Stores the image view the subclass found during layout mapping.
     */
    protected LoadingPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView materialImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialImageView = materialImageView;
    }

    @NonNull
    public static LoadingPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout parameters and the tree is returned
        // unattached.
        return ViewDataBinding.<LoadingPhotoItemBinding>inflateInternal(inflater, R.layout.loading_photo_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadingPhotoItemBinding bind(@NonNull View view) {
        // The view must be the root of a loading_photo_item tree for the cast to succeed.
        return (LoadingPhotoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_photo_item);
    }
}
