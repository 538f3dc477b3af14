/*
 * Read-back snapshot of the stored remote URL and first-launch flag.
 */
package com.melverex.asostationservice.datas

data class UserPreferences(
    val remoteUrl: String,
    var firstLaunch: Boolean
)
