package com.fenvitix.single.di.components;

import android.app.Application;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.di.builder.STActivityBuilderModule;
import com.fenvitix.single.di.builder.STFragmentBuilderModule;
import com.fenvitix.single.di.builder.STServiceBuilderModule;
import com.fenvitix.single.di.module.STAppModule;
import com.fenvitix.single.di.module.callbackworker.STCallbackWorkerBuilderModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's object graph. dagger-compiler writes DaggerAppComponent from it, which
 * STMainApplication builds in onCreate to inject itself and, through the dispatching injectors,
 * every activity, fragment, service, receiver and callback worker that the builder modules list.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        STAppModule.class,
        STActivityBuilderModule.class,
        STFragmentBuilderModule.class,
        STServiceBuilderModule.class,
        STCallbackWorkerBuilderModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(STMainApplication application);
}
