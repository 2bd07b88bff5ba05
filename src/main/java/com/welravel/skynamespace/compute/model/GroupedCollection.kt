/*
 * Wraps a flat list whose List members all delegate to items, while iteration yields consecutive
 * sublists of items sized by counts. The overflow setting decides how many groups the iterator
 * produces and how their bounds are found. The iterator fixes its group count once, when it is
 * created. Each call to next then sums the earlier counts to find where the group starts.
 */
package com.welravel.skynamespace.compute.model

import com.welravel.skynamespace.extensions.prefix

internal class GroupedCollection(
    private val items: List<Any>,
    val counts: IntArray,
    val overflow: Overflow = Overflow.TRIMMED,
    remainder: Remainder = Remainder.TRIMMED
) : List<Any> {

    override fun iterator(): Iterator<Any> =
        GroupCollectionIterator(this, counts, overflow)

    private class GroupCollectionIterator(
        val list: List<Any>,
        private val counts: IntArray,
        val overflow: Overflow
    ) : Iterator<Any> {

        private var index = 0

        // This is computed once, from the list size at the moment the iterator is created.
        private var count: Int = countByOverflow()

        private fun countByOverflow(): Int { when (overflow) {
            Overflow.TRIMMED -> {
                var sum = 0
                // Counts the groups selected by prefix while the running total stays at or below
                // list.size.
                return counts.prefix { sum += it; sum <= list.size }.size
            }
            Overflow.GROUPED -> {
                var sum = 0
                val real = counts.prefix { sum += it; sum <= list.size }.size
                // With 7 items and counts [3,2], sum is 5, so a third group is added and it holds
                // items 5 and 6.
                return if (sum < list.size) real + 1 else real
            }
            Overflow.PATTERNED -> {
                var count = 0
                var i = 0
                while (true) {
                    // Cycles through counts. With counts [2,3] and 7 items the totals are 2, 5, 7
                    // and 10, so the result is 3 groups.
                    count += counts[i % counts.size]
                    if (count > list.size) return i
                    i++
                }
                throw IllegalStateException()
            }
        } }

        override fun hasNext(): Boolean = index < count

        override fun next(): Any {
            if (!hasNext()) throw NoSuchElementException()
            val currentIndex = index++
            return when (overflow) {
                Overflow.TRIMMED -> {
                    // The start offset is recomputed on every call by summing the counts of the
                    // groups before this one.
                    val startIndex: Int = counts.prefix(currentIndex).sum()
                    val endIndex: Int = startIndex + counts[currentIndex]
                    list.subList(startIndex, endIndex)
                }
                Overflow.GROUPED -> {
                    val startIndex: Int = counts.prefix(currentIndex).sum()
                    // This branch handles the extra group added by countByOverflow, which runs to
                    // the end of the list.
                    if (currentIndex > counts.size - 1) {
                        list.subList(startIndex, list.size)
                    } else {
                        val endIndex: Int = startIndex + counts[currentIndex]
                        list.subList(startIndex, endIndex)
                    }
                }
                Overflow.PATTERNED -> {
                    // The reduce starts at 0 and adds the cyclic count of each earlier group. For
                    // currentIndex 2 with counts [2,3] it gives 0+2+3=5.
                    val startIndex = (0..currentIndex).reduce { acc, i ->
                        acc + counts[(i - 1) % counts.size]
                    }
                    val endIndex: Int = startIndex + counts[currentIndex % counts.size]
                    list.subList(startIndex, endIndex)
                }
            }
        }
    }

    /**
     * Size counts the ungrouped items, not the number of groups that iteration yields.
     */
    override val size: Int
        get() = items.size

    override fun contains(element: Any): Boolean =
        items.contains(element)

    override fun containsAll(elements: Collection<Any>): Boolean =
        items.containsAll(elements)

    override fun get(index: Int): Any {
        return items[index]
    }

    override fun indexOf(element: Any): Int =
        items.indexOf(element)

    override fun isEmpty(): Boolean =
        items.isEmpty()

    override fun lastIndexOf(element: Any): Int =
        items.lastIndexOf(element)

    /**
     * Walks the items one by one, not in groups.
     */
    override fun listIterator(): ListIterator<Any> =
        items.listIterator()

    override fun listIterator(index: Int): ListIterator<Any> =
        items.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): List<Any> =
        items.subList(fromIndex, toIndex)
}
