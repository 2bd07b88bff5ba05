/*
 * Turns a deserialized sort predicate into a pairwise ordering check for stored values. A
 * Predicate holds an optional key path and an order. areInIncreasingOrder captures a compute
 * context and returns a lambda that takes the keyed field from both values and passes them to a
 * LESS Comparison, evaluated on a copy of that context. The lambda answers true or false, or null
 * when the extracted values are equal, the result is not a Boolean, or extraction or comparison
 * throws.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.exception.CodingKeyInvalidTypeException
import com.welravel.skynamespace.compute.exception.CodingKeyNotFoundException
import com.welravel.skynamespace.compute.exception.CodingKeyUnsupportedTypeException
import com.welravel.skynamespace.compute.keyword.decoder.ArraySortPredicateDeserializer
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.CodingKey
import com.welravel.skynamespace.compute.model.get
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(ArraySortPredicateDeserializer::class)
data class Predicate(
    val keyPath: List<CodingKey>? = null,
    val order: PredicateOrder,
    override var logger: SkyLogger = computeLogger,
) : NamespaceLogger {

    /**
     * Each call builds a new lambda bound to the given context. For example, if a and b both
     * resolve to 3 under keyPath, the lambda returns null, not false.
     */
    fun areInIncreasingOrder(context: Compute.Context) =
        lambda@{ a: AnyStoredData, b: AnyStoredData ->
            return@lambda try {
                debug { "path is $keyPath [${a.value}] - [${b.value} $order" }
                // Fall back to the whole value when there is no key path or it resolves to nothing
                val aEquals = keyPath?.let { a.get(it) } ?: a
                val aStored = AnyStoredData(aEquals)
                val bEquals = keyPath?.let { b.get(it) } ?: b
                val bStored = AnyStoredData(bEquals)

                // Equality is checked on the wrapped extracted values before any comparison, so
                // ties give null rather than a Boolean.
                if (aStored == bStored) {
                    debug { "Equal returning null" }
                    null
                } else {
                    // The operation is always LESS, so direction is carried only by the fourth
                    // operand, which is true exactly when order is DESCENDING.
                    val comparison = Comparison(
                        Operation.LESS,
                        Computed.Value<AnyStoredData>(aStored),
                        Computed.Value<AnyStoredData>(bStored),
                        Computed.Value<Boolean>(AnyStoredData(order != PredicateOrder.ASCENDING))
                    )

                    // The safe cast turns any non-Boolean result from compute into null.
                    val result = comparison.compute(context.copy()).value as? Boolean
                    debug { "areInIncreasingOrder: result [$result] for - $aStored, $bStored" }
                    result
                }
            } catch (ex: CodingKeyNotFoundException) {
                err(ex) { "Unable to get value [$a] or [$b]." }
                null
            } catch (ex: CodingKeyUnsupportedTypeException) {
                err(ex) { "Unable to get value, unsupported type." }
                null
            } catch (ex: CodingKeyInvalidTypeException) {
                err(ex) { "Key type is not valid for value." }
                null
            } catch (ex: Exception) {
                logger.logExceptionToCrashlytics(ex)
                err(ex) { "Unexpected exception caught. Values - [$a], [$b]" }
                null
            }
        }

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "🖥"
}
