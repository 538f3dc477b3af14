/*
 * Registers MainActivityViewModel with Hilt in two halves. BindsModule, installed in
 * ViewModelComponent, puts the instance into the ViewModel map. KeyModule, installed in
 * ActivityRetainedComponent, records only that the key exists. Both use the same LazyClassKey, so
 * an entry in one map matches an entry in the other.
 */
package com.melverex.asostationservice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainActivityViewModel_HiltModules {
    private MainActivityViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        /**
         * Binds the concrete view model into the map as a plain ViewModel, keyed by its class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MainActivityViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MainActivityViewModel mainActivityViewModel);

        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Returns the constant true for this key; the key itself carries the information.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MainActivityViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
