/*
 * Maps each subscription constant to the tag string it carries.
 */
package ru.valvario.invest.screens.notifications

enum class SubscriptionTags(val tag: String) {
    news("interesting_today")
}
