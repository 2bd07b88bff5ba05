/*
 * Keywords that are decodable and compute a stored value implement this. They supply
 * compute(context), and the no-argument form calls it with a default Context. Both forms declare
 * the same exceptions through @Throws, so Java callers see them as checked.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.exception.CodingKeyInvalidTypeException
import com.welravel.skynamespace.compute.exception.CodingKeyUnsupportedTypeException
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.compute.exception.TextFormatException
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError

/**
 *  base keyword type for compute keywords
 */
interface AnyComputeKeyword : AnyReturnsKeyword {

    @Throws(
        CodingKeyInvalidTypeException::class,
        CodingKeyUnsupportedTypeException::class,
        ComputeException::class,
        TextFormatException::class,
        AnyStoredError::class
    )
    /**
     * The default context has an empty data map, no indices and a null store.
     */
    fun compute(): AnyStoredData = compute(Compute.Context())

    @Throws(
        CodingKeyInvalidTypeException::class,
        CodingKeyUnsupportedTypeException::class,
        ComputeException::class,
        TextFormatException::class,
        AnyStoredError::class
    )
    fun compute(context: Compute.Context): AnyStoredData
}
