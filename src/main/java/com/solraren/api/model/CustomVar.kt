package com.solraren.api.model

import androidx.annotation.Keep

/**
 * Model indexed custom dimension.
 *
 * @param index Index of the custom dimension between 0 and 20.
 * @param name Name of the custom dimension.
 * @param value Value of the custom dimension.
 */
@Keep
class CustomVar(
    val index: Int,
    val name: String,
    val value: String,
) {
    companion object {
        /**
         * The bounds are Longs and both are inclusive per the class doc (0 to 20); the constructor
         * itself does not check index against them.
         */
        const val MIN_VALID_INDEX = 0L
        const val MAX_VALID_INDEX = 20L
    }

    /**
     * @hide
     */
    internal fun toLegacy() =
        com.solraren.android.api.model.CustomVar(
            index,
            name,
            value,
        )
}
