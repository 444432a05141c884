/*
 * Exposes the change log photo layout's instruction label, image view and remove-photo button, and
 * holds the shared change log view model as a bindable variable. The static factories inflate or
 * wrap the layout through the library's default component. The concrete subclass fills the view
 * fields and implements setViewModel, so that setting a model refreshes the label.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel;

/**
 * Views and variables of fragment_change_log_photo; the subclass binds them.
 */
public abstract class FragmentChangeLogPhotoBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; instructionLabel is the only one of these views that the
     * subclass fills from the model.
     */
    public final TextView instructionLabel;
    public final ImageView materialImageView;
    public final Button removePhotoButton;
    /**
     * Read by the subclass's executeBindings; it stays null until setViewModel is called.
     */
    @Bindable
    protected STChangeLogSharedViewModel mViewModel;

    protected FragmentChangeLogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView instructionLabel
        , ImageView materialImageView
        , Button removePhotoButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionLabel = instructionLabel;
        this.materialImageView = materialImageView;
        this.removePhotoButton = removePhotoButton;
    }

    public abstract void setViewModel(@Nullable STChangeLogSharedViewModel viewModel);

    @Nullable
    public STChangeLogSharedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangeLogPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; when false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentChangeLogPhotoBinding>inflateInternal(inflater, R.layout.fragment_change_log_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeLogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view that has no layout parameters from a parent.
        return ViewDataBinding.<FragmentChangeLogPhotoBinding>inflateInternal(inflater, R.layout.fragment_change_log_photo, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeLogPhotoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_change_log_photo.
        return (FragmentChangeLogPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_log_photo);
    }
}
