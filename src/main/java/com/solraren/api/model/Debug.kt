package com.solraren.api.model

import androidx.annotation.Keep
import com.solraren.api.contract.LogChannel

import io.heap.core.Heap

/**
 * Configuration for Debug.
 */
@Keep
class Debug {

    /**
     * Level of the logs printed by Solraren.
     */
    var logLevel: LogLevel = LogLevel.INFO
        set(value) {
            field = value
            // The field is stored before Heap is told, so a getter read during the Heap call
            // already sees the new level.
            Heap.setLogLevel(value.toLegacy())
        }

    /**
     * If you wish, pick up the logs from Solraren and pipe them somewhere else.
     */
    var logChannel: LogChannel = DefaultLogChannel()
        set(value) {
            field = value
            // Each assignment wraps the channel in a fresh adapter; Heap receives the adapter, not
            // the channel itself.
            Heap.setLogChannel(value.toLegacy())
        }

    /**
     * This block must stay after the property declarations so that the default values are already
     * assigned when it reads them.
     */
    init {
        // Setters are not called for the initial values, so Heap is initialized explicitly.
        Heap.setLogLevel(logLevel.toLegacy())
        Heap.setLogChannel(logChannel.toLegacy())
    }
}
