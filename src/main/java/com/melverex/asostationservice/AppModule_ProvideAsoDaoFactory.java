/*
 * Supplies a StationDao by asking the ASODatabase provider for a database and passing it to
 * AppModule.INSTANCE.provideAsoDao. Both get() and the static helpers take this path, and the
 * result is null-checked before it is returned.
 */
package com.melverex.asostationservice;

import com.melverex.asostationservice.datas.asodb.ASODatabase;
import com.melverex.asostationservice.datas.asodb.StationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAsoDaoFactory implements Factory<StationDao> {
    private final Provider<ASODatabase> dbProvider;

    public AppModule_ProvideAsoDaoFactory(Provider<ASODatabase> provider) {
        this.dbProvider = provider;
    }

    @Override // javax.inject.Provider
    public StationDao get() {
        return provideAsoDao(this.dbProvider.get());
    }

    public static AppModule_ProvideAsoDaoFactory create(Provider<ASODatabase> provider) {
        return new AppModule_ProvideAsoDaoFactory(provider);
    }

    public static StationDao provideAsoDao(ASODatabase db) {
        // checkNotNullFromProvides throws if the module method returns null, so a missing DAO
        // fails here and not later at the point of use.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAsoDao(db));
    }
}
