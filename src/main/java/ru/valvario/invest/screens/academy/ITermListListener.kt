/*
 * Callback that receives the article id of a tapped term.
 */
package ru.valvario.invest.screens.academy

interface ITermListListener {
    fun onTermClicked(articleId: String)
}
