/*
 * Immutable display data for one advice: id, integer timestamp, title, photo URL.
 */
package ru.valvario.invest.screens.academy.advices

data class AdviceViewData(val id: String, val timestamp: Int, val title: String, val photoUrl: String)
