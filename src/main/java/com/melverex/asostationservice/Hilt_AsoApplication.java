/*
 * Base class that AsoApplication extends, so that Hilt builds the singleton component and injects
 * the application on start. The component manager runs the builder lambda when the component is
 * first requested, binding an ApplicationContextModule to this application. onCreate asks for that
 * component, casts it to the application's injector and injects at most once, then lets
 * Application.onCreate run.
 */
package com.melverex.asostationservice;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for AsoApplication: it builds the component tree that Dagger generates from
 * AsoApplication_HiltComponents (compiled with it in the Dagger pass, see pom.xml).
 */
public abstract class Hilt_AsoApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerAsoApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_AsoApplication.this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from injecting a second time.
        if (!injected) {
            injected = true;
            ((AsoApplication_GeneratedInjector) generatedComponent())
                    .injectAsoApplication(UnsafeCasts.<AsoApplication>unsafeCast(this));
        }
        // Injection comes first, so injected fields are already set when the framework's onCreate
        // runs.
        super.onCreate();
    }
}
