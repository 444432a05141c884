package com.fenvitix.single.di.builder;

import com.fenvitix.single.receiver.STPushReceiver;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.ui.activity.shipment.address.STFetchAddressIntentService;

import dagger.android.ContributesAndroidInjector;

/**
 * Injectors for the services and the broadcast receiver, reached through the application's
 * serviceInjector and broadcastReceiverInjector.
 */
@dagger.Module
public abstract class STServiceBuilderModule {

    @ContributesAndroidInjector()
    abstract STSensorService sensorService();

    @ContributesAndroidInjector()
    abstract STFetchAddressIntentService fetchAddressIntentService();

    @ContributesAndroidInjector()
    abstract STPushReceiver pushReceiver();
}
