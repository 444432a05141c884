/*
 * Base binding for the fragment_step_qty layout, which exposes no views or variables. Its static
 * methods inflate that layout or attach to a view already inflated from it through the default
 * binding component, and return the concrete subclass typed as this class.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views and variables of fragment_step_qty; the subclass binds them.
 */
public abstract class FragmentStepQtyBinding extends ViewDataBinding {


    /**
     * Only the watched-field count from the subclass is forwarded; no fields are added here.
     */
    protected FragmentStepQtyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot chooses between joining root and merely taking its layout parameters.
     */
    @NonNull
    public static FragmentStepQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStepQtyBinding>inflateInternal(inflater, R.layout.fragment_step_qty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so the inflated view stays unattached.
     */
    @NonNull
    public static FragmentStepQtyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStepQtyBinding>inflateInternal(inflater, R.layout.fragment_step_qty, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must stem from fragment_step_qty for the lookup to yield this type.
     */
    @NonNull
    public static FragmentStepQtyBinding bind(@NonNull View view) {
        return (FragmentStepQtyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_qty);
    }
}
