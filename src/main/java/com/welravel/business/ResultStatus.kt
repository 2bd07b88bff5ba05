/*
 * Status of a ResultData; DEFAULT_EMPTY emissions are dropped by adapter streams.
 */
package com.welravel.business

enum class ResultStatus {
    DEFAULT_EMPTY,
    NEW_DATA
}
