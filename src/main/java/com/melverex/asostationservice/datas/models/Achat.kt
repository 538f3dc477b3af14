/*
 * Plain purchase record, not a Room entity, whose inputMode falls back to InputMode.NONE when not
 * given.
 */
package com.melverex.asostationservice.datas.models

import com.melverex.asostationservice.InputMode

data class Achat(
        var moment: String,
        var kindAchat: KindAchat,
        var libel: String,
        var pu: Float,
        var qtty: String,
        var montantTTC: String,
        var inputMode: InputMode = InputMode.NONE
)
