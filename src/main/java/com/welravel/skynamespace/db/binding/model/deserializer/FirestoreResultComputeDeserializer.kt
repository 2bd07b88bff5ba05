/*
 * Builds a FirestoreResultCompute, with an initial returns value and an optional default, from a
 * Gson JSON tree. deserialize reads the top-level "{returns}" and "default" entries.
 * entryToFirestoreValue sends each element to the object, array or primitive builder by its JSON
 * kind, and those builders call back into it for their children. Every node gets a dotted path
 * made from its keys and array indices. A nested object with its own "{returns}" key becomes a
 * compute node through computeResult.
 */
package com.welravel.skynamespace.db.binding.model.deserializer

import com.welravel.skynamespace.db.binding.SkyTagFinder
import com.welravel.skynamespace.db.binding.model.FirestoreResult
import com.welravel.skynamespace.db.binding.model.FirestoreResultCompute
import com.welravel.skynamespace.db.binding.model.FirestoreResultElement
import com.welravel.skynamespace.db.binding.model.FirestoreResultList
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.Interpolation
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

internal class FirestoreResultComputeDeserializer : JsonDeserializer<FirestoreResultCompute> {

    /**
     * Builds the compute node for an object that has "{returns}". Because basePath already ends
     * with a dot unless it is empty, basePath "a.b." roots the returns tree at "a.b.{returns}" and
     * the default at "a.b.default", and both take the new compute as their parent.
     */
    private fun computeResult(
        value: JsonObject,
        basePath: String,
        parent: FirestoreValue?
    ): FirestoreResultCompute {
        val compute = FirestoreResultCompute("", parent)

        val returns = value["{returns}"]
        // "{returns}" must be a JSON object here or asJsonObject throws, and the byte form is only
        // recognised in the shape {"bytes": {"bytes": [...]}}.
        val bytes = returns.asJsonObject["bytes"] as? JsonObject
        val byteArray = bytes?.get("bytes")

        // The returns block may arrive as a UTF-8 encoded JSON string held in a byte array
        val initialReturns = if (byteArray != null) {
            // Each array item is read as one signed byte, and the joined text is parsed as a JSON
            // object, which is then built exactly like an inline returns object.
            val json = String(byteArray.asJsonArray.map { it.asByte }.toByteArray())
            val obj = GsonProvider.instance.fromJson(json, JsonObject::class.java)
            obj.resultFromObject("$basePath{returns}", compute)
        } else {
            value["{returns}"].asJsonObject.resultFromObject(
                "$basePath{returns}",
                compute
            )
        }
        // Without a "default" key the compute's default stays null.
        val default = if (value.has("default")) {
            entryToFirestoreValue(value["default"], "${basePath}default", compute)
        } else null

        compute.apply {
            this.initialReturns = initialReturns
            this.default = default
        }
        return compute
    }

    /**
     * Arrays go to resultFromArray and objects to resultFromObject; every other element,
     * primitives and JSON null included, matches the JsonElement branch and goes to resultFrom.
     */
    private fun entryToFirestoreValue(
        element: JsonElement,
        entryPath: String,
        parent: FirestoreValue? = null
    ): FirestoreValue {
        return when (element) {
            is JsonArray -> element.resultFromArray(entryPath, parent)
            is JsonObject -> element.resultFromObject(entryPath, parent)
            is JsonElement -> element.resultFrom(entryPath, parent)
            else -> throw IllegalArgumentException("Unsupported JsonElement type [${element.javaClass}]")
        }
    }

    private fun JsonArray.resultFromArray(path: String, parent: FirestoreValue?): FirestoreResultList {
        val base = FirestoreResultList(path = path, parent = parent)
        // Items take their index in brackets, so path "tags" gives "tags[0]", "tags[1]". Each item
        // gets the parent passed in, not the list itself.
        val list = mapIndexed { i, value -> entryToFirestoreValue(value, "$path[$i]", parent) }
        base.addAll(list)
        return base
    }

    private fun JsonElement.resultFrom(path: String, parent: FirestoreValue?): FirestoreResultElement {
        // A JSON null becomes an element with a null value, and any other element reaching here is
        // read as a primitive.
        return if (isJsonNull) FirestoreResultElement(null, path, parent) else {
            val primitiveValue = asJsonPrimitive
            primitiveValue.resultFrom(path, parent)
        }
    }

    private fun JsonPrimitive.resultFrom(path: String, parent: FirestoreValue?): FirestoreResultElement {
        // Booleans and numbers keep their JSON type. The strings "true" and "false", matched
        // exactly in lowercase, become Booleans and so are not scanned for tags. Any other string
        // stays as it is.
        val convertedValue = when {
            isBoolean -> asBoolean
            isNumber -> asNumber
            isString -> {
                val string = asString
                when (string) {
                    "true", "false" -> string.toBoolean()
                    else -> string
                }
            }
            else -> throw IllegalArgumentException("JsonPrimitive is of unexpected type [${this}]")
        }

        val result = FirestoreResultElement(convertedValue, path, parent)

        // Each tag that SkyTagFinder returns becomes one Interpolation that shares this element's
        // path and points back at it.
        if (convertedValue is String) {
            val tags = SkyTagFinder.findTags(convertedValue)
            val interpolations = tags.map {
                Interpolation(it, path, result)
            }

            result.interpolations = interpolations
        }
        return result
    }

    private fun JsonObject.resultFromObject(path: String, parent: FirestoreValue? = null): FirestoreResult {
        val firestoreResult = FirestoreResult(path = path)

        // Child paths are dotted from this object's path, so "x" gives "x.y", while at the root
        // (empty path) a child is just "y".
        val basePath = if (path.isNotEmpty()) "$path." else ""

        // Such an object counts as computed, and its compute node is stored under the same
        // "{returns}" key with this result as its parent.
        if (this.has("{returns}")) {
            val compute = computeResult(this, basePath, firestoreResult)
            firestoreResult["{returns}"] = compute
        }

        // "{returns}", and "default" when "{returns}" is present, are left out here because
        // computeResult already handles them.
        val hasReturns = this.has("{returns}")
        val unhandled = keySet().filter { it != "{returns}" && (it != "default" || !hasReturns) }

        unhandled.forEach {
            val entry = this[it]
            firestoreResult[it] = entryToFirestoreValue(entry, "$basePath$it", firestoreResult)
        }
        return firestoreResult
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FirestoreResultCompute {

        // Only a JSON object is accepted. Null or any other element throws IllegalStateException.
        if (json == null) throw IllegalStateException("Unable to deserialize null JSON into FirestoreResult")
        if (!json.isJsonObject) throw IllegalStateException("json is not an object [$json]")

        val result = json.asJsonObject

        val returns = result["{returns}"]
        // Unlike computeResult, this reads "{returns}" directly, with no byte-array form. The
        // trees built here have no parent and their paths start at the root, not under
        // "{returns}".
        val initialReturns = entryToFirestoreValue(returns, "", null)

        val default = if (json.asJsonObject.has("default")) {
            entryToFirestoreValue(result["default"], "", null)
        } else null

        return FirestoreResultCompute(path = "").apply {
            this.initialReturns = initialReturns
            this.default = default
        }
    }
}
