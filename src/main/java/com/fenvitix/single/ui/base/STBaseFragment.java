/*
 * Base for data-binding fragments. onCreate injects the factory, gets the ViewModel and builds a
 * loading spinner, and onCreateView then inflates the subclass's layout into dataBinding. As a
 * result, dataBinding stays null until onCreateView has run.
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

public abstract class STBaseFragment<V extends ViewModel, D extends ViewDataBinding> extends STFragment {

    protected V viewModel;
    protected D dataBinding;
    protected KProgressHUD hud;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before the factory is read two lines below.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it is not shared with the host activity's
        // instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return dataBinding.getRoot();
    }

    protected abstract int getLayoutRes();

    protected abstract Class<V> getViewModel();
}
