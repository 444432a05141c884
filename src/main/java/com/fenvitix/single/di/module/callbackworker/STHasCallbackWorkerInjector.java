package com.fenvitix.single.di.module.callbackworker;

import androidx.work.ListenableWorker;

import dagger.android.AndroidInjector;

/**
 * Implemented by the application: gives STAndroidCallbackWorkerInjection the injector of the
 * WorkManager workers.
 */
public interface STHasCallbackWorkerInjector {

    AndroidInjector<ListenableWorker> callbackWorkerInjector();
}
