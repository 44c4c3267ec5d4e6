/*
 * Holds a person's avatar URL, name and position; only position is mutable.
 */
package ru.valvario.invest.screens.academy.videos

data class Starring (
    val starringAvatarUrl: String,
    val starringName: String,
    var starringPosition: String
    )
