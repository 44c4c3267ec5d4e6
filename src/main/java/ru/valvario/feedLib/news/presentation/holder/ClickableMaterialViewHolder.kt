/*
 * Base holder for blocks that open a material when tapped. Subclasses call
 * setMaterialClickListener with a ClickableBodyPart and the view to make clickable. A tap builds
 * an ARTICLE NewsLink from the part's id, project, front URL and browser flag and hands it to the
 * listener given at construction. GridView targets get an item click listener, so a tap on any
 * cell opens the same material; other views get a plain click listener.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.View
import android.widget.AdapterView
import android.widget.GridView

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.feedLib.NewsLink
import ru.valvario.feedLib.NewsType
import ru.valvario.feedLib.news.model.bodypart.ClickableBodyPart
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter

abstract class ClickableMaterialViewHolder(
    itemView: View,
    private val openNewsListener: NewsBlockAdapter.OpenNewsListener
) : RecyclerView.ViewHolder(itemView) {

    private fun onClickMaterial(
        isShowInBrowser: Boolean = false,
        id: String,
        project: String,
        url: String
    ) {
        val link = NewsLink(id, project, url, isShowInBrowser, NewsType.ARTICLE)
        openNewsListener.openNews(link)
    }

    protected fun setMaterialClickListener(
        clickableBodyPart: ClickableBodyPart,
        clickableView: View
    ) {
        // Read once here, so the listener keeps this bind's values even if the part's fields
        // change later.
        val url = clickableBodyPart.fronturl
        val isShowInBrowser = clickableBodyPart.isShowInBrowser
        val materialId = clickableBodyPart.id
        val project = clickableBodyPart.project

        // Without a front URL, any click listener from an earlier bind is removed.
        if (url.isNullOrEmpty()) {
            // GridView is an AdapterView, which throws on setOnClickListener, so it must be
            // cleared through onItemClickListener instead.
            if (clickableView is GridView) clickableView.onItemClickListener = null
            else clickableView.setOnClickListener(null)
            return
        }

        if (clickableView is GridView) {
            clickableView.run {
                onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                        onClickMaterial(
                            isShowInBrowser,
                            materialId,
                            project,
                            url
                        )

                    }
            }
        } else {
            clickableView.setOnClickListener {
                onClickMaterial(
                    isShowInBrowser,
                    materialId,
                    project,
                    url
                )
            }
        }
    }
}
