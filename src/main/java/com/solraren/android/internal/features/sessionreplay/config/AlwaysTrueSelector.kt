/*
 * Accepts every value, so every image masking rule counts as enabled.
 */
package com.solraren.android.internal.features.sessionreplay.config

internal object AlwaysTrueSelector : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean = true
}
