/*
 * Sets up a three-panel rate-the-app card once, in init, so bind has nothing to do. The main panel
 * collects a star rating. Pressing Rate with zero stars shows a toast; otherwise the panel hides
 * and the few-stars or many-stars panel appears, depending on rateUpperBound. Buttons report to
 * IRateAppListener with adapterPosition, which is read at click time. Panel visibility is changed
 * only on the views themselves and bind never resets it.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AbsSeekBar
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Field

import ru.valvario.feedLib.R
import ru.valvario.feedLib.feed.presentation.IRateAppListener

class RateAppHolder(
    itemView: View,
    private val rateUpperBound: Int,
    private val rateAppListener: IRateAppListener
) : RecyclerView.ViewHolder(itemView) {

    init {
        val clRateApp = itemView.findViewById<ConstraintLayout>(R.id.clMainRateApp)
        with(clRateApp) {
            findViewById<Button>(R.id.btnRate).setOnClickListener {
                // A rating of exactly 0 means no star was picked, so nothing changes beyond the
                // toast.
                if (findViewById<RatingBar>(R.id.ratingBar).rating == 0f) {
                    Toast.makeText(
                        clRateApp.context,
                        clRateApp.context.resources.getString(R.string.rate_app_check_stars),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (findViewById<RatingBar>(R.id.ratingBar).rating < rateUpperBound) {
                        visibility = View.GONE
                        itemView.findViewById<ConstraintLayout>(R.id.clFewStars).visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                        itemView.findViewById<ConstraintLayout>(R.id.clManyStars).visibility = View.VISIBLE
                    }
                }
            }

            findViewById<Button>(R.id.btnRateLater).setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects the row's current
                // place in the adapter.
                rateAppListener.onLaterClick(adapterPosition)
            }

            try {
                // Sets the private AbsSeekBar field mTouchProgressOffset on the rating bar by
                // reflection; any failure, such as the field being absent, is only printed and the
                // bar keeps its default behaviour.
                val field: Field = AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
                field.isAccessible = true
                field[findViewById<RatingBar>(R.id.ratingBar)] = 0.5f
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Assumes the progress drawable is a LayerDrawable with at least three layers; layers
            // 1 and 2 are tinted rbc_yellow with SRC_ATOP, and layer 0 keeps its own colour.
            val stars: LayerDrawable = findViewById<RatingBar>(R.id.ratingBar).progressDrawable as LayerDrawable
            stars.getDrawable(1).setColorFilter(
                ContextCompat.getColor(clRateApp.context, R.color.rbc_yellow),
                PorterDuff.Mode.SRC_ATOP
            )
            stars.getDrawable(2).setColorFilter(
                ContextCompat.getColor(clRateApp.context, R.color.rbc_yellow),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        val clFewStars = itemView.findViewById<ConstraintLayout>(R.id.clFewStars)
        with(clFewStars) {
            findViewById<Button>(R.id.btnFewStarsOk).setOnClickListener {
                rateAppListener.onCloseClick(adapterPosition)
            }
            val contactUsText = clFewStars.context.resources.getString(R.string.rate_app_contact_us)
            val ss2 = SpannableString(contactUsText)
            val clickableSpan2 = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    rateAppListener.sendLetterClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the default link styling from super but drops the underline.
                    ds.isUnderlineText = false
                }
            }
            // The span covers characters 43 through 51 of the rate_app_contact_us text, with the
            // end exclusive; a string shorter than 52 characters makes setSpan throw.
            ss2.setSpan(clickableSpan2, 43, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            with(findViewById<TextView>(R.id.tvFewStarsSendMail)) {
                text = ss2
                movementMethod = LinkMovementMethod.getInstance()
                // A highlight colour of 0 is fully transparent, so tapping the span draws no
                // highlight box.
                highlightColor = 0
            }
        }

        with(itemView.findViewById<ConstraintLayout>(R.id.clManyStars)) {
            findViewById<Button>(R.id.btnManyStarsClose).setOnClickListener {
                rateAppListener.onCloseClick(adapterPosition)
            }
            findViewById<Button>(R.id.btnManyStarsOk).setOnClickListener {
                rateAppListener.onRateAppClick(adapterPosition)
            }
        }
    }

    /**
     * Intentionally empty, since all listeners and styling were attached in init.
     */
    fun bind() = Unit
}
