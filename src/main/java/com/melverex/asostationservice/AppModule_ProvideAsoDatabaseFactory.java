/*
 * Builds an ASODatabase from a Context taken from its provider, by handing it to
 * AppModule.INSTANCE.provideAsoDatabase. This class keeps no instance, so each get() calls the
 * module method again.
 */
package com.melverex.asostationservice;

import android.content.Context;

import com.melverex.asostationservice.datas.asodb.ASODatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAsoDatabaseFactory implements Factory<ASODatabase> {
    private final Provider<Context> appProvider;

    public AppModule_ProvideAsoDatabaseFactory(Provider<Context> provider) {
        this.appProvider = provider;
    }

    @Override // javax.inject.Provider
    public ASODatabase get() {
        return provideAsoDatabase(this.appProvider.get());
    }

    public static AppModule_ProvideAsoDatabaseFactory create(Provider<Context> provider) {
        return new AppModule_ProvideAsoDatabaseFactory(provider);
    }

    public static ASODatabase provideAsoDatabase(Context context) {
        // A null database returned by the module method makes checkNotNullFromProvides throw here.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAsoDatabase(context));
    }
}
