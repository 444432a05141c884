/*
 * Base for data-bound fragments. onCreate injects dependencies, gets a ViewModel of the class the
 * subclass names, and prepares a loading indicator. onCreateView then inflates the subclass layout
 * into a binding and returns its root. Subclasses supply the layout, the ViewModel class and a
 * help hook, and use viewModel, dataBinding and hud once these calls have run.
 */
package com.fenvitix.single.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.common.STLabelProvider;

import dagger.android.support.AndroidSupportInjection;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import javax.inject.Inject;

public abstract class STSupportBaseFragment<V extends ViewModel, D extends ViewDataBinding> extends STFragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    protected V viewModel;
    protected D dataBinding;

    protected KProgressHUD hud;

    /**
     * return layout's resource id
     *
     * @return layout id
     */
    protected abstract int getLayoutRes();

    /**
     * return viewModel class
     *
     * @return viewModel
     */
    protected abstract Class<V> getViewModel();

    /**
     * this method will be called when help is needed
     */
    protected abstract void onHelpNeeded();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory is already set when the
        // ViewModel is requested below.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // The provider is scoped to the host activity, so fragments of the same activity that ask
        // for the same class share one instance.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(getViewModel());

        // The indicator is only configured here, not shown: a spinner that cannot be cancelled and
        // dims the background by half.
        hud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text")).setCancellable(false).setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);

        return dataBinding.getRoot();
    }
}
