/*
 * Maps TickerType to and from its enum constant name so Room can store it as text.
 */
package ru.valvario.invest.database.entity

import androidx.room.TypeConverter

import ru.valvario.invest.network.model.response.TickerType

class TickerTypeConverter {
    @TypeConverter
    fun toTickerType(value: String) = enumValueOf<TickerType>(value)

    @TypeConverter
    fun fromHealth(value: TickerType) = value.name
}
