package io.heap.solraren.csbridge.contract

import com.solraren.android.core.communication.heap.HeapInterface.HeapMetadata
import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface
import com.google.protobuf.InvalidProtocolBufferException
import io.heap.solraren.csbridge.proto.replayproperties.v1.ReplayPropertiesOuterClass.ReplayProperties
import io.heap.core.solraren.HeapGoldenTriplet
import java.util.Date

/**
 * Provides an abstraction from Solraren's SDK.
 *
 */
internal interface HeapBridgeChannel {
    /**
     * Value comes straight from the bridge; no unit or range is applied or checked here.
     */
    val sessionTimeout: Int

    /**
     * The last outgoing [HeapMetadata] as seen by Solraren
     */
    var csLastSavedHeapMetadata: HeapMetadata?

    /**
     * Register a Heap instance with the SDK, allowing it to communicate pageview and track events
     */
    fun registerHeap(heapExternalInterface: HeapExternalInterface)

    /**
     * Send a pageview event for the given screen.
     */
    fun send(screenName: String, timestamp: Long)

    /**
     * Send a session start event with session metadata for the current session.
     */
    fun sendSessionStart(heapGoldenTriplet: HeapGoldenTriplet)

    /**
     * Fetch and parse the current session ReplayProperties from SolraRenSDK
     */
    @Throws(InvalidProtocolBufferException::class)
    fun currentSessionReplayProperties(timestamp: Date): ReplayProperties?
}
