package com.fenvitix.single.di.module;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * Map key of STViewModelModule: each view model binding goes into the map that STViewModelFactory
 * creates view models from, keyed by the view model's class.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface STViewModelKey {
    Class<? extends ViewModel> value();
}
