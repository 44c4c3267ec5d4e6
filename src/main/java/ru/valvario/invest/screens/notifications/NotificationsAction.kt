/*
 * Lists the states the notifications screen can be told to show: events, progress, skeletons,
 * error or empty.
 */
package ru.valvario.invest.screens.notifications

sealed class NotificationsAction {
    data class ShowNotifications(val events: List<IEventItem>) : NotificationsAction()
    data class ShowProgress(val isShow: Boolean) : NotificationsAction()
    object ShowSkeletons : NotificationsAction()
    object ShowError : NotificationsAction()
    object ShowEmpty : NotificationsAction()
}
