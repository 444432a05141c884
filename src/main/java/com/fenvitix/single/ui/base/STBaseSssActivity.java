/*
 * Base for shipment screens. On creation it injects fields, gets the ViewModel, binds the layout
 * and prepares the spinner, then reads the shipment id and calls the subclass's
 * observeShipmentLoading. That ordering means viewModel, dataBinding and shipmentId are already
 * set when the hook runs. The id comes from the launching intent under "extra_shipment_id", or
 * from saved state when the activity is recreated.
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

public abstract class STBaseSssActivity<V extends ViewModel, D extends ViewDataBinding> extends STActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public static final String TAG = "STBaseSssActivity";

    protected V viewModel;

    protected D dataBinding;

    protected KProgressHUD hud;

    protected String shipmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        shipmentId = getIntent().getStringExtra("extra_shipment_id");
        // When saved state exists, its value always replaces the intent value, even when the
        // bundle holds no such key and getString returns null.
        if (savedInstanceState != null) {
            shipmentId = savedInstanceState.getString("extra_shipment_id");
        }
        Log.d(TAG, "onCreate: IKT-shipmentId: " + shipmentId);
        // This is the final step, so subclasses may use every field set above.
        observeShipmentLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the intent extra under the same key that onCreate reads back from the bundle.
        outState.putString("extra_shipment_id", getIntent().getStringExtra("extra_shipment_id"));
    }

    protected abstract int getLayoutRes();

    protected abstract Class<V> getViewModel();

    protected abstract void observeShipmentLoading();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }
}
