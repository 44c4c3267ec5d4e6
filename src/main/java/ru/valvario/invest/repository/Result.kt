/*
 * Two-case outcome type: Success carries the data, Error carries the exception that was caught.
 */
package ru.valvario.invest.repository

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Being Result<Nothing>, one Error value fits any Result<T> through the covariant out
     * parameter.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
}
