/*
 * Groups five string fields; keyVehi is required while the other four may be null.
 */
package com.melverex.asostationservice.datas.models

data class ConcurrentIdentity(
    val keyVehi: String,
    val condVehi: String?,
    val immatVehi: String?,
    val carbuVehi: String?,
    val sortlVehi: String?,
)
