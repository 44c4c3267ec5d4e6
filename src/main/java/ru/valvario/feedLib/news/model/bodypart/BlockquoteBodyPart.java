/*
 * Adds nothing to BodyPart; the class itself marks a blockquote part.
 */
package ru.valvario.feedLib.news.model.bodypart;

public class BlockquoteBodyPart extends BodyPart {
}
