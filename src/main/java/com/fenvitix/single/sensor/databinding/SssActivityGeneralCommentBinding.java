/*
 * Declares the views of the general comment screen as public fields and holds the view model slot.
 * Static factories either inflate R.layout.sss_activity_general_comment or attach to a view
 * already inflated from it. The concrete binding passes the view references through the
 * constructor and implements setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.sss.comment.STSssGeneralCommentViewModel;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Views of the SSS general comment screen: instruction, comment field, recent comments and the complete slider.
 */
public abstract class SssActivityGeneralCommentBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final EditText commentField;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final ListView listView;
    /**
     * Typed as a TextView, not a Button. Its label and click handling come from the binding
     * subclass.
     */
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView recentLabel;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final SlideToActView slideToCompleteButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected STSssGeneralCommentViewModel mViewModel;

    /**
     * The view references arrive already cast from the mapped array. They are stored once in final
     * fields and never reassigned.
     */
    protected SssActivityGeneralCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , EditText commentField
        , TextView instructionLabel
        , ListView listView
        , TextView nextButton
        , TextView recentLabel
        , TextView shipmentTitle
        , SlideToActView slideToCompleteButton
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.commentField = commentField;
        this.instructionLabel = instructionLabel;
        this.listView = listView;
        this.nextButton = nextButton;
        this.recentLabel = recentLabel;
        this.shipmentTitle = shipmentTitle;
        this.slideToCompleteButton = slideToCompleteButton;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * The implementation stores the model and requests a rebind. The views change on the later
     * executeBindings pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable STSssGeneralCommentViewModel viewModel);

    @Nullable
    public STSssGeneralCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityGeneralCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed on untyped to inflateInternal. Since this overload is deprecated,
     * the overloads without a component are the ones to call.
     */
    @NonNull
    @Deprecated
    public static SssActivityGeneralCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SssActivityGeneralCommentBinding>inflateInternal(inflater, R.layout.sss_activity_general_comment, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityGeneralCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityGeneralCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<SssActivityGeneralCommentBinding>inflateInternal(inflater, R.layout.sss_activity_general_comment, null, false, component);
    }
    @NonNull
    public static SssActivityGeneralCommentBinding bind(@NonNull View view) {
        // Binds a view already inflated from sss_activity_general_comment instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityGeneralCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from this layout.
        return (SssActivityGeneralCommentBinding)bind(component, view, R.layout.sss_activity_general_comment);
    }
}
