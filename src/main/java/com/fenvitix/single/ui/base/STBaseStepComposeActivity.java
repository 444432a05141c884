/*
 * Gives Compose step screens the same start-up sequence as the data-binding base, without a
 * layout: Dagger injection first, then an activity-scoped view model from the injected factory, a
 * loading spinner and the shipment id. It then calls observeShipmentLoading(). It sets no content
 * view itself. The shipment id is read from the "extra_shipment_id" extra and restored from the
 * saved state after recreation.
 */
package com.fenvitix.single.ui.base;

import android.os.Bundle;
import android.util.Log;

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

/**
 * Step Based Activity
 */
public abstract class STBaseStepComposeActivity<V extends ViewModel> extends STActivity
        implements HasSupportFragmentInjector {

    /**
     * This tag is the same as the one in STBaseStepActivity, so log lines from both bases carry
     * the same tag.
     */
    public static final String TAG = "STBaseStepActivity";
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    protected KProgressHUD hud;
    protected String shipmentId;
    protected V viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so viewModelFactory is non-null when the view
        // model is requested.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
		//init view model
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
		//init hud loading
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        //init shipment id
        shipmentId = getIntent().getStringExtra("extra_shipment_id");
        // A saved state takes precedence over the intent. Both hold the intent's extra, because
        // onSaveInstanceState writes that value.
        if (savedInstanceState != null) {
            shipmentId = savedInstanceState.getString("extra_shipment_id");
        }
        Log.d(TAG, "onCreate: IKT-shipmentId: " + shipmentId);
        //init observe view
        observeShipmentLoading();
    }

    /**
     * Return the concrete view model class. The injected factory must know how to build it.
     */
    protected abstract Class<V> getViewModel();

    protected abstract void observeShipmentLoading();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the intent's extra, not the shipmentId field, so later changes to the field are
        // not kept.
        outState.putString("extra_shipment_id",
                getIntent().getStringExtra("extra_shipment_id"));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }
}
