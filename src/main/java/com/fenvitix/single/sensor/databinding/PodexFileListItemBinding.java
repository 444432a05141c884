/*
 * Declares the binding for the podex_file_list_item layout, with no bindable variable. It exposes
 * five views of the row as public final fields so that calling code can fill and wire them
 * directly. inflate and bind return the concrete binding for that layout, which finds these views
 * and passes them to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of a POD file row of the POD explorer.
 */
public abstract class PodexFileListItemBinding extends ViewDataBinding {

    /**
     * Each view is looked up once when the binding is built and is then reused for the row's
     * lifetime, so callers need no findViewById calls.
     */
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final Button emailButton;
    @NonNull
    public final ImageView podImageView;
    @NonNull
    public final TextView podTypeLabel;
    @NonNull
    public final TextView shipmentNbrLabel;

    /**
     * The views arrive in the order dateLabel, emailButton, podImageView, podTypeLabel,
     * shipmentNbrLabel. The subclass maps its array slots to this order, so reordering these
     * parameters needs the same change there.
     */
    protected PodexFileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateLabel
        , Button emailButton
        , ImageView podImageView
        , TextView podTypeLabel
        , TextView shipmentNbrLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLabel = dateLabel;
        this.emailButton = emailButton;
        this.podImageView = podImageView;
        this.podTypeLabel = podTypeLabel;
        this.shipmentNbrLabel = shipmentNbrLabel;
    }

    @NonNull
    public static PodexFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.podex_file_list_item with the default component and returns the
        // binding tied to that layout.
        return ViewDataBinding.<PodexFileListItemBinding>inflateInternal(inflater, R.layout.podex_file_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PodexFileListItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the layout id passed alongside says the view
        // should come from podex_file_list_item.
        return (PodexFileListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.podex_file_list_item);
    }
}
