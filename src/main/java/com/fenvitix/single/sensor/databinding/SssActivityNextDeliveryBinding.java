/*
 * Holds typed references to the views of the next-delivery layout and a nullable
 * STSssNextDeliveryViewModel. The static factories either inflate
 * R.layout.sss_activity_next_delivery or attach to a view tree already inflated from it. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the work. setViewModel is abstract, so
 * a concrete subclass decides how the view model reaches the views; getViewModel only reads the
 * field back.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.fenvitix.single.ui.activity.sss.next.STSssNextDeliveryViewModel;

/**
 * Views of the SSS next delivery screen: toolbar and the shipment list.
 */
public abstract class SssActivityNextDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final Button backButton;
    @NonNull
    public final ListView listView;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView shipmentTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Starts null because the constructor never assigns it. Only subclasses can write it, and
     * getViewModel returns whatever is there without creating anything.
     */
    @Bindable
    protected STSssNextDeliveryViewModel mViewModel;

    protected SssActivityNextDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ListView listView
        , Button nextButton
        , TextView shipmentTitle
        , Toolbar toolbar
        , RelativeLayout toolbarLayout
    ) {
        // super must run first: the base class keeps the binding component and root, and sizes its
        // observer slots from _localFieldCount. Each final view field is then assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listView = listView;
        this.nextButton = nextButton;
        this.shipmentTitle = shipmentTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable STSssNextDeliveryViewModel viewModel);

    @Nullable
    public STSssNextDeliveryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SssActivityNextDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflater still uses root to build layout params for the new
        // view but does not add the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityNextDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument overload routes through this one. A null component is
        // passed on to inflateInternal unchanged.
        return ViewDataBinding.<SssActivityNextDeliveryBinding>inflateInternal(inflater, R.layout.sss_activity_next_delivery, root, attachToRoot, component);
    }
    @NonNull
    public static SssActivityNextDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityNextDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the layout's root element gets no
        // parent to turn its layout attributes into params.
        return ViewDataBinding.<SssActivityNextDeliveryBinding>inflateInternal(inflater, R.layout.sss_activity_next_delivery, null, false, component);
    }
    @NonNull
    public static SssActivityNextDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SssActivityNextDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // This call resolves to the inherited three-argument ViewDataBinding.bind, since neither
        // overload here takes three arguments. That method returns the base type, hence the cast.
        return (SssActivityNextDeliveryBinding)bind(component, view, R.layout.sss_activity_next_delivery);
    }
}
