/*
 * Sets MainActivity's settings field from a UserSettings provider. injectMembers takes one value
 * per call and passes it to injectSettings.
 */
package com.melverex.asostationservice;

import com.melverex.asostationservice.datas.UserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<UserSettings> settingsProvider;

    public MainActivity_MembersInjector(Provider<UserSettings> provider) {
        this.settingsProvider = provider;
    }

    public static MembersInjector<MainActivity> create(Provider<UserSettings> provider) {
        return new MainActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MainActivity mainActivity) {
        injectSettings(mainActivity, this.settingsProvider.get());
    }

    /**
     * A plain field write with no null check, so the field must be reachable from this package.
     */
    public static void injectSettings(MainActivity mainActivity, UserSettings userSettings) {
        mainActivity.settings = userSettings;
    }
}
