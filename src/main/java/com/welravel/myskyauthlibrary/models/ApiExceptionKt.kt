/*
 * Joins every category error message with no separator, giving empty text when errors is null.
 */
@file:JvmName("ApiExceptionKt")

package com.welravel.myskyauthlibrary.models

fun ApiException.printErrors(): String {
    var errorMessage = ""
    errors?.categoryErrors?.forEach{error ->
        errorMessage += error.message
    }
    return errorMessage
}
