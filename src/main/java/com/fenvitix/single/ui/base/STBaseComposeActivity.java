/*
 * Does the same setup as the data-binding base activity but never sets a content view, so the
 * subclass supplies its own UI. It injects fields, gets the ViewModel through the injected
 * factory, and builds the loading spinner.
 */
package com.fenvitix.single.ui.base;

import android.os.Bundle;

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

public abstract class STBaseComposeActivity<V extends ViewModel> extends STActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    public V viewModel;
    protected KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first, because the line after super.onCreate reads viewModelFactory.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        // The spinner is only configured here. Subclasses decide when to show and dismiss it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    protected abstract Class<V> getViewModel();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }
}
