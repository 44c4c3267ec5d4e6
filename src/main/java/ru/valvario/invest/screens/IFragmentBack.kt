/*
 * Contract that lets a host pass a back press to its fragment before handling it.
 */
package ru.valvario.invest.screens

interface IFragmentBack {
    fun onBack()
}
