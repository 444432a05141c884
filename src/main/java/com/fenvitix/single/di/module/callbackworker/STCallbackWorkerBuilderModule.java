package com.fenvitix.single.di.module.callbackworker;

import com.fenvitix.single.worker.STQueueCallbackWorker;

import dagger.android.ContributesAndroidInjector;

/**
 * Injectors for the WorkManager workers that inject themselves through
 * STAndroidCallbackWorkerInjection.
 */
@dagger.Module
public abstract class STCallbackWorkerBuilderModule {

    @ContributesAndroidInjector()
    abstract STQueueCallbackWorker queueCallbackWorker();
}
