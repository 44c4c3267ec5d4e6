/*
 * Holds a news id and two optional name lists, both null by default, with the AUTHORS_BLOCK view
 * type.
 */
package ru.valvario.feedLib

data class AuthorsBlock(
    override val newsId: String,
    val authors: List<String>? = null,
    val authorsInvolved: List<String>? = null
) : NewsViewType {
    override val viewType: Int
        get() = NewsViewTypes.AUTHORS_BLOCK.type
}
