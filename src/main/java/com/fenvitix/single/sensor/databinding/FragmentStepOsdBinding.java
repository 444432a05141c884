/*
 * Base binding for fragment_step_osd, holding nine of its views as final public fields and one
 * bindable STStepSharedViewModel. The constructor just stores the views the subclass pulled from
 * the inflated hierarchy. setViewModel is left abstract so the subclass can flag and schedule a
 * rebind as it stores the value, while getViewModel returns whatever is stored, null until set.
 * The static methods inflate the layout or attach to an existing view through the default binding
 * component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel;

/**
 * Views and variables of fragment_step_osd; the subclass binds them.
 */
public abstract class FragmentStepOsdBinding extends ViewDataBinding {

    public final LinearLayout commentLayout;
    public final Button doneButton;
    /**
     * justALine and justALineAtTheBottom are plain View fields, so only View methods are available
     * on them.
     */
    public final View justALine;
    public final View justALineAtTheBottom;
    public final LinearLayout listLayout;
    /**
     * listView sits beside listLayout; both are set once here and never reassigned.
     */
    public final ListView listView;
    public final TextView osdDescInstructionLabel;
    public final EditText osdDescriptionField;
    public final TextView osdInstructionLabel;
    @Bindable
    protected STStepSharedViewModel mViewModel;

    /**
     * Parameters follow the fields' alphabetical order; two LinearLayouts and two plain Views
     * share types, so swapping either pair would compile yet bind the wrong view.
     */
    protected FragmentStepOsdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout commentLayout
        , Button doneButton
        , View justALine
        , View justALineAtTheBottom
        , LinearLayout listLayout
        , ListView listView
        , TextView osdDescInstructionLabel
        , EditText osdDescriptionField
        , TextView osdInstructionLabel
    ) {
        // The base class receives the root and watched-field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
        this.doneButton = doneButton;
        this.justALine = justALine;
        this.justALineAtTheBottom = justALineAtTheBottom;
        this.listLayout = listLayout;
        this.listView = listView;
        this.osdDescInstructionLabel = osdDescInstructionLabel;
        this.osdDescriptionField = osdDescriptionField;
        this.osdInstructionLabel = osdInstructionLabel;
    }

    /**
     * Abstract so the subclass can set its dirty bit and request a rebind while storing
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable STStepSharedViewModel viewModel);

    /**
     * Returns the stored model as is, with no rebind and no copy.
     */
    @Nullable
    public STStepSharedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static FragmentStepOsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStepOsdBinding>inflateInternal(inflater, R.layout.fragment_step_osd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so the new view is never attached.
     */
    @NonNull
    public static FragmentStepOsdBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStepOsdBinding>inflateInternal(inflater, R.layout.fragment_step_osd, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from fragment_step_osd for the lookup to return this type.
     */
    @NonNull
    public static FragmentStepOsdBinding bind(@NonNull View view) {
        return (FragmentStepOsdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_osd);
    }
}
