/*
 * Presents several lists as one read-only list that interleaves them round by round, working out
 * each element's position from the index through get and size. Search, iteration and subList all
 * go through those two members, so they only see complete rounds.
 */
package com.welravel.skynamespace.compute.model

internal class FlatZippedCollections<T>(collections: List<List<T>>) : List<T> {

    private val collections = collections

    override fun contains(element: T): Boolean =
        indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean =
        elements.all { contains(it) }

    // Elements alternate between the collections: index i is taken from collection i % n at position i / n.
    override operator fun get(index: Int): T {
        // With lists [a,b,c] and [x,y], size is 2*2=4, and index 3 reads list 1 at position 1,
        // which is y; c is never reached.
        val x = index % collections.size
        val y = index / collections.size
        return collections[x][y]
    }

    // Only as many rounds as the shortest collection allows are exposed.
    override val size get() =
        collections.size * (collections.map { it.size }.minOrNull() ?: 0)

    /**
     * This is a linear scan over indices, with each step calling get.
     */
    override fun indexOf(element: T): Int =
        (0 until size).firstOrNull { get(it) == element } ?: -1

    override fun isEmpty() = size == 0

    override fun iterator(): Iterator<T> = object : Iterator<T> {

        var index: Int = 0

        override fun hasNext(): Boolean = index < this@FlatZippedCollections.size

        override fun next(): T {
            if (!hasNext()) throw NoSuchElementException()
            return this@FlatZippedCollections[index++]
        }
    }

    override fun lastIndexOf(element: T): Int =
        (0 until size).lastOrNull { get(it) == element } ?: -1

    override fun listIterator(): ListIterator<T> = listIterator(0)

    /**
     * Builds a new list by mapping each index through get.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<T> =
        (fromIndex until toIndex).map { this.get(it) }

    /**
     * Iterates over a freshly built list of all elements.
     */
    override fun listIterator(index: Int): ListIterator<T> = subList(0, size).listIterator(index)
}
