/*
 * Video list items expose their row view-type code through viewType.
 */
package ru.valvario.invest.screens.academy.videos

interface IVideoItem {
    val viewType: Int
}
