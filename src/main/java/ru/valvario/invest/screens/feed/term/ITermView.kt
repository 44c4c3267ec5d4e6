/*
 * Callback that a term presenter uses to send the user to authentication.
 */
package ru.valvario.invest.screens.feed.term

interface ITermView {
    fun goToAuthScreen()
}
