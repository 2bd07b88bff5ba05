/*
 * Pairs an id with summary and detail parts, all defaulted.
 */
package com.welravel.myskyapp.dataTransferObjects

data class PackageCmsDataDto(
    val id: String = "",
    val summary: SummaryDto = SummaryDto(),
    val detail: DetailDto = DetailDto(),
)
