/*
 * Pairs a tagged key with a value-producing function; equality and hashing use only the key, so
 * same-key entries collapse in sets and maps.
 */
package com.welravel.skynamespace.session.model

import com.welravel.skynamespace.tag.TaggedKey

internal class ComputedData(
    val key: TaggedKey,
    val value: () -> Any
) {
    override fun equals(other: Any?): Boolean {
        return if (other is ComputedData) key == other.key else false
    }

    override fun hashCode(): Int = key.hashCode()

    /**
     * Prints the function's hash instead of calling it, so logging never runs the computation.
     */
    override fun toString(): String = "ComputeData: key: $key, value: ${value.hashCode()}"
}
