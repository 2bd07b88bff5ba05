/*
 * Consumes store results for a tag's path prefix and forwards a new prefix to the garden's prefix
 * handler. Only Value results are acted on; any other result is just logged. The state that
 * decides whether to forward, lastPrefixUpdate and isFirstRun, lives on the garden.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.tag.TagInfo

import io.reactivex.rxjava3.functions.Consumer

internal class PrefixUpdateHandler(
        private val garden: Garden<*, *>,
        private val tag: TagInfo
) : Consumer<StoreResult> {

    override fun accept(result: StoreResult) {
        garden.debug { "Got a pathPrefix for [$tag] update to $result" }
        when (result) {
            is StoreResult.Value -> {

                val value = result.get.value() as String

                // only react to a changed prefix, or on the first run
                if (garden.lastPrefixUpdate != value || garden.isFirstRun) {

                    // Clearing the flag before forwarding means a later result carrying the same
                    // value is dropped. For example, the first "a" forwards even if it matches the
                    // recorded prefix, and a second "a" does not.
                    garden.isFirstRun = false

                    // record this for later
                    garden.lastPrefixUpdate = value

                    garden.prefixHandler.onPrefixUpdate(value)
                }
            }
            else -> {}
        }
    }
}
