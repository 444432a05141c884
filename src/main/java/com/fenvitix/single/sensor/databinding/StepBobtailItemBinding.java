/*
 * Declares the three views of the step bobtail row, an icon and two text labels, plus the
 * STStepBobtailItem shown in them. It also supplies factories that inflate step_bobtail_item or
 * bind a view already inflated from it. setItem is abstract so the concrete binding can flag the
 * item dirty and schedule the rebind; getItem returns whatever was last stored in mItem. Factories
 * without a component pass DataBindingUtil's default component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.step.item.STStepBobtailItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a yes/no check row of the step list (bobtail or top freight): check icon, title and instruction.
 */
public abstract class StepBobtailItemBinding extends ViewDataBinding {

    /**
     * Kept as a field for callers; StepBobtailItemBindingImpl never writes to it.
     */
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected STStepBobtailItem mItem;

    protected StepBobtailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView checkIcon
        , TextView instructionLabel
        , TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.instructionLabel = instructionLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * StepBobtailItemBindingImpl stores the item in mItem, sets its dirty bit and requests a
     * rebind; null is accepted.
     */
    public abstract void setItem(@Nullable STStepBobtailItem item);

    @Nullable
    public STStepBobtailItem getItem() {
        // Returns null until setItem has been called.
        return mItem;
    }

    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static StepBobtailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepBobtailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepBobtailItemBinding>inflateInternal(inflater, R.layout.step_bobtail_item, root, attachToRoot, component);
    }
    @NonNull
    public static StepBobtailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepBobtailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view stays detached until the caller adds it to a
        // container.
        return ViewDataBinding.<StepBobtailItemBinding>inflateInternal(inflater, R.layout.step_bobtail_item, null, false, component);
    }
    @NonNull
    public static StepBobtailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a step_bobtail_item layout, or the cast fails.
     */
    @NonNull
    @Deprecated
    public static StepBobtailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepBobtailItemBinding)bind(component, view, R.layout.step_bobtail_item);
    }
}
