/*
 * Base fragment for Compose-based step screens. onCreate injects the fragment, fetches a view
 * model scoped to the host activity through the injected factory, and builds a non-cancellable
 * loading spinner. onCreateView returns an empty ComposeView for the subclass to fill. onAttach
 * and onDestroy keep and clear a FragmentActivity reference in mActivity. Subclasses name the view
 * model class and handle help requests.
 */
package com.fenvitix.single.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenvitix.single.common.STLabelProvider;

import dagger.android.support.AndroidSupportInjection;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import javax.inject.Inject;

public abstract class STStepBaseComposeFragment<V extends ViewModel> extends STFragment {


    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    public V viewModel;

    protected FragmentActivity mActivity;
    protected KProgressHUD hud;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment, its host and sibling fragments that ask for
        // the same class share one instance.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(getViewModel());
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new ComposeView is made each time the view is created. No content is set here.
        return new ComposeView(getContext());
    }

    protected abstract void onHelpNeeded();

    protected abstract Class<V> getViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only FragmentActivity hosts are kept. With any other context, mActivity stays null.
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onDestroy() {
        // Cleared in onDestroy, which runs before onDetach. Subclasses must not rely on mActivity
        // after onDestroy.
        super.onDestroy();
        if (mActivity != null) {
            mActivity = null;
        }
    }
}
