/*
 * Exception carrying a ResponseStatus, nullable Errors and an optional request URL.
 */
package com.welravel.myskyauthlibrary.models

import okhttp3.HttpUrl

data class ApiException(val errorCode: ResponseStatus, val errors: Errors?, val url: HttpUrl? = null) :
    Exception()
