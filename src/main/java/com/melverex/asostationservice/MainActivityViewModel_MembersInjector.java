/*
 * Sets the settings field on a MainActivityViewModel from a UserSettings provider. injectMembers
 * fetches one value per call and hands it to injectSettings, which MainActivityViewModel_Factory
 * also calls directly after construction.
 */
package com.melverex.asostationservice;

import com.melverex.asostationservice.datas.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
    private final Provider<UserSettings> settingsProvider;

    public MainActivityViewModel_MembersInjector(Provider<UserSettings> provider) {
        this.settingsProvider = provider;
    }

    public static MembersInjector<MainActivityViewModel> create(Provider<UserSettings> provider) {
        return new MainActivityViewModel_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MainActivityViewModel mainActivityViewModel) {
        injectSettings(mainActivityViewModel, this.settingsProvider.get());
    }

    /**
     * A direct field write, so settings must be reachable from this package. A null value passes
     * through without a check.
     */
    public static void injectSettings(MainActivityViewModel mainActivityViewModel, UserSettings userSettings) {
        mainActivityViewModel.settings = userSettings;
    }
}
