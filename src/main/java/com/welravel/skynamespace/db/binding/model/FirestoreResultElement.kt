package com.welravel.skynamespace.db.binding.model

import com.welravel.skynamespace.db.binding.InterpolationReplacer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.JsonAdapter

/**
 * A single value of a Firestore result that may contain interpolations.
 *
 * When an interpolation value is set the interpolation state is updated and the parent is notified of the change.
 */
@JsonAdapter(FirestoreResultElementSerializer::class)
data class FirestoreResultElement(
    val originalValue: Any?,
    override val path: String = "",
    override val parent: FirestoreValue? = null
) : FirestoreValue {

    private var currentInterpolatedValue: Any? = null
    private var storedValue: Any? = null
    private val interpolationsWithValues: MutableMap<Interpolation, Any?> = mutableMapOf()

    override var interpolations: List<Interpolation> = listOf()
        set(value) {
            // Every declared interpolation starts with a null value, so a later
            // setInterpolationValue counts it as still missing until one is supplied.
            interpolationState = if (value.isEmpty()) {
                InterpolationState.DONE
            } else {
                value.forEach { interpolationsWithValues[it] = null }
                InterpolationState.PENDING
            }
            field = value
        }

    var interpolationState: InterpolationState = InterpolationState.DONE

    override var interpolatedValue: Any?
        get() {
            // Precedence is the fully replaced value, then a value set directly, then the original
            // only when no interpolations were declared; with declared interpolations and neither
            // value set the result is null.
            return currentInterpolatedValue ?: storedValue ?: if (hasInterpolations) null else originalValue
        }
        set(value) {
            storedValue = value
            // Setting null directly marks the element MISSING rather than DONE, and the parent is
            // told on every assignment.
            interpolationState = if (value == null) InterpolationState.MISSING else InterpolationState.DONE
            parent?.notifyDataChanged(this)
        }

    val value: AnyValue?
        get() = if (interpolatedValue == null && interpolationState != InterpolationState.MISSING)
            AnyValue(originalValue)
        else AnyValue(interpolatedValue)

    val hasInterpolations: Boolean
        get() = interpolations.isNotEmpty()

    override val compute: List<FirestoreResultCompute>
        get() = listOf()

    /**
     * MISSING counts as settled, so only PENDING and PARTIAL keep the element waiting.
     */
    override val hasPendingInterpolation: Boolean
        get() = interpolationState != InterpolationState.DONE && interpolationState != InterpolationState.MISSING

    override val interpolationsWithoutCompute: List<Interpolation>
        get() = interpolations

    override val hasComputeToBeEvaluated: Boolean
        get() = false //the element cannot have compute per definition

    override fun notifyDataChanged(item: FirestoreValue) = Unit //not need to be implemented in non composite objects

    private fun jsonElementByType(primitiveValue: Any): JsonElement {
        return when {
            primitiveValue is String -> JsonPrimitive(primitiveValue)
            primitiveValue is Boolean -> JsonPrimitive(primitiveValue)
            primitiveValue is Number -> JsonPrimitive(primitiveValue)
            primitiveValue is AnyValue -> toJsonPrimitive(primitiveValue.value)
            primitiveValue is MissingData -> toJsonPrimitive(primitiveValue.defaultValue)
            primitiveValue is JsonPrimitive -> primitiveValue
            primitiveValue is JsonObject -> (primitiveValue as JsonElement).getValue() as JsonElement
            else -> primitiveValue.let { throw IllegalArgumentException("Type [${it::class.java}] is not supported as JsonPrimitive") } as JsonElement
        }

    }

    private fun toJsonPrimitive(primitiveValue: Any?): JsonElement {
        return if (primitiveValue == null)
            JsonNull.INSTANCE
        else
            jsonElementByType(primitiveValue)
    }

    /**
     * Computes the current interpolated value by replacing all provided interpolations in the original value
     */
    private fun updateCurrentInterpolatedValue() {
        // Replacements always start from the original text, so repeated calls never stack on an
        // earlier result.
        var computedOriginalValue = originalValue.toString()
        interpolationsWithValues
                .filter { it.value != null }
                .forEach {
                    computedOriginalValue = InterpolationReplacer.replaceByType(computedOriginalValue, it.value, it.key.tag)
                }
        currentInterpolatedValue = computedOriginalValue
    }

    /**
     * true if both [value] and [interpolationState] are equal
     */
    override fun equals(other: Any?): Boolean {
        // Elements with the same value but different states are unequal; hashCode uses only value,
        // which stays consistent with this.
        return if (other is FirestoreResultElement) this.value == other.value && this.interpolationState == other.interpolationState
        else false
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    /**
     * Sets the value of the interpolation tag [interpolationTag] to the value [value]
     */
    fun setInterpolationValue(interpolationTag: String, value: Any?) {
        interpolationsWithValues.keys.firstOrNull { value -> value.tag == interpolationTag }?.let {
            interpolationsWithValues[it] = value
        }

        // A supplied null is treated the same as an unsupplied tag, so it keeps the element from
        // reaching DONE.
        val missingInterpValues = interpolationsWithValues.filter { it.value == null }
        interpolationState = when {
            missingInterpValues.isEmpty() -> {
                updateCurrentInterpolatedValue()
                InterpolationState.DONE
            }
            // With all values missing the state is MISSING; with some missing it is PARTIAL.
            missingInterpValues.size == interpolationsWithValues.size -> InterpolationState.MISSING
            missingInterpValues.size < interpolationsWithValues.size -> InterpolationState.PARTIAL
            else -> InterpolationState.PARTIAL
        }

        // This state is always DONE, MISSING or PARTIAL here, so the parent is notified after
        // every call, including calls with an unknown tag.
        if (interpolationState != InterpolationState.PENDING)
            parent?.notifyDataChanged(this)
    }

    /**
     * Returns a JsonElement that best represents the object value.
     * If the original value is replaced by an interpolation there are 3 possible cases
     *
     * * If a replaced value is not null the computed value is returned
     * * If a replaced value is null a JsonNull is returned
     * * If at least one interpolation is not yet provided the original value is returned
     *
     * If no interpolation API was called then the original value is returned
     *
     */
    override fun toJson(): JsonElement {
        return value?.let {
            toJsonPrimitive(it)
        } ?: JsonNull.INSTANCE
    }

    /**
     * Returns a string describing the [value], the [interpolationState] and the [interpolatedValue]
     */
    override fun toString(): String {
        return "FirestoreResultElement: $value, $interpolationState, $interpolatedValue"
    }

    /**
     * Get the correct value according to the state of the element.
     * - If the interpolation is missing the result is null
     * - If the interpolated value is null the original value is used
     * - If the value is a Number the smallest numeric representation is returned
     * - If the value is a [MissingData] its default value is returned
     *
     */
    override fun toValue(): Any? {
        return when {
            // MISSING wins over any original value, so a missing interpolation yields null rather
            // than the template.
            interpolationState == InterpolationState.MISSING -> null
            else -> (interpolatedValue ?: originalValue).let {
                when (it) {
                    is Number -> it.valueAsSmallestHolder()
                    is MissingData -> it.defaultValue
                    else -> it
                }
            }
        }
    }


}
