/*
 * Base binding for fragment_step_photo, exposing eleven of its views as final public fields, among
 * them a TabLayout and a ViewPager2, plus a bindable STStepSharedViewModel. The constructor only
 * stores the views the subclass extracted from the inflated layout. setViewModel is abstract so
 * the subclass can mark its flags and request a rebind, and getViewModel returns the stored value,
 * which is null until set. The static methods inflate the layout or attach to an existing view
 * through the default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Views and variables of fragment_step_photo; the subclass binds them.
 */
public abstract class FragmentStepPhotoBinding extends ViewDataBinding {

    public final Button addPhotoButton;
    /**
     * bottomDummyView is held only as a plain View.
     */
    public final View bottomDummyView;
    public final TextView instructionLabel;
    public final RelativeLayout nbrContentLayout;
    public final TextView nbrInstructionLabel;
    /**
     * nbrTextField is the one editable view; nothing in this class reads or writes its text.
     */
    public final EditText nbrTextField;
    public final TextView nbrTitleLabel;
    public final RelativeLayout numberLayout;
    /**
     * Field named rootView, holding a FrameLayout handed in by the subclass; nothing here ties it
     * to the view ViewDataBinding returns from getRoot().
     */
    public final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    @Bindable
    protected STStepSharedViewModel mViewModel;

    /**
     * Parameters run in the fields' alphabetical order; the three TextViews and the two
     * RelativeLayouts share types, so a swap among them would compile and store the wrong views.
     */
    protected FragmentStepPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addPhotoButton
        , View bottomDummyView
        , TextView instructionLabel
        , RelativeLayout nbrContentLayout
        , TextView nbrInstructionLabel
        , EditText nbrTextField
        , TextView nbrTitleLabel
        , RelativeLayout numberLayout
        , FrameLayout rootView
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        // The root and watched-field count go to the base class before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhotoButton = addPhotoButton;
        this.bottomDummyView = bottomDummyView;
        this.instructionLabel = instructionLabel;
        this.nbrContentLayout = nbrContentLayout;
        this.nbrInstructionLabel = nbrInstructionLabel;
        this.nbrTextField = nbrTextField;
        this.nbrTitleLabel = nbrTitleLabel;
        this.numberLayout = numberLayout;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass can flag the change and request a rebind alongside storing
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable STStepSharedViewModel viewModel);

    /**
     * Returns the stored model directly; callers must cope with null.
     */
    @Nullable
    public STStepSharedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the view to root; false only borrows root's layout parameters.
     */
    @NonNull
    public static FragmentStepPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentStepPhotoBinding>inflateInternal(inflater, R.layout.fragment_step_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent: the view is inflated unattached.
     */
    @NonNull
    public static FragmentStepPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentStepPhotoBinding>inflateInternal(inflater, R.layout.fragment_step_photo, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view inflated from fragment_step_photo yields this type through the lookup.
     */
    @NonNull
    public static FragmentStepPhotoBinding bind(@NonNull View view) {
        return (FragmentStepPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_photo);
    }
}
