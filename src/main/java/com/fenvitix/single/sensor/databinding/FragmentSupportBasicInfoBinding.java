/*
 * Exposes the one listView of fragment_support_basic_info and static methods that inflate or bind
 * that layout through ViewDataBinding with the default component. There are no variables; the
 * concrete subclass locates the list and hands it to the constructor.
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
 * Views and variables of fragment_support_basic_info; the subclass binds them.
 */
public abstract class FragmentSupportBasicInfoBinding extends ViewDataBinding {

    /**
     * Set once from the view found for R.id.listView when the binding was built.
     */
    public final ListView listView;

    protected FragmentSupportBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static FragmentSupportBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves attaching the returned root to the caller.
        return ViewDataBinding.<FragmentSupportBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_support_basic_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent layout parameters apply.
        return ViewDataBinding.<FragmentSupportBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_support_basic_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSupportBasicInfoBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_support_basic_info.
        return (FragmentSupportBasicInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_support_basic_info);
    }
}
