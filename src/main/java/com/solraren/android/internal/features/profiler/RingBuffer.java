/*
 * Fixed-size buffer that fills its slots in order until full, then overwrites the oldest slot at
 * writeIndex and advances it. snapshot walks from writeIndex forward, so items come back oldest
 * first. Both methods lock the same instance, so a snapshot never sees a half-done add.
 */
package com.solraren.android.internal.features.profiler;

import java.util.ArrayList;

public final class RingBuffer<T> {

    public final int capacity;
    public final ArrayList buffer;
    public int writeIndex = 0;
    public int count = 0;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        // The list is pre-filled with nulls so that set() can write by index from the start.
        this.buffer = new ArrayList(capacity);
        for (int i = 0; i < capacity; i++) {
            this.buffer.add(null);
        }
    }

    public final synchronized void add(ProfilerCache.ValueEntry item) {
        if (count < capacity) {
            ArrayList arrayList = buffer;
            int i = count;
            count = i + 1;
            arrayList.set(i, item);
        } else {
            // Buffer is full: overwrite the oldest entry
            buffer.set(writeIndex, item);
            // For example, with capacity 3 holding a, b, c and writeIndex 0, adding d overwrites
            // slot 0 and moves writeIndex to 1. snapshot then reads slots 1, 2, 0 and returns b,
            // c, d.
            writeIndex = (writeIndex + 1) % capacity;
        }
    }

    public final synchronized ArrayList snapshot() {
        ArrayList list = new ArrayList();
        int index = writeIndex;
        int size = Math.min(count, capacity);
        for (int i = 0; i < size; i++) {
            Object item = buffer.get(index);
            if (item != null) {
                list.add(item);
            }
            index = (index + 1) % capacity;
        }
        return list;
    }
}
