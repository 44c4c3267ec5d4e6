/*
 * Common contract for list entries: a news id and an integer view type.
 */
package ru.valvario.feedLib

interface NewsViewType {

    val newsId: String

    val viewType: Int
}
