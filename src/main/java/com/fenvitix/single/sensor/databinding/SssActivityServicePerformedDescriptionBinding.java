/*
 * Holds the views of the service performed description layout and a nullable
 * STSssSpDescriptionViewModel: an instruction label, an editable field, and a list under a recent
 * label. The static inflate methods build a new tree from
 * R.layout.sss_activity_service_performed_description, and bind attaches to one already inflated
 * from it. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, which call the ViewDataBinding helpers. setViewModel is abstract, so how
 * the view model reaches the views depends on the subclass.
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
import com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionViewModel;

/**
 * Views of the SSS service performed description screen: instruction, description field and recent descriptions.
 */
public abstract class SssActivityServicePerformedDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final RelativeLayout descriptionLayout;
    @NonNull
    public final TextView instructionLabel;
    @NonNull
    public final ListView listView;
    /**
     * A TextView, not a Button, so only TextView members are reachable here. Click handling still
     * works through View.
     */
    @NonNull
    public final TextView nextButton;
    /**
     * This is the editable field of this layout, kept under the name osdDescriptionField. Code
     * using this binding must refer to it by that name.
     */
    @NonNull
    public final EditText osdDescriptionField;
    @NonNull
    public final TextView recentLabel;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Never set by the constructor, so getViewModel returns null until a subclass assigns a value.
     */
    @Bindable
    protected STSssSpDescriptionViewModel mViewModel;

    protected SssActivityServicePerformedDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , RelativeLayout descriptionLayout
        , TextView instructionLabel
        , ListView listView
        , TextView nextButton
        , EditText osdDescriptionField
        , TextView recentLabel
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // super has to precede the field stores. It keeps the root and component and sizes the
        // base class's observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are positional, and five of them are TextView or EditText. A swap between them
        // compiles but binds the wrong views.
        this.backButton = backButton;
        this.descriptionLayout = descriptionLayout;
        this.instructionLabel = instructionLabel;
        this.listView = listView;
        this.nextButton = nextButton;
        this.osdDescriptionField = osdDescriptionField;
        this.recentLabel = recentLabel;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STSssSpDescriptionViewModel viewModel);

    @Nullable
    public STSssSpDescriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityServicePerformedDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only shapes the layout params. With true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityServicePerformedDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The matching non-deprecated overload reaches this one with the default component, which
        // may be null.
        return ViewDataBinding.<SssActivityServicePerformedDescriptionBinding>inflateInternal(inflater, R.layout.sss_activity_service_performed_description, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityServicePerformedDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityServicePerformedDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root element's layout attributes unapplied during inflation.
        return ViewDataBinding.<SssActivityServicePerformedDescriptionBinding>inflateInternal(inflater, R.layout.sss_activity_service_performed_description, null, false, component);
    }
    @NonNull
    public static SssActivityServicePerformedDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityServicePerformedDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the inherited three-argument ViewDataBinding.bind, which returns the base
        // type, so the result is cast.
        return (SssActivityServicePerformedDescriptionBinding)bind(component, view, R.layout.sss_activity_service_performed_description);
    }
}
