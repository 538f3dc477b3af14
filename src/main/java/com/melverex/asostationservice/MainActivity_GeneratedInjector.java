/*
 * Declares the injection entry for MainActivity, which ActivityC above implements.
 */
package com.melverex.asostationservice;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
