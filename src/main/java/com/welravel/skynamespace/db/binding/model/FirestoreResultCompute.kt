/*
 * Represents one computed entry: an initial returns value, an optional default, and a result
 * assigned once the expression is evaluated. Assigning result moves interpolationState from
 * PENDING to DONE, or to COMPUTING when the result is a value still awaiting work. While
 * COMPUTING, returns and compute read through that result instead of initialReturns. Each change
 * recomputes the two flags and notifies the parent. initialReturns must be set before default,
 * because updateState then reads returns, which throws while initialReturns is null.
 */
package com.welravel.skynamespace.db.binding.model

import com.welravel.skynamespace.db.binding.model.deserializer.FirestoreResultComputeDeserializer
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(FirestoreResultComputeDeserializer::class)
class FirestoreResultCompute(
    override val path: String,
    @Transient override val parent: FirestoreValue? = null
) : FirestoreValue {

    operator fun component1() = returns
    operator fun component2() = default

    @get:SerializedName("{returns}")
    val returns: FirestoreValue
        get() = when (interpolationState) {
            InterpolationState.COMPUTING -> result as FirestoreValue
            else -> initialReturns!!
        }

    var default: FirestoreValue? = null
        set(value) {
            field = value
            updateState()
        }

    override var hasComputeToBeEvaluated: Boolean = true
        private set

    override var hasPendingInterpolation: Boolean = false
        private set

    var initialReturns: FirestoreValue? = null
        set(value) {
            field = value
            updateState()
        }

    /**
     * Used internally to hold the resulting object of replacing the compute with its evaluated expression.
     */
    var result: Any? = null
        set(value) {
            // Any non-FirestoreValue, null included, counts as final and yields DONE. A
            // FirestoreValue still pending work yields COMPUTING and leaves
            // hasPendingInterpolation unchanged, since updateState skips that flag while result is
            // non-null.
            interpolationState = when (value) {
                is FirestoreValue -> {
                    if (!value.hasPendingInterpolation && !value.hasComputeToBeEvaluated) {
                        hasPendingInterpolation = false
                        InterpolationState.DONE
                    } else {
                        InterpolationState.COMPUTING
                    }
                }
                else -> {
                    hasPendingInterpolation = false
                    InterpolationState.DONE
                }
            }
            field = value
            updateState()
            parent?.notifyDataChanged(this)
        }

    @Transient
    var interpolationState = InterpolationState.PENDING
    override val interpolations: List<Interpolation>
        get() = returns.interpolations + (default?.interpolations ?: emptyList())

    /**
     * While COMPUTING, the result's nested compute items stand in for this one. In PENDING and
     * DONE the list is just this item, so it stays listed even after evaluation.
     */
    override val compute: List<FirestoreResultCompute>
        get() = when (interpolationState) {
            InterpolationState.COMPUTING -> when (val res = result) {
                is FirestoreValue -> res.compute
                else -> throw IllegalStateException("Interpolation state is COMPUTING but result is not FirestoreValue [$result]")
            }
            else -> listOf(this)
        }

    val hasInterpolations: Boolean
        get() = interpolations.isNotEmpty()

    override val interpolationsWithoutCompute: List<Interpolation> = emptyList()
    /**
     * Reads always return result. A write only stores the backing field and notifies the parent,
     * without touching result or the flags.
     */
    override var interpolatedValue: Any? = null
        get() = result
        set(value) {
            field = value
            parent?.notifyDataChanged(this)
        }

    /**
     * A FirestoreValue result is unwrapped through its own toValue, so a resolved nested map
     * becomes a plain map.
     */
    override fun toValue(): Any? = (result ?: interpolatedValue).let { interpolatedValue ->
        when (interpolatedValue) {
            is FirestoreValue -> (interpolatedValue).toValue()
            else -> interpolatedValue
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is FirestoreResultCompute && returns == other.returns && default == other.default && parent == other.parent
    }

    override fun hashCode(): Int {
        return returns.hashCode() + (default?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FirestoreResultCompute returns=[$returns], default=[$default], parent=[" + parent.getIdentityHashCode() + "], hasComputeToBeEvaluated=[$hasComputeToBeEvaluated]"
    }

    override fun toJson(): JsonElement {
        val returnJsonElement = returns.toJson()
        val defaultJsonElement = default

        val jsonObject = JsonObject()
        jsonObject.add("{returns}", returnJsonElement)
        defaultJsonElement?.let {
            jsonObject.add("default", it.toJson())
        }
        return jsonObject
    }

    /**
     * Unlike FirestoreResult, this forwards the original changed item rather than this node, and
     * only when this node's flags changed.
     */
    override fun notifyDataChanged(item: FirestoreValue) {
        if (updateState()) {
            parent?.notifyDataChanged(item)
        }
    }

    /**
     * The compute flag follows the state alone and is false only in DONE, so it stays true through
     * PENDING and COMPUTING. Pending is refreshed from returns and default only while result is
     * null.
     */
    private fun updateState(): Boolean {
        val prevPendingInterpolation = hasPendingInterpolation
        val prevComputeToExecute = hasComputeToBeEvaluated
        if (result == null) {
            hasPendingInterpolation = when {
                returns.hasPendingInterpolation -> true
                default?.hasPendingInterpolation == true -> true
                else -> false
            }
        }
        hasComputeToBeEvaluated = when (interpolationState) {
            InterpolationState.DONE -> false
            else -> true
        }
        return !(prevPendingInterpolation == hasPendingInterpolation && prevComputeToExecute == hasComputeToBeEvaluated)
    }
}
