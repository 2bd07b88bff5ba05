/*
 * Holds a package id and its status, defaulting to empty values.
 */
package com.welravel.myskyapp.dataTransferObjects

data class PackageDto(
    val id: String = "",
    val status: StatusDto = StatusDto()
)
