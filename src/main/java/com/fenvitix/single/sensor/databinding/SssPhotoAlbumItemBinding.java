/*
 * Holds the two views of the sss_photo_album_item layout and offers the ways to obtain them.
 * inflate builds a new view tree from the layout, and bind wraps a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil's default one. The layout declares
 * no variables, so callers fill imageView and wire removeButton themselves.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of one album photo: the image and its remove button.
 */
public abstract class SssPhotoAlbumItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton removeButton;

    /**
     * The local field count goes to ViewDataBinding, which sizes its observable-field listeners
     * from it; the subclass passes 0.
     */
    protected SssPhotoAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ImageButton removeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.removeButton = removeButton;
    }

    @NonNull
    public static SssPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id; the result is the binding class registered for
        // that layout.
        return ViewDataBinding.<SssPhotoAlbumItemBinding>inflateInternal(inflater, R.layout.sss_photo_album_item, root, attachToRoot, component);
    }
    @NonNull
    public static SssPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssPhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SssPhotoAlbumItemBinding>inflateInternal(inflater, R.layout.sss_photo_album_item, null, false, component);
    }
    @NonNull
    public static SssPhotoAlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssPhotoAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SssPhotoAlbumItemBinding)bind(component, view, R.layout.sss_photo_album_item);
    }
}
