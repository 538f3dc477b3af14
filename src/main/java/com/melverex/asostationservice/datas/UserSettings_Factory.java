/*
 * Supplies UserSettings for Dagger by holding a provider of the preferences DataStore; get
 * resolves it and passes it to newInstance, the only constructor call here.
 */
package com.melverex.asostationservice.datas;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettings_Factory implements Factory<UserSettings> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserSettings_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserSettings get() {
    // The DataStore is fetched only when get runs, not when the factory is built.
    return newInstance(dataStoreProvider.get());
  }

  public static UserSettings_Factory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserSettings_Factory(dataStoreProvider);
  }

  public static UserSettings newInstance(DataStore<Preferences> dataStore) {
    return new UserSettings(dataStore);
  }
}
