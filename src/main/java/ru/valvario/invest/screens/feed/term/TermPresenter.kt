/*
 * Keeps a reference to the term view only between bindView and unbindView; outside that window the
 * reference is null.
 */
package ru.valvario.invest.screens.feed.term

import javax.inject.Inject

class TermPresenter @Inject constructor() : ITermPresenter {
    private var view:ITermView? = null

    override fun bindView(view: ITermView) {
        this.view = view
    }

    override fun unbindView() {
        this.view = null
    }

    override fun addTermToFavourites(id: String) {
    }

    override fun removeTermFromFavourites(id: String) {
    }

}
