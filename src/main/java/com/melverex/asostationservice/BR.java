/*
 * Holds one binding id constant, _all, fixed at zero.
 */
package com.melverex.asostationservice;

public class BR {
    public static final int _all = 0;
}
