/*
 * Exposes the single listView of fragment_support_attachment, along with entry points that inflate
 * or bind that layout through ViewDataBinding using the default component. The layout has no
 * variables; the concrete subclass finds the list and passes it to the constructor.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views and variables of fragment_support_attachment; the subclass binds them.
 */
public abstract class FragmentSupportAttachmentBinding extends ViewDataBinding {

    /**
     * Set once from the view the subclass found for R.id.listView.
     */
    public final ListView listView;

    protected FragmentSupportAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static FragmentSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller attaches the returned root.
        return ViewDataBinding.<FragmentSupportAttachmentBinding>inflateInternal(inflater, R.layout.fragment_support_attachment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters apply.
        return ViewDataBinding.<FragmentSupportAttachmentBinding>inflateInternal(inflater, R.layout.fragment_support_attachment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportAttachmentBinding bind(@NonNull View view) {
        // Valid only for a view inflated from fragment_support_attachment.
        return (FragmentSupportAttachmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_support_attachment);
    }
}
