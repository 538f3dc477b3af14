package com.melverex.asostationservice

/**
 * Which field of a purchase line the user is typing in: the other one is computed from it.
 */
enum class InputMode { NONE, QUANTITY, AMOUNT }
