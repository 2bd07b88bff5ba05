/*
 * Holds one touch gesture as three parallel lists (timestamps, x positions, y positions) and turns
 * them into a touchGesture protobuf event.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.event
import com.solraren.proto.sessionreplay.v1.touchGesture

internal class TouchGestureEvent : SessionReplayEvent() {

    val timestamps = arrayListOf<Long>()
    val xPositions = arrayListOf<Float>()
    val yPositions = arrayListOf<Float>()

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            touchGesture = touchGesture {
                // Each list is copied in order with no length check, so entries line up only if
                // callers append to all three together.
                unixTimestampsMs.addAll(this@TouchGestureEvent.timestamps)
                // The this@TouchGestureEvent label is needed because inside the builder,
                // xPositions and yPositions resolve to the proto's own repeated fields.
                xPositions.addAll(this@TouchGestureEvent.xPositions)
                yPositions.addAll(this@TouchGestureEvent.yPositions)
            }
        }
    }
}
