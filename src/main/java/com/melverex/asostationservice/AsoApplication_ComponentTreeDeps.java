/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.melverex.asostationservice;

public final class AsoApplication_ComponentTreeDeps {
}
