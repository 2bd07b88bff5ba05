/*
 * Represents one compute stack frame holding an optional keyword and a data hash.
 */
package com.welravel.skynamespace.compute.model

import com.welravel.skynamespace.compute.Keyword

data class ComputeStackEntry(
    val keyword: Keyword?,
    val dataHash: Int
)
