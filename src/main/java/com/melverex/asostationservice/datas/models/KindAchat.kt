/*
 * Enumerates three kinds, matching the CARBURANT, PRESTA and AUTRE model types.
 */
package com.melverex.asostationservice.datas.models

enum class KindAchat { CARBURANT, PRESTA, AUTRE }
