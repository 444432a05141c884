/*
 * Holds typed references to the take-photo screen's views, plus the STSssTakePhotoViewModel they
 * display. Those views are the back, next and take-photo buttons, the button container, the image
 * preview, the title text, and the toolbar with its container. Instances come from the inflate
 * overloads, which load R.layout.sss_activity_take_photo, or from bind on a view already inflated
 * from that layout. Overloads without a component argument forward DataBindingUtil's default
 * component to the @Deprecated overloads that accept one. Storing the view model is left to the
 * subclass that implements setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoViewModel;

/**
 * Views of the SSS take-photo screen: toolbar, the photo preview and the take-photo button.
 */
public abstract class SssActivityTakePhotoBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Button takePhotoButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * getViewModel reads this back unchanged; it stays null until a subclass's setViewModel
     * assigns it.
     */
    @Bindable
    protected STSssTakePhotoViewModel mViewModel;

    /**
     * The view arguments are stored once in final public fields, so callers can use each view
     * directly and the references stay fixed for the life of the binding.
     */
    protected SssActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout buttonLayout
        , ImageView imageView
        , Button nextButton
        , TextView shipmentTitle
        , Button takePhotoButton
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttonLayout = buttonLayout;
        this.imageView = imageView;
        this.nextButton = nextButton;
        this.shipmentTitle = shipmentTitle;
        this.takePhotoButton = takePhotoButton;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STSssTakePhotoViewModel viewModel);

    @Nullable
    public STSssTakePhotoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root, if not
        // null, only lends layout parameters.
        return ViewDataBinding.<SssActivityTakePhotoBinding>inflateInternal(inflater, R.layout.sss_activity_take_photo, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller has to attach the binding's root view itself.
        return ViewDataBinding.<SssActivityTakePhotoBinding>inflateInternal(inflater, R.layout.sss_activity_take_photo, null, false, component);
    }
    @NonNull
    public static SssActivityTakePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from R.layout.sss_activity_take_photo.
        return (SssActivityTakePhotoBinding)bind(component, view, R.layout.sss_activity_take_photo);
    }
}
