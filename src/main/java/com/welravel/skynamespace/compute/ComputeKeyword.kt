/*
 * Declares keywords that compute a stored-data value, either from a given Compute.Context or, when
 * no argument is passed, from a default-constructed one.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.exception.CodingKeyInvalidTypeException
import com.welravel.skynamespace.compute.exception.CodingKeyUnsupportedTypeException
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.compute.exception.TextFormatException
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError

interface ComputeKeyword: AnyComputeKeyword {
    /**
     * Both overloads declare the coding-key, compute, text-format and stored errors they may
     * throw, which matters to Java callers.
     */
    @Throws(CodingKeyInvalidTypeException::class, CodingKeyUnsupportedTypeException::class, ComputeException::class, TextFormatException::class, AnyStoredError::class)
    override fun compute(context: Compute.Context): AnyStoredData
    /**
     * Delegates to the context form with a default-constructed Compute.Context.
     */
    @Throws(CodingKeyInvalidTypeException::class, CodingKeyUnsupportedTypeException::class, ComputeException::class, TextFormatException::class, AnyStoredError::class)
    override fun compute(): AnyStoredData = compute(Compute.Context())
}
