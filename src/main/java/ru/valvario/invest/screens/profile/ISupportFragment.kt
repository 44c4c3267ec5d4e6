/*
 * Callbacks through which a presenter reports whether sending feedback failed or succeeded.
 */
package ru.valvario.invest.screens.profile

interface ISupportFragment {
    fun showError()
    fun showSuccess()
}
