/*
 * A list of FirestoreValue children that is itself a FirestoreValue: list operations go to the
 * backing mutable list, and two cached flags record whether any child has a pending interpolation
 * or compute still to evaluate. updateState recomputes the flags when the list is built with
 * items, on addAll, when interpolatedValue is assigned, and when a child calls notifyDataChanged.
 * Only that last path forwards a change up to the parent. add, set, remove and clear leave the
 * flags untouched, so after those a caller needs addAll or a notification to bring them up to
 * date.
 */
package com.welravel.skynamespace.db.binding.model

import com.google.gson.JsonArray
import com.google.gson.JsonElement

class FirestoreResultList(
        private val items: MutableList<FirestoreValue> = mutableListOf(),
        override val path: String,
        override val parent: FirestoreValue? = null

) : MutableList<FirestoreValue> by items, FirestoreValue {

    /**
     * Elements and results always contribute their interpolations, while a child list contributes
     * only when its cached pending flag is true; any other kind of child contributes nothing.
     */
    override val interpolations: List<Interpolation>
        get() = items.map {
            when(it) {
                is FirestoreResultElement -> it.interpolations
                is FirestoreResultList -> when {
                    it.hasPendingInterpolation -> it.interpolations
                    else -> null
                }
                is FirestoreResult -> it.interpolations
                else -> null
            }
        }
        .filterNotNull()
        .flatMap { it }

    /**
     * Unlike interpolations, every child that is not a list contributes here; a child list still
     * contributes only while its pending flag is set.
     */
    override val interpolationsWithoutCompute: List<Interpolation>
        get() = items.map {
            when(it) {
                is FirestoreResultList -> when {
                    it.hasPendingInterpolation -> it.interpolationsWithoutCompute
                    else -> null
                }
                else -> it.interpolationsWithoutCompute
            }
        }
        .filterNotNull()
        .flatMap { it }


    private var pendingInterpolation = false
    private var computeToBeEvaluated = false

    override val hasPendingInterpolation: Boolean
        get() =  pendingInterpolation

    override val hasComputeToBeEvaluated: Boolean
        get() = computeToBeEvaluated

    /**
     * The getter returns the stored value when one is set. With nothing stored and nothing
     * pending, it builds a fresh plain value through toValue. With nothing stored and something
     * pending, it gives null. The setter refreshes the flags but does not notify the parent.
     */
    override var interpolatedValue: Any? = null
        get() = field ?: if (!hasPendingInterpolation) {
            toValue()
        } else {
            null
        }
        set(value) {
            field = value
            updateState()
        }

    /**
     * A list built with children starts with flags that match them; an empty list keeps both flags
     * false.
     */
    init {
        if (isNotEmpty()) {
            updateState()
        }
    }

    override fun add(index: Int, element: FirestoreValue) {
        items.add(index, element)
    }

    override fun add(element: FirestoreValue): Boolean {
        return items.add(element)
    }

    override fun addAll(index: Int, elements: Collection<FirestoreValue>): Boolean {
        return items.addAll(index, elements)
    }

    /**
     * This is the only add that refreshes the flags, and the refresh is skipped while the list is
     * still empty.
     */
    override fun addAll(elements: Collection<FirestoreValue>): Boolean {
        return items.addAll(elements).also {
            if (isNotEmpty()) {
                updateState()
            }
        }
    }

    override fun clear() {
        items.clear()
    }

    override fun contains(element: FirestoreValue): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<FirestoreValue>): Boolean {
        return items.containsAll(elements)
    }


    /**
     * hashCode uses only items and path, which equal lists always share, so it stays consistent
     * with this equality.
     */
    override fun equals(other: Any?): Boolean {
        return other is FirestoreResultList &&
                path == other.path &&
                parent == other.parent &&
                items == other.items
    }

    override fun get(index: Int): FirestoreValue {
        return items[index]
    }

    // Resolves paths such as "[2].child.name": the first segment selects an item by index,
    // the remainder is looked up in that item.
    fun get(path: String): FirestoreValue? {
        // For "[2].child.name", the segments are "[2]", "child" and "name"; item 2 must be a
        // FirestoreResult, which then resolves "child.name". The regex is not anchored, so "x[3]"
        // also selects index 3. A first segment with no bracketed number gives null, and an index
        // past the end throws from items.
        val splitPath = path.split(".")
        if (splitPath.isNotEmpty()) {
            val regex = Regex("\\[([0-9]+)\\]")
            val groups = splitPath.first().let { first ->
                regex.find(first)
            }
            return groups?.destructured?.let { (index) ->
                val indexInt = Integer.parseInt(index)
                items[indexInt].let { firestoreValue ->

                    if (splitPath.drop(1).isNotEmpty()) {
                        when (firestoreValue) {
                            is FirestoreResult -> firestoreValue.get(splitPath.drop(1).joinToString("."))
                            else -> throw IllegalStateException("get for " + path + " / " + indexInt + " is not supported " + firestoreValue)
                        }
                    } else {
                        firestoreValue
                    }
                }
            }
        } else {
            return null
        }
    }

    override fun indexOf(element: FirestoreValue): Int {
        return items.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): MutableIterator<FirestoreValue> {
        return items.iterator()
    }

    override fun lastIndexOf(element: FirestoreValue): Int {
        return items.lastIndexOf(element)
    }

    override fun listIterator(): MutableListIterator<FirestoreValue> {
        return items.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<FirestoreValue> {
        return items.listIterator(index)
    }

    override fun remove(element: FirestoreValue): Boolean {
        return items.remove(element)
    }

    override fun removeAll(elements: Collection<FirestoreValue>): Boolean {
        return items.removeAll(elements)
    }

    override fun removeAt(index: Int): FirestoreValue {
        return items.removeAt(index)
    }

    override fun retainAll(elements: Collection<FirestoreValue>): Boolean {
        return items.retainAll(elements)
    }

    override fun set(index: Int, element: FirestoreValue): FirestoreValue {
        return items.set(index, element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<FirestoreValue> {
        return items.subList(fromIndex, toIndex)
    }

    /**
     * Children are converted in list order, and the array is presized to the current size.
     */
    override fun toJson(): JsonElement {
        val jsonList = JsonArray(size)
        forEach {
            jsonList.add(it.toJson())
        }
        return jsonList
    }

    /**
     * Returns a List of each child's plain value, in order.
     */
    override fun toValue(): Any? {
        return map {
            it.toValue()
        }
    }

    override fun hashCode(): Int {
        return items.hashCode() + path.hashCode()
    }

    /**
     * The parent is told only when one of this list's flags flipped, so a notification stops
     * climbing at the first ancestor whose state is unchanged; the original child, not this list,
     * is what gets passed up.
     */
    override fun notifyDataChanged(item: FirestoreValue) {
        if (updateState()) {
            parent?.notifyDataChanged(item)
        }
    }

    // Returns true when either flag changed
    private fun updateState(): Boolean {
        // Each flag becomes true when at least one child reports it; for example, children with
        // pending flags false and true make this list pending.
        val previousPending = hasPendingInterpolation
        val previousCompute = hasComputeToBeEvaluated
        pendingInterpolation = firstOrNull {
            it.hasPendingInterpolation
        } != null

        computeToBeEvaluated = firstOrNull {
            it.hasComputeToBeEvaluated
        } != null

        return previousPending != hasPendingInterpolation || previousCompute != hasComputeToBeEvaluated
    }

    /**
     * Concatenates every child's compute entries in list order.
     */
    override val compute: List<FirestoreResultCompute>
        get() {
            emptyList<FirestoreResultCompute>()
            System.nanoTime()

            return this.map {
                it.compute
            }.flatten().also {
                System.nanoTime()
            }
        }
}
