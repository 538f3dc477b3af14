/*
 * Declares the injection entry for AsoApplication, which SingletonC below implements.
 */
package com.melverex.asostationservice;

public interface AsoApplication_GeneratedInjector {
    void injectAsoApplication(AsoApplication asoApplication);
}
