package com.melverex.asostationservice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainActivityViewModel_HiltModules {
    private MainActivityViewModel_HiltModules() {
    }

    /**
     * Adds MainActivityViewModel to the view-model map under its class key.
     */
    @dagger.Module
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MainActivityViewModel.class)
        public abstract ViewModel binds(MainActivityViewModel mainActivityViewModel);

        private BindsModule() {
        }
    }

    /**
     * Puts the same class key into a key map. The value true only marks that the key is present.
     */
    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(MainActivityViewModel.class)
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
