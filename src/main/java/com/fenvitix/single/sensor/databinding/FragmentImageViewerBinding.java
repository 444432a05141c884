/*
 * Exposes the single image view of the image viewer layout. It declares no bindable variable, so
 * unlike the other bindings here it has no setViewModel or getter. The static factories inflate or
 * wrap fragment_image_viewer through the library's default component.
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
 * Views and variables of fragment_image_viewer; the subclass binds them.
 */
public abstract class FragmentImageViewerBinding extends ViewDataBinding {

    /**
     * Set once by the subclass's constructor to the view with id imageView.
     */
    public final ImageView imageView;

    protected FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view that has no layout parameters from a parent.
        return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImageViewerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_image_viewer.
        return (FragmentImageViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_image_viewer);
    }
}
