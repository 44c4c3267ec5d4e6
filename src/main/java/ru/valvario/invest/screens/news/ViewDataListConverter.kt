/*
 * Contract that converts one R value into a list of T.
 */
package ru.valvario.invest.screens.news

interface ViewDataListConverter<R, T> {
    fun convert(dataToConvert: R): List<T>
}
