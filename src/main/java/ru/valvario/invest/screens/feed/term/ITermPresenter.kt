/*
 * Binds a term view and adds or removes a term from favourites by id.
 */
package ru.valvario.invest.screens.feed.term

interface ITermPresenter {
    fun bindView(view: ITermView)
    fun unbindView()

    fun addTermToFavourites(id: String)
    fun removeTermFromFavourites(id: String)
}
