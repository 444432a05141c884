/*
 * Declares the typed view references and the bindable item for the
 * change_log_damage_instruction_item layout, plus static factories that inflate or attach that
 * layout. The inflate and bind overloads without a component argument pass the default component
 * from DataBindingUtil to the deprecated overloads. Only those deprecated overloads reach
 * ViewDataBinding with the layout id. Subclasses supply setItem and the actual view updates.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageInstructionItem;
import com.fenvitix.single.sensor.R;

public abstract class ChangeLogDamageInstructionItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView instructionLabel;

    @NonNull
    public final LinearLayout wvLayout;

    @Bindable
    protected STChangeLogDamageInstructionItem mItem;

    /**
     * The three views arrive already resolved and cast, so the public final fields never change
     * after construction.
     */
    protected ChangeLogDamageInstructionItemBinding(Object _bindingComponent,
            View _root, int _localFieldCount, RelativeLayout containerLayout,
            TextView instructionLabel, LinearLayout wvLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.instructionLabel = instructionLabel;
        this.wvLayout = wvLayout;
    }

    /**
     * Implementations must store the item, mark the binding dirty and ask for a rebind. A null
     * item is allowed.
     */
    public abstract void setItem(@Nullable STChangeLogDamageInstructionItem item);

    @Nullable
    public STChangeLogDamageInstructionItem getItem() {
        return mItem;
    }

    @NonNull
    public static ChangeLogDamageInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeLogDamageInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the layout under the given parent. With attachToRoot false, the parent is used
        // only for layout parameters.
        return ViewDataBinding.<ChangeLogDamageInstructionItemBinding>inflateInternal(inflater, R.layout.change_log_damage_instruction_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeLogDamageInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeLogDamageInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add the
        // returned root to a hierarchy itself.
        return ViewDataBinding.<ChangeLogDamageInstructionItemBinding>inflateInternal(inflater, R.layout.change_log_damage_instruction_item, null, false, component);
    }

    public static ChangeLogDamageInstructionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeLogDamageInstructionItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that has already been inflated from this layout. The result is cast to this
        // type because the base call returns a general binding.
        return (ChangeLogDamageInstructionItemBinding)bind(component, view, R.layout.change_log_damage_instruction_item);
    }
}
