/*
 * Base for step pages that inflate a data-bound layout and share a view model with the host
 * activity. onCreate injects the fragment, fetches the view model for the class a subclass names
 * and prepares a progress HUD. onCreateView then inflates the subclass layout into dataBinding.
 */
package com.fenvitix.single.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.common.STLabelProvider;

import dagger.android.support.AndroidSupportInjection;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import javax.inject.Inject;

/**
 * Data-bound step fragment. Its view model is scoped to the host activity, so the step pages
 * share one instance.
 */
public abstract class STStepBaseFragment<V extends ViewModel, D extends ViewDataBinding> extends STFragment {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    public V viewModel;
    protected D dataBinding;

    protected FragmentActivity mActivity;
    protected KProgressHUD hud;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first because viewModelFactory stays null until it runs, and the
        // provider built below needs it.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The provider is keyed by the activity and the class from getViewModel, so the instance
        // outlives this fragment and is returned to every sibling that asks for that class.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModel());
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

    protected abstract void onHelpNeeded();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only for a FragmentActivity context and is cleared again in onDestroy.
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActivity = null;
    }
}
