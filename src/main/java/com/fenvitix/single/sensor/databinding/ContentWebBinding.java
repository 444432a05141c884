/*
 * Gives typed access to the container, progress bar and WebView of the content_web layout for a
 * screen driven by an ACWebViewModel. The inflate and bind overloads pass R.layout.content_web to
 * the data binding library, which builds a concrete subclass. That subclass receives the model
 * through setViewModel, and getViewModel returns it. Screen code drives the page and the progress
 * bar through the public view fields.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.manual.ACWebViewModel;

/**
 * Holds the views of content_web as public fields; the subclass binds the view model.
 */
public abstract class ContentWebBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the inflated layout, so the three view fields never change
     * for this binding's lifetime.
     */
    @NonNull
    public final LinearLayout contentWeb;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    /**
     * Null until setViewModel stores a model; Bindable gives it an id for change notices.
     */
    @Bindable
    protected ACWebViewModel mViewModel;

    /**
     * The view arguments must follow this order, matching the fields they are stored in.
     */
    protected ContentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentWeb
        , ProgressBar progressBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentWeb = contentWeb;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Implemented by the concrete subclass; a null model must be accepted.
     */
    public abstract void setViewModel(@Nullable ACWebViewModel viewModel);

    @Nullable
    public ACWebViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the default binding component and delegates.
     */
    @NonNull
    public static ContentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ContentWebBinding>inflateInternal(inflater, R.layout.content_web, root, attachToRoot, component);
    }
    @NonNull
    public static ContentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching.
        return ViewDataBinding.<ContentWebBinding>inflateInternal(inflater, R.layout.content_web, null, false, component);
    }
    @NonNull
    public static ContentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from content_web; the cast assumes the library returns
        // this type for that layout id.
        return (ContentWebBinding)bind(component, view, R.layout.content_web);
    }
}
