/*
 * Implements the bridge contract by forwarding every call to the static HeapBridge and Solraren
 * entry points, keeping no state of its own. Pageviews, session starts, registration and the
 * session timeout pass straight through. The last-saved metadata property reads and writes through
 * HeapBridge on each access, so nothing is cached here. Replay properties arrive as raw bytes and
 * are parsed into a protobuf message.
 */
package io.heap.solraren.csbridge.impl

import com.solraren.android.Solraren
import com.solraren.android.core.communication.heap.HeapInterface.HeapMetadata
import com.solraren.android.internal.features.bridge.heap.HeapBridge
import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface
import com.google.protobuf.InvalidProtocolBufferException
import io.heap.solraren.csbridge.contract.HeapBridgeChannel
import io.heap.solraren.csbridge.proto.replayproperties.v1.ReplayPropertiesOuterClass.ReplayProperties
import io.heap.solraren.csbridge.toHeapMetadata
import io.heap.core.solraren.HeapGoldenTriplet
import java.util.Date

/**
 * Communicates with the SolraRen Bridge (CSBridge).
 *
 */
internal class DefaultHeapBridgeChannel : HeapBridgeChannel {
    override fun send(screenName: String, timestamp: Long) = HeapBridge.send(screenName, timestamp)

    override fun sendSessionStart(heapGoldenTriplet: HeapGoldenTriplet) {
        // If the triplet cannot be converted to metadata (null), no session start is sent and
        // nothing is reported.
        heapGoldenTriplet.toHeapMetadata()?.let { HeapBridge.sendHeapSessionStart(it) }
    }

    override fun registerHeap(heapExternalInterface: HeapExternalInterface) =
        HeapBridge.registerHeap(heapExternalInterface)

    override val sessionTimeout: Int
        get() = HeapBridge.getSessionTimeout()

    @Throws(InvalidProtocolBufferException::class)
    override fun currentSessionReplayProperties(timestamp: Date): ReplayProperties? {
        // The Date is handed over as epoch milliseconds through its time value.
        val replayPropertiesByteArray = Solraren.currentSessionReplayProperties(
            timestamp.time
        )
        // A null byte array yields null without parsing; malformed bytes make parseFrom throw
        // InvalidProtocolBufferException, which is declared and left to the caller.
        return replayPropertiesByteArray?.let {
            ReplayProperties.parseFrom(replayPropertiesByteArray)
        }
    }

    /**
     * This property has no backing field, so every get and set goes to HeapBridge.
     */
    override var csLastSavedHeapMetadata: HeapMetadata?
        get() = HeapBridge.getLastSavedHeapMetadata()
        set(value) {
            HeapBridge.setLastSavedHeapMetadata(value)
        }
}
