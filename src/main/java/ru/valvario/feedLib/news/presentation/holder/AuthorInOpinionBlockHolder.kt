/*
 * Shows one author of an opinion block. bind puts the author's title into a TightTextView. It then
 * has Picasso load the author's photo, resized to dimension-resource sizes read once at
 * construction, center-cropped and drawn through CircleTransform, with a round placeholder while
 * loading.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.AuthorInOpinionBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.viewcontrol.CircleTransform
import ru.valvario.feedLib.viewcontrol.TightTextView

class AuthorInOpinionBlockHolder (override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Read once per holder; getDimension returns pixels as a float, which toInt truncates.
     */
    val width = containerView.context.resources.getDimension(R.dimen.title_extended_authors_news_image_width).toInt()
    val height = containerView.context.resources.getDimension(R.dimen.title_extended_authors_news_image_height).toInt()

    fun bind(viewData: AuthorInOpinionBlock) {
        val tvAuthorName = containerView.findViewById<TightTextView>(R.id.title_authors_name)
        tvAuthorName.text = viewData.author.title
        Picasso.get()
            .load(viewData.author.photo.url)
            .resize(width, height)
            .centerCrop()
            .placeholder(R.drawable.placeholder_round)
            .transform(CircleTransform())
            .into(containerView.findViewById<ImageView>(R.id.title_authors_image))
    }
}
