package com.melverex.asostationservice.datas.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "achats")
data class AchatPlus(
    @PrimaryKey(autoGenerate = true) var stationKey: Int,
    @ColumnInfo var bandeau: String,
    @ColumnInfo var moment: String,
    @ColumnInfo var kindAchat: KindAchat,
    @ColumnInfo var libel: String,
    @ColumnInfo var pu: String,
    @ColumnInfo var qtty: String,
    @ColumnInfo var montantTTC: Float
)
