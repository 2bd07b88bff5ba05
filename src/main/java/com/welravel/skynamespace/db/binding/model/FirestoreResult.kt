/*
 * Holds one map node in a tree of FirestoreValue items and keeps two flags saying whether anything
 * beneath it still awaits interpolation or compute evaluation. put folds each child's flags,
 * interpolations and compute items into this node. When a child changes, notifyDataChanged
 * recomputes the flags and climbs to the parent only if they changed. A map holding "{returns}"
 * acts as a compute node whose value comes from interpolatedValue once set, otherwise from that
 * compute child.
 */
package com.welravel.skynamespace.db.binding.model

import com.welravel.skynamespace.extensions.getValueForPath
import com.welravel.skynamespace.extensions.inspect
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class FirestoreResult(override val path: String, override var parent: FirestoreValue? = null, initialCapacity: Int = 16) :
    HashMap<String, FirestoreValue>(initialCapacity), FirestoreValue {

    private val _interpolations = mutableListOf<Interpolation>()

    private val _compute = mutableListOf<FirestoreResultCompute>()

    override var hasPendingInterpolation: Boolean = false
        private set

    override var hasComputeToBeEvaluated: Boolean = false
        private set

    /**
     * A FirestoreResult that still has pending work leaves the field and flags untouched, though
     * the parent is still notified. A resolved one is stored as its plain map, and any other
     * value, null included, is stored as given and clears both flags.
     */
    override var interpolatedValue: Any? = null
        set(value) {
            when (value) {
                is FirestoreResult -> {
                    if (!value.hasPendingInterpolation && !value.hasComputeToBeEvaluated) {
                        hasComputeToBeEvaluated = false
                        hasPendingInterpolation = false
                        field = value.toPlainMap()
                    }
                }
                else -> {
                    hasComputeToBeEvaluated = false
                    hasPendingInterpolation = false
                    field = value
                }
            }
            parent?.notifyDataChanged(this)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        when (other) {
            is FirestoreResult -> {
                // Equality rests on content, not path, so two unresolved maps with the same values
                // at different paths compare equal.
                if (interpolatedValue != other.interpolatedValue) return false
                return toValue() == other.toValue()
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "FirestoreResult " + entries.inspect()
    }

    // Falls back to resolving the key as a dot-separated path
    override fun get(key: String): FirestoreValue? = super.get(key) ?: key.split(".").takeIf { it.size > 1 }?.let { getValueForPath(it) }

    /**
     * Compute children are not written under their own key. Their returns and optional default go
     * to "{returns}" and "default" of this object, matching the shape
     * FirestoreResultCompute.toJson writes.
     */
    private fun addJsonElementFromEntry(jsonObject: JsonObject, entry: Map.Entry<String, FirestoreValue>) {
        val (key, firestoreValue) = entry
        when (firestoreValue) {
            is FirestoreResultCompute -> {
                jsonObject.add("{returns}", firestoreValue.returns.toJson())
                firestoreValue.default?.let {
                    jsonObject.add("default", it.toJson())
                }
            }
            else -> {
                jsonObject.add(key, firestoreValue.toJson())
            }
        }
    }

    /**
     * Flags are refreshed from children only while no interpolated value replaces this node.
     * Returns true if either flag changed; for example, pending false and compute true before,
     * then both false after, gives true.
     */
    private fun updateState(): Boolean {
        val prevPendingInterpolation = hasPendingInterpolation
        val prevComputeToEvaluate = hasComputeToBeEvaluated
        if (interpolatedValue == null) {
            hasPendingInterpolation = false
            values.forEach { value ->
                if (value.hasPendingInterpolation) {
                    hasPendingInterpolation = true
                }
            }
            hasComputeToBeEvaluated = false
            compute.forEach { computeItem ->
                if (computeItem.hasComputeToBeEvaluated) {
                    hasComputeToBeEvaluated = true
                }
            }
        }

        return !(prevPendingInterpolation == hasPendingInterpolation && prevComputeToEvaluate == hasComputeToBeEvaluated)
    }

    private fun isCompute(): Boolean = keys.contains("{returns}")

    private fun getComputeValue(): Any? {
        return if (interpolatedValue != null) interpolatedValue else (get("{returns}") as FirestoreResultCompute).toValue()
    }

    /**
     * Flags are only ORed in here, so put can set them but never clear them. A "{returns}" value
     * must be a FirestoreResultCompute or the cast throws, and it replaces the whole compute list.
     * Other keys add their compute items only while no "{returns}" is present.
     */
    override fun put(key: String, value: FirestoreValue): FirestoreValue? {
        hasPendingInterpolation = value.hasPendingInterpolation || hasPendingInterpolation
        hasComputeToBeEvaluated = value.hasComputeToBeEvaluated || hasComputeToBeEvaluated
        _interpolations.addAll(value.interpolations)
        if (key == "{returns}") {
            _compute.clear()
            _compute.add(value as FirestoreResultCompute)
        } else {
            if (!isCompute()) {
                if (value.hasComputeToBeEvaluated) {
                    _compute.addAll(value.compute)
                }
            }
        }
        return super.put(key, value)
    }

    override val interpolations: List<Interpolation>
        get() = _interpolations

    /**
     * A list child contributes only while it still has pending interpolation, and every other
     * child always contributes. The results are concatenated in map iteration order.
     */
    override val interpolationsWithoutCompute: List<Interpolation>
        get() = entries
            .filter { it.key != "{returns}" }
            .mapNotNull { (_, value) ->
                when (value) {
                    is FirestoreResultList -> {
                        if (value.hasPendingInterpolation) {
                            value.interpolationsWithoutCompute
                        }
                        else null
                    }
                    else -> value.interpolationsWithoutCompute
                }
            }
            .fold(listOf()) { acc, interpolations ->
                acc + interpolations
            }

    override val compute
        get() = _compute

    override fun toValue(): Any? {
        return if (isCompute()) {
            getComputeValue()
        } else {
            toPlainMap()
        }
    }

    override fun toJson(): JsonElement {
        val jsonObject = JsonObject()
        entries.forEach {
            addJsonElementFromEntry(jsonObject, it)
        }
        return jsonObject
    }

    /**
     * Propagation stops at the first ancestor whose flags did not change.
     */
    override fun notifyDataChanged(item: FirestoreValue) {
        if (updateState()) {
            parent?.notifyDataChanged(this)
        }
    }

    /**
     * Each kept value is converted with its own toValue, so nested results become nested maps.
     */
    fun toPlainMap(withoutReturns: Boolean = false): Map<String, Any?> {
        val plainMap = mutableMapOf<String, Any?>()
        entries
            .filter {
                !withoutReturns || withoutReturns && it.key != "{returns}"
            }
            .forEach { (key, value) ->
                plainMap[key] = value.toValue()
            }
        return plainMap
    }
}
