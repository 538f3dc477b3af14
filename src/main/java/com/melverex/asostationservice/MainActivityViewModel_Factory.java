/*
 * Creates MainActivityViewModel instances: the repository goes in through the constructor, then
 * UserSettings is set as a field through MainActivityViewModel_MembersInjector. Each get() builds
 * a new view model and pulls a fresh value from both providers.
 */
package com.melverex.asostationservice;

import com.melverex.asostationservice.datas.StationsRepository;
import com.melverex.asostationservice.datas.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
    private final Provider<StationsRepository> repositoryProvider;
    private final Provider<UserSettings> settingsProvider;

    public MainActivityViewModel_Factory(Provider<StationsRepository> repositoryProvider, Provider<UserSettings> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // javax.inject.Provider
    public MainActivityViewModel get() {
        MainActivityViewModel newInstance = newInstance(this.repositoryProvider.get());
        // Field injection runs only after construction, so this factory has not yet set settings
        // while the view model's constructor runs. Code in that constructor must not rely on the
        // field.
        MainActivityViewModel_MembersInjector.injectSettings(newInstance, this.settingsProvider.get());
        return newInstance;
    }

    public static MainActivityViewModel_Factory create(Provider<StationsRepository> repositoryProvider, Provider<UserSettings> settingsProvider) {
        return new MainActivityViewModel_Factory(repositoryProvider, settingsProvider);
    }

    /**
     * Sets only the repository. A caller that uses this directly must set settings itself, as
     * get() does.
     */
    public static MainActivityViewModel newInstance(StationsRepository stationsRepository) {
        return new MainActivityViewModel(stationsRepository);
    }
}
