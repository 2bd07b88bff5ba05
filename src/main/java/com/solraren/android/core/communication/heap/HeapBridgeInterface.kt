/*
 * Declares a bridge where screen views are pushed in, while registration, session metadata and
 * foreground state are queried back, with metadata results possibly null.
 */
package com.solraren.android.core.communication.heap

interface HeapBridgeInterface {
    fun onScreenViewEvent(
        title: String,
        timestamp: Long,
        customVariables: Map<String, String>?,
        isHeapPageView: Boolean,
        heapSourceInfo: HeapInterface.HeapSourceInfo,
    )

    fun isHeapRegistered(): Boolean
    fun extendOrCreateSession(): HeapInterface.HeapMetadata?
    fun getLastSavedMetadata(): HeapInterface.HeapMetadata?
    fun isInForeground(): Boolean
}
