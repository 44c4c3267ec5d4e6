/*
 * Binds one numbered card; the index and title are always set. When the card is unfolded, a nested
 * vertical RecyclerView shows its news items through a fresh NewsBlockAdapter built from the
 * caller's view holder factory and sharing the caller's RecycledViewPool. Folding is not stored
 * here: the fold icon's click only calls foldedChanged with the inverted value and changes no view
 * itself. The header image appears only when the card has one and is unfolded.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.squareup.picasso.Picasso

import ru.valvario.feedLib.CardBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.common.AdvancedRoundedTransformation
import ru.valvario.feedLib.factory.INewsViewHolderFactory
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter

class CardBlockHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each branch sets visibility for rvCard, ivFold and ivHeaderImage, so a recycled holder never
     * keeps a previous card's visibility state.
     */
    fun bind(
        cardBlock: CardBlock,
        viewHolderFactory: INewsViewHolderFactory,
        newsHoldersPool: RecyclerView.RecycledViewPool,
        foldedChanged: (folded: Boolean) -> Unit
    ) {
        val itemView = itemView
        val card = cardBlock.card

        itemView.findViewById<TextView>(R.id.tvIndex).text = cardBlock.index.toString()
        itemView.findViewById<TextView>(R.id.tvTitle).text = card.title

        // Если свернуто, то прячем RecyclerView
        if (!cardBlock.folded) {
            itemView.findViewById<RecyclerView>(R.id.rvCard).visibility = View.VISIBLE
            // A new LayoutManager and adapter are created on every unfolded bind, so the nested
            // list is rebuilt from the card's current newsItems.
            itemView.findViewById<RecyclerView>(R.id.rvCard).layoutManager =
                LinearLayoutManager(
                    itemView.context,
                    RecyclerView.VERTICAL,
                    false
                )
            (itemView.findViewById<RecyclerView>(R.id.rvCard).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
            // Sharing the caller's pool lets nested lists in different cards reuse the same news
            // holders instead of creating new ones.
            itemView.findViewById<RecyclerView>(R.id.rvCard).setRecycledViewPool(newsHoldersPool)
            itemView.findViewById<RecyclerView>(R.id.rvCard).adapter =
                NewsBlockAdapter(viewHolderFactory, {}, true).apply {
                    setData(cardBlock.newsItems)
                }
            itemView.findViewById<RecyclerView>(R.id.rvCard).hasFixedSize()
        } else {
            itemView.findViewById<RecyclerView>(R.id.rvCard).visibility = View.GONE
        }

        // Если есть куда свернуть/развернуть, то показаываем иконку

        if (cardBlock.canFold) {
            itemView.findViewById<ImageView>(R.id.ivFold).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivFold).setOnClickListener {
                // Captures the cardBlock of this bind; for example, a folded card reports false,
                // asking to unfold.
                foldedChanged(!cardBlock.folded)
            }
            // 180 degrees flips the icon for the folded state; 0 leaves it as drawn when unfolded.
            itemView.findViewById<ImageView>(R.id.ivFold).rotation = if (cardBlock.folded) 180f else 0f
        } else {
            itemView.findViewById<ImageView>(R.id.ivFold).visibility = View.GONE
        }

        // Если есть картинка и развернуто, то показываем её, иначе прячем

        card.cardImage?.let { cardImage ->
            if (!cardBlock.folded) {
                itemView.findViewById<ImageView>(R.id.ivHeaderImage).visibility = View.VISIBLE
                // The corner radius is read in pixels from the card_radius dimension on each bind.
                Picasso.get()
                    .load(cardImage.url1180)
                    .transform(
                        AdvancedRoundedTransformation(
                            itemView.context,
                            itemView.context.resources.getDimensionPixelOffset(R.dimen.card_radius),
                            true,
                            true,
                            false,
                            false
                        )
                    )
                    .into(itemView.findViewById<ImageView>(R.id.ivHeaderImage))
            } else {
                itemView.findViewById<ImageView>(R.id.ivHeaderImage).visibility = View.GONE
            }
        } ?: run {
            itemView.findViewById<ImageView>(R.id.ivHeaderImage).visibility = View.GONE
        }
    }
}
