/*
 * Two subscription kinds, each paired with its lowercase string code.
 */
package ru.valvario.invest.screens.subscriptions.models

enum class SubscriptionType(val code: String) {
    TAG("tag"),
    RUBRIC("rubric")
}
