/*
 * Turns stored JSON data into typed values. A Computed holds the data, an optional keyword, an
 * optional default and a TypeToken for the wanted type. The compute extensions take the result of
 * computer()?.compute(context), or the raw data when that is null. They then return it directly,
 * decode it, or resolve a nested compute object. List overloads send each array element through
 * mapValueToType or handleObject, and nested keywords fall back to their "default" entry. Any
 * failure that escapes ends in handleComputeException, which uses the default or a type-based
 * empty value. The global indentLevel only shapes debug log indentation.
 */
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
import com.welravel.skynamespace.compute.model.Decodable
import com.welravel.skynamespace.compute.model.DecodableList
import com.welravel.skynamespace.compute.model.isCompute
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.extensions.identityHashCode
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.reflect.full.isSubclassOf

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
        // A default holding JsonNull counts as absent. For example, a JsonNull default with type
        // String yields "" rather than a decode of null.
        val result: Any? = if (defaultData != null && defaultData.value != JsonNull.INSTANCE) {
            defaultData.decode(type)
        } else {
            debug { "Computed.compute default is null" }
            when (type.rawType) {
                String::class.java, Any::class.java -> ""
                // For an AnyStoredData type, only an AnyStoredError is wrapped. Any other
                // exception returns defaultData, which here is null or holds JsonNull.
                AnyStoredData::class.java -> if (ex is AnyStoredError) AnyStoredData(ex) else defaultData
                Boolean::class.java, Boolean::class.javaObjectType -> false
                else -> throw ComputeException("Unable to handle keyword [$keyword]", ex)
            }
        }
        // The cast is unchecked because T is erased, so no type check happens at this point.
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
    /**
     * Called by compute when the result is a JSON object. A plain object is decoded directly,
     * while a compute object is resolved through its keyword first.
     */
    fun handleJsonObject(result: AnyStoredData, context: Compute.Context): T {
        val jsonObject = result.asJsonObject
        return if (jsonObject.isCompute()) {
            try {
                val which = Compute.Which.init(jsonObject)
                which.keyword.from(which.data).compute(context).decode(type)
            } catch (e: Exception) {
                // Without a "default" entry the failure is rethrown, so the outer compute routes
                // it to handleComputeException.
                if (!jsonObject.has("default")) {
                    throw e
                }
                // This default is decoded as it stands and is not computed, even when it is itself
                // a compute object. handleComputeInResponse differs on this point.
                AnyStoredData(jsonObject.get("default")).decode(type)
            }
        } else {
            result.decode(type)
        }
    }

    /**
     * E is reified, so the check sees the caller's element type. A requested CodingKey wraps the
     * primitive, and anything else is unwrapped by getValue with the given wrapResult.
     */
    inline fun <reified E> handlePrimitive(jsonPrimitive: JsonPrimitive, wrapResult: Boolean = false): Any =
            if (E::class.java == CodingKey::class.java) CodingKey(jsonPrimitive) else jsonPrimitive.getValue(wrapResult)

    companion object {
        /**
         * A Computed that holds [data] as it is, with no keyword.
         */
        inline fun <reified T> Value(data: AnyStoredData): Computed<T> = Computed(null, null, data, object : TypeToken<T>() {})
    }

    /**
     * The default is shown only when it is not JsonNull. With a keyword, the data goes on its own
     * indented line after it.
     */
    override fun toString(): String {
        val b = StringBuilder("Computed:")
        default?.let {
            if (it.value !== JsonNull.INSTANCE) {
                b.append(" default: [${it.value}]")
            }
        }
        keyword?.let {
            b.append(" keyword: [$it]\n").append(indentString(1) + data)
        } ?: run {
            b.append(" data [${data.value}]")
        }

        return b.toString()
    }
}


/**
 * Top-level mutable state shared by every Computed on every thread. Only the any-list overload
 * changes it, around nested objects, and the debug lines read it for indentation.
 */
var indentLevel = 0

/**
 * Computes [computed] in [context]; the keywords call it in this form, lists through the list overloads below.
 */
@Throws(ComputeException::class)
@JvmName("computeValue")
fun <T> compute(computed: Computed<T>, context: Compute.Context = Compute.Context()): T = computed.compute(context)

/**
 * Both list overloads have the same erased JVM signature, and the distinct JvmName values keep
 * them apart.
 */
@Throws(ComputeException::class)
@JvmName("computeDecodableList")
inline fun <reified E : Decodable> compute(computed: Computed<DecodableList<E>>, context: Compute.Context): DecodableList<E> =
    computed.compute(context)

@Throws(ComputeException::class)
@JvmName("computeAnyList")
inline fun <reified E : Any> compute(computed: Computed<DecodableList<E>>, context: Compute.Context): DecodableList<E> =
    computed.compute(context)

@Suppress("UNCHECKED_CAST")
@Throws(ComputeException::class)
fun <T> Computed<T>.compute(context: Compute.Context = Compute.Context()): T {
    return try {
        debug { "${indentString(indentLevel)} Compute about to evaluate $this" }
        // Pushed before evaluation and popped in the finally block below, so the stack stays
        // balanced even when evaluation throws.
        addToStack(keyword, data.hashCode())
        val result = (computer()?.compute(context) ?: data).throwIfAnyStoredError()
        debug { "${indentString(indentLevel)} got a result $result for [${data.hashCode()}]" }
        when {
            // The checks run in order, and each compares exact classes, so a subclass falls
            // through to decode. First, a raw value already of the wanted class (for example a
            // String for type String) is returned unwrapped. Next, the wrapper itself is returned
            // when AnyStoredData is wanted. Then JSON objects may hold a nested compute, and
            // everything else is decoded.
            result.value.javaClass == type.rawType -> result.value
            result.javaClass == type.rawType -> result
            result.isJsonObject -> handleJsonObject(result, context)
            else -> {
                debug { "${indentString(indentLevel)} RESULT for $this IS [$result] [${result.javaClass}] isn't of type [${type.rawType}]" }
                result.decode(type)
            }
        } as T
    } catch (fail: Exception) {
        // Failures from any step above, including handleJsonObject rethrows, end here.
        // handleComputeException may still throw a ComputeException.
        debug { "${indentString(indentLevel)} did NOT compute" }
        handleComputeException(
            fail,
            "base"
        )
    } finally {
        popStack()
    }
}

/**
 * Overload for lists of Decodable elements; with wrapResult set, primitives and plain values may
 * come back wrapped rather than bare; it is set by default for lists of AnyStoredData.
 */
@Throws(ComputeException::class)
inline fun <reified E : Decodable, T : DecodableList<E>> Computed<T>.compute(
        context: Compute.Context,
        wrapResult: Boolean = E::class.java == AnyStoredData::class.java): DecodableList<E> {

    return try {
        debug { "${indentString(indentLevel)} Compute about to evaluate decodable list $this" }
        // anyArray can return null, and a null array becomes an empty DecodableList below.
        val anyArray = (computer()?.compute(context) ?: data).throwIfAnyStoredError().anyArray()
        debug { "${indentString(indentLevel)} got an array $anyArray" }

        val array = anyArray?.map {
            // Each element is mapped separately with a fresh TypeToken that captures the reified
            // E. wrapResult decides whether primitives and plain values come back wrapped.
            val result = mapValueToType(it, context, wrapResult, object : TypeToken<E>() {})
            debug { "${indentString(indentLevel)}ARRAY11 R evaluated result to: $result" }
            result
        }

        debug { "${indentString(indentLevel)} got a decodable list $array" }
        DecodableList<E>(array ?: emptyList<Any>())
    } catch (err: Exception) {
        // Failures in any element abort the whole list and fall back to the default for the list
        // type.
        handleComputeException(
            err,
            "decodable list"
        )
    }
}

/**
 * Overload for lists whose element type is any class. A result that is itself a compute object is
 * resolved once as a whole list, while otherwise each element is resolved on its own.
 */
@Throws(ComputeException::class)
inline fun <reified E : Any, T : DecodableList<E>> Computed<T>.compute(
        context: Compute.Context
): DecodableList<E> {

    return try {
        debug { "${indentString(indentLevel)} Compute about to evaluate any list $this" }
        val evaluation = (computer()?.compute(context) ?: data).throwIfAnyStoredError()
        debug { "${indentString(indentLevel)} got a result $evaluation" }

        if (evaluation.isCompute()) {
            val o = handleObject<DecodableList<E>, T>(
                evaluation.asJsonObject,
                context,
                identityHashCode,
                object : TypeToken<DecodableList<E>>() {}
            )
            // A non-list result throws IllegalStateException, which the catch below routes to
            // handleComputeException.
            check(o is List<*>) { "Evaluated value was not of type list ${o.javaClass}" }
            @Suppress("UNCHECKED_CAST")
            DecodableList(o as List<Any>)
        } else {
            val anyArray = evaluation.anyArray()
            debug { "${indentString(indentLevel)} got an array $anyArray" }

            val array = anyArray?.map {
                debug { "${indentString(indentLevel)}**** ANY type is $it - ${it.javaClass} ${E::class.java}" }
                val result = when (it) {
                    is JsonObject -> {
                        // Nested objects are logged one level deeper
                        indentLevel++
                        val intermediate = handleObject<E, T>(it, context, identityHashCode, object : TypeToken<E>() {})
                        indentLevel--
                        intermediate
                    }
                    is JsonPrimitive -> {
                        when {
                            // A CodingKey element type wraps the primitive; otherwise the
                            // primitive is unwrapped bare, because getValue gets false here.
                            E::class.java == CodingKey::class.java -> CodingKey(it)
                            else -> it.getValue(false)
                        }
                    }
                    else -> it
                }
                debug { "${indentString(indentLevel)}ARRAY222 M evaluated result to: $result [v is $it]" }
                result
            }

            debug { "${indentString(indentLevel)} got an any list $array" }
            DecodableList<E>(array ?: emptyList<Any>())
        }
    } catch (err: Exception) {
        handleComputeException(
            err,
            "any list"
        )
    }
}

@Throws(
    CodingKeyInvalidTypeException::class,
    CodingKeyUnsupportedTypeException::class,
    ComputeException::class,
    TextFormatException::class,
    AnyStoredError::class
)
/**
 * Builds the keyword instance from the object's data. It either returns that instance, when the
 * wanted type is a ComputeKeyword, or computes it and decodes the result.
 */
inline fun <reified E : Any, T> Computed<T>.getKeywordOrValue(jsonObject: JsonObject, context: Compute.Context, type: TypeToken<E>): Any {
    try {
        val which = Compute.Which.init(jsonObject)
        debug { "Trying keyword [${which.keyword}]" }
        val keyword = which.keyword.from.invoke(which.data)
        // A keyword requested as the result type is returned as it is
        val result: Any = if (E::class.isSubclassOf(ComputeKeyword::class)) {
            debug { "(Result is a keyword, returned without compute())." }
            keyword
        } else {
            keyword.compute(context).decode(type)
        }
        debug { "EVAL is $result [${result.javaClass}]" }
        return result
    } catch (fail: Exception) {
        // The error is logged and rethrown unchanged, so each caller chooses its own fallback.
        err(fail, true) { "Error while resolving keyword or raw value of type `$type` <$jsonObject>" }
        throw fail
    }
}

@Throws(
    CodingKeyInvalidTypeException::class,
    CodingKeyUnsupportedTypeException::class,
    ComputeException::class,
    TextFormatException::class,
    AnyStoredError::class
)
/**
 * Two levels of fallback apply here. If the keyword fails, a plain "default" is decoded as it is,
 * while a compute default goes to handleComputeInDefault, which tries it and then that default's
 * own "default". For example, with keyword A whose default is keyword B with default 5: A fails, B
 * fails, and 5 is decoded.
 */
inline fun <reified E : Any, T> Computed<T>.handleComputeInResponse(jsonObject: JsonObject, context: Compute.Context, type: TypeToken<E>): Any {
    debug { "💙 About to compute a keyword response $jsonObject." }
    return try {
        getKeywordOrValue(jsonObject, context, type)
    } catch (err: Exception) {
        debug { "]About to enter keyword response. Got error: ${err.message}" }
        when {
            jsonObject.has("default") -> {
                val defaultValue = jsonObject["default"]
                debug { "😡 DID NOT fail, got value. $defaultValue" }
                when {
                    defaultValue.isCompute() -> handleComputeInDefault<E, T>(
                        defaultValue.asJsonObject,
                        context,
                        type
                    )
                    else -> AnyStoredData(defaultValue).decode(type)
                }
            }
            else -> {
                debug { "😡 DID fail!! Throwing error." }
                // With no "default" entry, the original error reaches the caller.
                throw err
            }
        }
    }
}

@Throws(
    CodingKeyInvalidTypeException::class,
    CodingKeyUnsupportedTypeException::class,
    ComputeException::class,
    TextFormatException::class,
    AnyStoredError::class
)
/**
 * Compute objects are checked first. An object with a "defaultValue" key throws
 * IllegalStateException. Any other object is decoded by the wanted type.
 */
inline fun <reified E : Any, T> Computed<T>.handleObject(jsonObject: JsonObject, context: Compute.Context, identityHashCode: String, type: TypeToken<E>): Any {
    debug { "[$identityHashCode]${indentString(indentLevel)}[[[[[ Handling objet $jsonObject ...\n" }

    return when {
        jsonObject.isCompute() -> handleComputeInResponse<E, T>(
            jsonObject,
            context,
            type
        )
        jsonObject.has("defaultValue") -> {
            throw IllegalStateException("Missing data")
        }
        else -> {
            val decodedValue: E = when {
                // AnyStoredData wraps the object as it is. A ComputeKeyword subclass is built by
                // the decoder registered under its simple class name, and any other type goes
                // through the shared Gson instance.
                E::class.java == AnyStoredData::class.java -> AnyStoredData(jsonObject) as E
                E::class.isSubclassOf(ComputeKeyword::class) ->
                    Compute.getDecoder(E::class.simpleName!!).from(jsonObject) as E
                else -> GsonProvider.instance.fromJson(jsonObject, object : TypeToken<E>() {}.type)
            }
            debug { "${indentString(indentLevel)}**** NOT RETURNS ${E::class.java} [$decodedValue]" }
            decodedValue
        }
    }
}

@Throws(
    CodingKeyInvalidTypeException::class,
    CodingKeyUnsupportedTypeException::class,
    ComputeException::class,
    TextFormatException::class,
    AnyStoredError::class
)
/**
 * The inner fallback level: if this keyword fails, its own "default" is decoded without further
 * computing, so the fallback chain stops here.
 */
inline fun <reified E : Any, T> Computed<T>.handleComputeInDefault(jsonObject: JsonObject, context: Compute.Context, type: TypeToken<E>): Any {
    debug { "]]]] About to enter a keyword's default value." }
    return try {
        getKeywordOrValue(jsonObject, context, type)
    } catch (err: Exception) {
        debug { "]]]] DID fail!! ${err.message}, trying default value." }
        when {
            jsonObject.has("default") -> {
                debug { "]]]] DID NOT fail, got value. ${jsonObject.get("default")}" }
                AnyStoredData(jsonObject["default"]).decode(
                    type
                )
            }
            else -> {
                debug { "]]]] NO default value." }
                throw err
            }
        }
    }
}

@Throws(
    CodingKeyInvalidTypeException::class,
    CodingKeyUnsupportedTypeException::class,
    ComputeException::class,
    TextFormatException::class,
    AnyStoredError::class
)
/**
 * Resolves one list element into E by the kind of value. Stored compute values are evaluated, JSON
 * objects go through handleObject, primitives are unwrapped or keyed, and arrays are converted
 * item by item.
 */
inline fun <reified E : Decodable, T> Computed<T>.mapValueToType(value: Any, context: Compute.Context, wrapResult: Boolean, type: TypeToken<E>): Any {
    val result : Any = when (value) {
        is AnyStoredData -> {
            debug { "-----MAP value to Decodable Basic D" }
            when (value.isCompute()) {
                true -> {
                    val evaluateMe = when {
                        // Object-shaped compute data is built through ComputedFactory.init. Other
                        // compute data is wrapped in a plain Computed, and both are then computed
                        // and decoded to E.
                        value.isJsonObject -> ComputedFactory.init(value.asJsonObject, object : TypeToken<E>() {})
                        else -> Computed(null, null, value, object : TypeToken<E>() {})
                    }
                    val e = evaluateMe.compute(context) as Decodable
                    debug { "-----MAP value to Decodable Basic E $e" }
                    e.decode(object : TypeToken<E>() {})
                }
                else -> {
                    debug { "-----MAP value to Decodable Basic F " }
                    // Stored data that is not a compute value is cast without a runtime check,
                    // because E is used only as an erased cast here.
                    value as E
                }
            }
        }
        is JsonObject -> {
            handleObject<E, T>(value, context, identityHashCode, type)
        }
        is JsonPrimitive -> {
            debug { "-----MAP value to Decodable PRIM ${E::class}" }
            when {
                E::class.java == CodingKey::class.java -> CodingKey(value)
                else -> value.getValue(wrapResult)
            }
        }
        is JsonArray -> {
            val listOfDecodables = value.map { item -> handleArrayItem(item, wrapResult) }
            // The comparison is by exact class. DecodableList as the element type yields a
            // DecodableList; otherwise wrapResult picks an AnyStoredData wrapper or a bare list.
            when (E::class.java == DecodableList::class.java) {
                true -> {
                    DecodableList<Any>(listOfDecodables)
                }
                else -> {
                    when (wrapResult) {
                        true -> AnyStoredData(listOfDecodables)
                        else -> listOfDecodables
                    }
                }
            }
        }
        else -> {
            when {
                // Other values are wrapped only when both the element type is AnyStoredData and
                // wrapResult is set.
                E::class.java == AnyStoredData::class.java && wrapResult -> AnyStoredData(value)
                else -> value
            }
        }
    }
    return result
}

/**
 * Dispatches to the JsonObject or Map renderer. A smart cast picks the more specific extension,
 * and any other value falls back to toString.
 */
fun <T : Any> T.toTreeString(indent: Int = 0): String {
    @Suppress("UNCHECKED_CAST")
    return when (this) {
        is JsonObject -> this.toTreeString(indent)
        is Map<*, *> -> (this as Map<String, Any>).toTreeString(indent)
        else -> this.toString()
    }
}

/**
 * Renders each entry on its own line, with indent spaces and a "|-- key=value" prefix, and nested
 * values one level deeper. The leading newline stays and dropLast removes the trailing one. For
 * example, a map with a=1 gives "\n|-- a=1", and an empty map gives "".
 */
fun Map<String, Any>.toTreeString(indent: Int = 0): String {
        val out = StringBuffer("\n").also {
            this.entries.forEach { (key, value) ->
                it.append("".padStart(indent))
                it.append("|-- $key=${value.toTreeString(indent + 1)}\n")
            }
        }.dropLast(1).toString()
        return out
}

/**
 * Same layout as the Map renderer, walking the JSON object's entrySet. Each value recurses through
 * the generic toTreeString.
 */
fun JsonObject.toTreeString(indent: Int = 0): String {
        val out = StringBuffer("\n").also {
            this.entrySet().forEach { (key, value) ->
                it.append("".padStart(indent))
                it.append("|-- $key=${value.toTreeString(indent + 1)}\n")
            }
        }.dropLast(1).toString()
        return out
}

/**
 * Primitives are always wrapped, whatever wrapResult says, and nested arrays recurse with wrapping
 * on. Objects and JsonNull, which is not a primitive, are wrapped in AnyStoredData only when
 * wrapResult is set.
 */
fun <T> Computed<T>.handleArrayItem(element: JsonElement, wrapResult: Boolean): Any {
    return when {
        element.isJsonPrimitive -> element.asJsonPrimitive.getValue(true)
        element.isJsonArray -> DecodableList<Any>(element.asJsonArray.map { handleArrayItem(it, true) })
        else -> when (wrapResult) {
            true -> AnyStoredData(element)
            else -> element
        }
    }
}
