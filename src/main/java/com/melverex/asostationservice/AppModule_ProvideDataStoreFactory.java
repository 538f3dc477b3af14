/*
 * Wraps AppModule.provideDataStore in a Dagger Factory. get() takes a Context from the provider it
 * was built with and passes it to the static provideDataStore, which calls the AppModule object
 * and rejects a null result. The factory holds only that provider, so each get() creates a new
 * DataStore for the same settings file.
 */
package com.melverex.asostationservice;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the settings DataStore through AppModule; the component keeps the single instance.
 */
public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideDataStoreFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public DataStore<Preferences> get() {
        // A new Context is requested from the provider on every call, not cached here.
        return provideDataStore(this.contextProvider.get());
    }

    public static AppModule_ProvideDataStoreFactory create(Provider<Context> provider) {
        return new AppModule_ProvideDataStoreFactory(provider);
    }

    public static DataStore<Preferences> provideDataStore(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the @Provides method returned
        // null.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
    }
}
