/*
 * Holds the single text view of an instruction row. Callers obtain it in one of two ways: inflate
 * builds a new view tree from the instruction_list_item layout, and bind wraps a tree that already
 * exists. Both use the default binding component, so no custom adapters take part unless one was
 * set as the default.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

/**
 * Views of an instruction row.
 */
public abstract class InstructionListItemBinding extends ViewDataBinding {

    /**
     * Never null once built; the row's text is set on this view directly, because no binding
     * expression fills it.
     */
    @NonNull
    public final TextView instructionLabel;

    /**
     * Stores the label passed in by the subclass after the parent records the component, root and
     * the count of observed fields.
     */
    protected InstructionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView instructionLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionLabel = instructionLabel;
    }

    /**
     * If attachToRoot is true, the new tree is added to root at once; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static InstructionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InstructionListItemBinding>inflateInternal(inflater, R.layout.instruction_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstructionListItemBinding bind(@NonNull View view) {
        // The view must be the root of an instruction_list_item tree; the layout id selects which
        // binding class is returned for the cast.
        return (InstructionListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.instruction_list_item);
    }
}
