package ru.valvario.invest.screens.subscriptions.models

// Subscription types constants
const val TYPE_RUBRIC = "rubric"
/**
 * These match the SubscriptionType codes, and the entity's stored type holds these strings.
 */
const val TYPE_TAG = "tag"
