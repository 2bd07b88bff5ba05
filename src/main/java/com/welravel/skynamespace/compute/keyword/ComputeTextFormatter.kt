/*
 * Contract for rendering text from a compute context; an implementation may return null instead of
 * text.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.exception.ComputeException

interface ComputeTextFormatter {
    @Throws(IllegalStateException::class, ComputeException::class)
    fun format(context: Compute.Context): String?
}
