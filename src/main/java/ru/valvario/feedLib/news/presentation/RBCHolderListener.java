/*
 * Single callback through which a holder hands a feed Item to its host to open.
 */
package ru.valvario.feedLib.news.presentation;

import ru.valvario.feedLib.feed.model.Item;

public interface RBCHolderListener {

    void openNews(Item mItem);
}
