/*
 * Renders a rubric block with its name and a subscribe toggle button. Tapping the name passes the
 * rubric's id, name, nick, front URL and type to the rubric click listener. Tapping the button
 * flips the block's own isSubscribed flag, redraws the button from that flag, then reports the new
 * state to the subscription listener. bind must run before updateSubscriptionButton, because the
 * button reads the lateinit currentViewData. The button texts and colours are resolved once per
 * holder, and the texts are upper-cased with the default locale.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import ru.valvario.feedLib.R
import ru.valvario.feedLib.SubscribeOnRubricBlock
import ru.valvario.feedLib.feed.presentation.ISafeOnClickListener
import ru.valvario.feedLib.feed.presentation.SafeClickListener
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter

internal class SubscribeOnRubricHolder(
        override val containerView: View,
        val subsStatusListener : NewsBlockAdapter.OnSubscriptionStatusListener,
        val rubricClickListener: NewsBlockAdapter.OnTagAndRubricClickListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Holds the last bound block, which updateSubscriptionButton reads. Accessing it before the
     * first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var currentViewData : ru.valvario.feedLib.SubscribeOnRubricBlock
    private val notSubscribedText = containerView.resources.getString(R.string.subscribe).toUpperCase(Locale.getDefault())
    private val notSubscribedColor = ResourcesCompat.getColor(containerView.resources, R.color.rbc_white, null)
    // the trailing space is replaced by the subscribed icon span
    private val subscribedText = containerView.resources.getString(R.string.subscribed).toUpperCase(Locale.getDefault()) + "\u00A0 "
    private val subscribedColor = ResourcesCompat.getColor(containerView.resources, R.color.white_alpha_30, null)
    companion object {
        private const val ALPHA_30 = 77
        private const val ALPHA_100 = 255
    }

    /**
     * Listeners capture this call's viewData. Rebinding replaces both listeners, so a recycled
     * holder never acts on an older block.
     */
    fun bind(viewData: ru.valvario.feedLib.SubscribeOnRubricBlock) {
        currentViewData = viewData

        containerView.findViewById<TextView>(R.id.tvNameRubric).apply {
            text = viewData.rubricName
            setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
                override fun onSafeClick(view: View) {
                    rubricClickListener.onTagOrRubricClick(
                            viewData.rubricId,
                            viewData.rubricName,
                            viewData.rubricNick,
                            viewData.rubricFrontUrl,
                            viewData.type)
                }
            }))
        }

        containerView.findViewById<AppCompatButton>(R.id.btnSubscribe).apply {
            setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
                override fun onSafeClick(view: View) {
                    // The flag is changed on the block object itself, so a later bind of the same
                    // object shows the toggled state. The button is redrawn before the listener is
                    // notified.
                    viewData.isSubscribed = !viewData.isSubscribed
                    updateSubscriptionButton()
                    subsStatusListener.onSubscriptionStatusChanged(viewData.rubricId, viewData.isSubscribed)
                }
            }))
        }

        updateSubscriptionButton()
    }

    fun updateSubscriptionButton() {
        val btn = containerView.findViewById<AppCompatButton>(R.id.btnSubscribe)

        // The branch yields a List<Any?>, and List destructuring supplies the four components.
        // This is why text, imgId, textColor and alpha are cast below.
        val(text, imgId, textColor, alpha) = if (currentViewData.isSubscribed) {
            listOf(
                    subscribedText,
                    R.drawable.ic_subcribe,
                    subscribedColor,
                    ALPHA_30
            )
        } else {
            listOf(
                    notSubscribedText,
                    null,
                    notSubscribedColor,
                    ALPHA_100
            )
        }

        val spannable = SpannableString(text as String)
        if (imgId != null) {
            spannable.setSpan(ImageSpan(btn.context, imgId as Int, ImageSpan.ALIGN_BASELINE),
                    spannable.length - 1, spannable.length, 0)
        }
        spannable.setSpan(ForegroundColorSpan(textColor as Int), 0, spannable.length, 0)

        // Drawable alpha runs from 0 to 255. The subscribed state uses 77, roughly 30% opacity,
        // and the unsubscribed state is fully opaque.
        btn.background.alpha = alpha as Int
        btn.text = spannable
    }
}
