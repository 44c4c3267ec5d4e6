/*
 * Declares a Throwable subclass that carries only a message and no cause.
 */
package ru.valvario.feedLib.common

class NewsTypeRewriteRuleThrowable(message: String): Throwable(message)
