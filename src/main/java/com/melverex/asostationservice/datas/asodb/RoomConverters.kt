package com.melverex.asostationservice.datas.asodb

/**
 * Type converters of ASODatabase. The stored columns need none today: KindAchat is stored by name
 * by the generated AchatDao_Impl.
 */
class RoomConverters
