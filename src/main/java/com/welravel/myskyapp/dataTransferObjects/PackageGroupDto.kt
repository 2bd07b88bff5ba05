/*
 * Groups packages into hardware and non_hardware maps, plus a HasDto and status.
 */
package com.welravel.myskyapp.dataTransferObjects

data class PackageGroupDto(
    val hardware: Map<String, PackageDto> = mapOf(),
    val has: HasDto = HasDto(),
    val non_hardware: Map<String, PackageDto> = mapOf(),
    val status: String = "",
)
