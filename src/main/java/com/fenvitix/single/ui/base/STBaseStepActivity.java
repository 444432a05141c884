/*
 * Base for step screens that use XML data binding. onCreate injects the activity with Dagger,
 * builds the subclass's view model through the injected factory, inflates getLayoutRes() into
 * dataBinding, prepares a loading spinner and resolves the shipment id, then hands over to
 * observeShipmentLoading(). Subclasses supply the layout, the view model class and the observing
 * logic. The shipment id comes from the "extra_shipment_id" extra and is carried across recreation
 * through the saved state. Fragments hosted here get their injector from
 * supportFragmentInjector().
 */
package com.fenvitix.single.ui.base;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.common.STLabelProvider;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import javax.inject.Inject;

public abstract class STBaseStepActivity<V extends ViewModel, D extends ViewDataBinding> extends STActivity
        implements HasSupportFragmentInjector {

    public static final String TAG = "STBaseStepActivity";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    protected KProgressHUD hud;
    protected D dataBinding;
    protected String shipmentId;
    public V viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory is already set when the view
        // model is built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
		//init view model
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
		//init data binding
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
		//init hud loading
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        //init shipment id
        shipmentId = getIntent().getStringExtra("extra_shipment_id");
        // On recreation the saved value replaces the intent value. Both come from the intent's
        // extra, because onSaveInstanceState writes that extra.
        if (savedInstanceState != null) {
            shipmentId = savedInstanceState.getString("extra_shipment_id");
        }
        // observeShipmentLoading() runs last, so an implementation may use viewModel, dataBinding,
        // hud and shipmentId, which are all assigned by then.
        Log.d(TAG, "onCreate: IKT-shipmentId: " + shipmentId);
        //init observe view
        observeShipmentLoading();
    }

    /**
     * The layout is passed to DataBindingUtil.setContentView, and its binding class must match the
     * type parameter D.
     */
    protected abstract int getLayoutRes();

    protected abstract Class<V> getViewModel();

    protected abstract void observeShipmentLoading();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the intent's extra rather than the current shipmentId field.
        outState.putString("extra_shipment_id",
                getIntent().getStringExtra("extra_shipment_id"));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }
}
