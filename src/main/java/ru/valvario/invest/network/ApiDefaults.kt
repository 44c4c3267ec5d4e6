/*
 * Holds the project value that IBaseApi push calls send by default.
 */
package ru.valvario.invest.network

object ApiDefaults {
    val project = "investments"
}
