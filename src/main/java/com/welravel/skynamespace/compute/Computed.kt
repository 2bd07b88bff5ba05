package com.welravel.skynamespace.compute

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.exception.CodingKeyInvalidTypeException
import com.welravel.skynamespace.compute.exception.CodingKeyUnsupportedTypeException
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.compute.exception.TextFormatException
import com.welravel.skynamespace.compute.extension.getValue
import com.welravel.skynamespace.compute.extension.isCompute
import com.welravel.skynamespace.compute.keyword.indentString
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.compute.model.CodingKey
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

class Computed<out T>(
        override var default: AnyStoredData? = null,
        override var keyword: Keyword? = null,
        override var data: AnyStoredData,
        override val type: TypeToken<@UnsafeVariance T>,
        override val logger: SkyLogger = getComputeLogger()
) : ComputedValue<T>, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE
    override val emoji: String
        get() = "🖥 ${getIdentityHashCode()}"

    /**
     * Falls back to the default value, or to an empty value for a few known types,
     * when computing fails.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(ComputeException::class)
    fun handleComputeException(ex: Exception, from: String): T {
        err(ex) { "Computed.compute exception thrown [$from] [${ex.message} for [$keyword]" }
        err(ex) { "default is [$default] [${type.rawType}]" }
        val defaultData = default
        // A default whose value is JsonNull counts as absent, so it falls through to the per-type
        // empty values.
        val result: Any? = if (defaultData != null && defaultData.value != JsonNull.INSTANCE) {
            defaultData.decode(type)
        } else {
            debug { "Computed.compute default is null" }
            when (type.rawType) {
                String::class.java, Any::class.java -> ""
                // An AnyStoredError is wrapped as data; any other exception yields the default,
                // which may be null here.
                AnyStoredData::class.java -> if (ex is AnyStoredError) AnyStoredData(ex) else defaultData
                Boolean::class.java -> false
                else -> throw ComputeException("Unable to handle keyword [$keyword]", ex)
            }
        }
        // Unchecked cast: the fallback values match T only because they were chosen by
        // type.rawType.
        return result as T
    }

    /**
     * Computes the object when it describes a compute keyword, using its "default" entry if that fails.
     */
    @Throws(
            CodingKeyInvalidTypeException::class,
            CodingKeyUnsupportedTypeException::class,
            ComputeException::class,
            TextFormatException::class,
            AnyStoredError::class
    )
    fun handleJsonObject(result: AnyStoredData, context: Compute.Context): T {
        val jsonObject = result.asJsonObject
        // Only objects marked as compute are evaluated; any other object is decoded directly as T.
        return if (jsonObject.isCompute()) {
            try {
                val which = Compute.Which.init(jsonObject)
                which.keyword.from(which.data).compute(context).decode(type)
            } catch (e: Exception) {
                // Without a "default" entry the original exception propagates unchanged to the
                // caller.
                if (!jsonObject.has("default")) {
                    throw e
                }
                // The default is decoded as given and not computed again, so a compute object
                // stored there is not evaluated.
                AnyStoredData(jsonObject.get("default")).decode(type)
            }
        } else {
            result.decode(type)
        }
    }

    /**
     * CodingKey targets keep the primitive itself; every other type gets its plain value,
     * optionally wrapped.
     */
    inline fun <reified E> handlePrimitive(jsonPrimitive: JsonPrimitive, wrapResult: Boolean = false): Any =
            if (E::class.java == CodingKey::class.java) CodingKey(jsonPrimitive) else jsonPrimitive.getValue(wrapResult)

    override fun toString(): String {
        val b = StringBuilder("Computed:")
        default?.let {
            // Identity comparison against the JsonNull singleton hides defaults that hold
            // JsonNull.
            if (it.value !== JsonNull.INSTANCE) {
                b.append(" default: [${it.value}]")
            }
        }
        keyword?.let {
            // With a keyword the data goes on its own indented line after it; without one it stays
            // on the same line.
            b.append(" keyword: [$it]\n").append(indentString(1) + data)
        } ?: run {
            b.append(" data [${data.value}]")
        }

        return b.toString()
    }
}
