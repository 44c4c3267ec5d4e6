/*
 * Holds the display strings for one starring person: the avatar image URL, the name and the
 * position.
 */
package ru.valvario.invest.screens.academy.videos

data class StarringViewData(
    val starringAvatarImageUrl: String,
    val starringName: String,
    val starringPosition: String
)
