/*
 * Holds a status code and an IsDto; `is` needs backticks as a Kotlin keyword.
 */
package com.welravel.myskyapp.dataTransferObjects

data class StatusDto(
    val code: String = "",
    val `is`: IsDto = IsDto()
)
