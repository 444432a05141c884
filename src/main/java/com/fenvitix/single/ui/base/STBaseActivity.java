/*
 * Base for data-binding screens. On creation it injects Dagger fields, gets the subclass's
 * ViewModel through the injected factory, and sets the content view from the subclass's layout. It
 * also builds a non-cancellable loading spinner for subclasses to show, and hands the injected
 * fragment injector to fragments hosted here.
 */
package com.fenvitix.single.ui.base;

import android.os.Bundle;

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

public abstract class STBaseActivity<V extends ViewModel, D extends ViewDataBinding> extends STActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    public V viewModel;
    public D dataBinding;
    public KProgressHUD hud;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModelFactory is set before it is used below
        // and fragments restored during super.onCreate can already get their injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // A provider scoped to this activity returns the same ViewModel instance across
        // configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // The label text is read once, here, so later label changes do not reach this spinner.
        hud = KProgressHUD.create(STBaseActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    protected abstract int getLayoutRes();

    protected abstract Class<V> getViewModel();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }
}
