/*
 * A compound header view that inflates its own layout and exposes title text, badge text and title
 * alpha as properties backed directly by the inner text views. The init block fills them from XML
 * attributes, so each property reads back whatever the view currently shows.
 */
package ru.valvario.invest.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_header_with_badge.view.*
import ru.valvario.invest.R

class BadgeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var title: String
        get() = tvTitle.text.toString()
        set(value) {
            tvTitle.text = value
        }

    var badgeText: String
        get() = tvBadge.text.toString()
        set(value) {
            // an empty badge keeps its space in the layout
            tvBadge.visibility = if (value.isEmpty()) View.INVISIBLE else View.VISIBLE
            tvBadge.text = value
        }

    var titleAlpha: Float
        get() = tvTitle.alpha
        set(value) {
            tvTitle.alpha = value
        }

    init {
        // This must run before the setters below, because they reach into the inflated views.
        LayoutInflater.from(context).inflate(R.layout.view_header_with_badge, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BadgeHeaderView)

        // A missing attribute becomes an empty string, and for the badge that makes it invisible.
        title = attributes.getString(R.styleable.BadgeHeaderView_titleFsh) ?: ""
        badgeText = attributes.getString(R.styleable.BadgeHeaderView_badgeText) ?: ""
        // This reads index 2 of the styleable array and defaults to fully opaque.
        titleAlpha = attributes.getFloat(2, 1f)

        // The attribute array must not be read after it is recycled.
        attributes.recycle()
    }
}
