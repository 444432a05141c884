/*
 * Injects dependencies into a WorkManager worker using the injector from its application context,
 * which must implement STHasCallbackWorkerInjector.
 */
package com.fenvitix.single.di.module.callbackworker;

import android.content.Context;

import androidx.work.ListenableWorker;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public class STAndroidCallbackWorkerInjection {

    public static void inject(ListenableWorker worker) {
        Preconditions.checkNotNull(worker, "worker");
        Context application = worker.getApplicationContext();
        // An application context that does not provide the callback worker injector fails at once
        // with a RuntimeException naming both classes.
        if (!(application instanceof STHasCallbackWorkerInjector)) {
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.getClass().getCanonicalName(),
                            STHasCallbackWorkerInjector.class.getCanonicalName()));
        }
        AndroidInjector<ListenableWorker> workerInjector =
                ((STHasCallbackWorkerInjector) application).callbackWorkerInjector();
        // A null injector from the application is rejected before any injection happens.
        Preconditions.checkNotNull(
                workerInjector, "%s.workerInjector() returned null", application.getClass());
        workerInjector.inject(worker);
    }

}
