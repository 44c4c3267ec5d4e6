/*
 * Shows a list of subscription items, each either a tag or a rubric, with a name and a subscribe
 * toggle button. Each row holder reports the row's adapter position to two lambdas built in
 * onCreateViewHolder. Those lambdas look the item up in data, then pass it to the listener; for a
 * toggle they first set the item's isSubscribed, and afterwards they report a metrics event.
 * setData replaces the list through DiffUtil, matching items by id and then comparing them with
 * equals.
 */
package ru.valvario.invest.screens.subscriptions

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.invest.R
import ru.valvario.invest.common.RbcMetrics
import ru.valvario.invest.screens.subscriptions.models.SubscriptionType
import ru.valvario.invest.screens.subscriptions.models.SubscriptionViewData

/**
 * Адаптер для разделов рубрик.
 */
class RubricsAdapter(private val subscriptionListener: ISubscriptionListener)
    : RecyclerView.Adapter<RubricsAdapter.RubricViewHolder>() {
    /**
     * Only setData reassigns this list, and the click lambdas read it by position.
     */
    private var data = emptyList<SubscriptionViewData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RubricViewHolder =
            RubricViewHolder(
                    LayoutInflater
                            .from(parent.context)
                            .inflate(R.layout.item_rubric_subscription, parent, false),
                    status@{ adapterPosition, isChecked ->
                        val subscription = data.getOrNull(adapterPosition) ?: return@status
                        // Sets the flag on the item instance held in data, which is the same
                        // object that was in the list given to setData.
                        subscription.isSubscribed = isChecked

                        // рассылаем новость об изменении подписки
                        subscriptionListener.onSubscriptionStatusChanged(subscription)

                        // отправить сообщение в метрику
                        val operation = if (isChecked) "_add" else "_delete"
                        // Used as an expression, this when must cover every SubscriptionType case.
                        // For example, checking a TAG sends "feed_settings_tag_add", and
                        // unchecking a RUBRIC sends "feed_settings_rubric_delete".
                        val event = when (subscription.type) {
                            SubscriptionType.TAG -> "feed_settings_tag$operation"
                            SubscriptionType.RUBRIC -> "feed_settings_rubric$operation"
                        }

                        RbcMetrics.reportEvent(event, subscription.name)

                    }, nameClick@{ adapterPosition ->
                val subscription = data.getOrNull(adapterPosition) ?: return@nameClick
                subscriptionListener.onSubscriptionNameClick(subscription)
            })

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RubricViewHolder, position: Int) {
        // Direct indexing is used because RecyclerView only binds positions below getItemCount.
        val item = data[position]
        holder.bind(item)
    }

    fun setData(data: List<SubscriptionViewData>) {
        // Snapshots the old list before any change, so the diff compares the two lists as they are
        // at this call.
        val oldData = this.data.toList()
        val newData = ArrayList(data)
        // The callback's constructor takes the new list first, so the arguments go in that order.
        val diffCallBack = DiffCallback(newData, oldData)
        DiffUtil.calculateDiff(diffCallBack).dispatchUpdatesTo(this)

        this.data = newData
    }
    
    inner class RubricViewHolder(
            itemView: View,
            onSubscriptionStatusChanged: (Int, Boolean) -> Unit,
            onSubscriptionNameClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val subscribeDrawable =
                itemView.resources.getDrawable(R.drawable.ic_subcribe, null)

        private val textSubscribed = itemView.resources.getString(R.string.text_subscribed)
        private val textUnsubscribed = itemView.resources.getString(R.string.text_unsubscribed)

        // отступ справа у кнопки, когда показан drawable
        private val paddingRight =
            itemView.resources.getDimension(R.dimen.item_rubric_subscription_drawable_padding_right).toInt()

        /**
         * Holds this row's subscription state. bind sets it, and each click flips it, so the
         * button can change at once without waiting for a rebind.
         */
        private var isChecked = false

        init {
            val checkBox = itemView.findViewById<Button>(R.id.btn_subscribe)
            checkBox.setOnClickListener {
                // Draws the button for the state after the click. For example, with isChecked
                // false it shows alpha 0.2, the subscribed text and the drawable, then reports
                // true.
                if (isChecked) {
                    updateSubscriptionButton(1f, textUnsubscribed, null)
                } else {
                    updateSubscriptionButton(0.2f, textSubscribed, subscribeDrawable)
                }

                // The callback receives the new state before the field flips, so both agree on the
                // value.
                onSubscriptionStatusChanged(absoluteAdapterPosition, !isChecked)
                isChecked = !isChecked
            }

            // The whole row takes name clicks. The clickable button handles its own taps, so those
            // don't reach this listener.
            val nameTextView = itemView.findViewById<ConstraintLayout>(R.id.root)
            nameTextView.setOnClickListener {
                onSubscriptionNameClick(absoluteAdapterPosition)
            }
        }

        fun bind(subscriptionData: SubscriptionViewData) {
            val companyNameTextView = itemView.findViewById<TextView>(R.id.tv_company_name)
            companyNameTextView.text = subscriptionData.name

            isChecked = subscriptionData.isSubscribed
            if (subscriptionData.isSubscribed) {
                updateSubscriptionButton(0.2f, textSubscribed, subscribeDrawable)
            } else {
                updateSubscriptionButton(1f, textUnsubscribed, null)
            }
        }

        /**
         * Dims the button and adds the end drawable when subscribed. The right padding follows the
         * drawable: paddingRight when it is shown, 0 when it is not.
         */
        private fun updateSubscriptionButton(
            alphaValue: Float,
            btnText: String,
            drawable: Drawable?) {
            val subscriptionBtn = itemView.findViewById<Button>(R.id.btn_subscribe)
            subscriptionBtn.alpha = alphaValue
            subscriptionBtn.text = btnText
            subscriptionBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )

            val paddingEndValue = if (drawable == null) 0 else paddingRight
            subscriptionBtn.setPadding(
                subscriptionBtn.paddingLeft,
                subscriptionBtn.paddingTop,
                paddingEndValue,
                subscriptionBtn.paddingBottom
            )
        }
    }

    // слушатель событий раздела
    interface ISubscriptionListener {
        // вызываем когда меняем статус подписки
        fun onSubscriptionStatusChanged(subscriptionData: SubscriptionViewData)

        // вызываем когда кликем на название
        fun onSubscriptionNameClick(subscriptionData: SubscriptionViewData)
    }

    /**
     * Сравниваем элементы списка
     */
    private class DiffCallback(
        private val newItems: List<SubscriptionViewData>,
        private val oldItems: List<SubscriptionViewData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Identity is the id alone, so a renamed item with the same id is treated as moved or
         * changed, not replaced.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // If an item was toggled in place and the same instance is passed again, it equals
            // itself and is not rebound. The holder already shows the change.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
