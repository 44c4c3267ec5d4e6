/*
 * Body part adding no fields of its own to BodyPart.
 */
package ru.valvario.feedLib.news.model.bodypart

class SubheaderBodyPart : BodyPart() {
}
