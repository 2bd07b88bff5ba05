/*
 * Nullable error record; Errors.toCause matches its code against "invalid.credentials".
 */
package com.welravel.myskyauthlibrary.models

data class CategoryError(val target: String?, val message: String?, val code: String?)
