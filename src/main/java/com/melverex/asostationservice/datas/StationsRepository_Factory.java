/*
 * Builds StationsRepository objects for Dagger: get asks the two held providers for an ASODatabase
 * and a UserSettings and passes them to newInstance, while the static create and newInstance let
 * other code build the factory or the repository directly.
 */
package com.melverex.asostationservice.datas;

import com.melverex.asostationservice.datas.asodb.ASODatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationsRepository_Factory implements Factory<StationsRepository> {
  private final Provider<ASODatabase> databaseProvider;

  private final Provider<UserSettings> settingsProvider;

  public StationsRepository_Factory(Provider<ASODatabase> databaseProvider,
      Provider<UserSettings> settingsProvider) {
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StationsRepository get() {
    // Both providers are asked again on every get call, so whether callers share one database or
    // settings object depends on how those providers are scoped, not on this factory.
    return newInstance(databaseProvider.get(), settingsProvider.get());
  }

  public static StationsRepository_Factory create(Provider<ASODatabase> databaseProvider,
      Provider<UserSettings> settingsProvider) {
    return new StationsRepository_Factory(databaseProvider, settingsProvider);
  }

  public static StationsRepository newInstance(ASODatabase database, UserSettings settings) {
    return new StationsRepository(database, settings);
  }
}
