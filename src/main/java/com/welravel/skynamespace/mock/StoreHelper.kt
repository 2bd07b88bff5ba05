/*
 * Builds primed MockFirestore instances from JSON classpath resources. For each item, primedStore
 * loads the JSON into a map, nests that map under the segments of the path's document, and merges
 * the result into one root map.
 */
package com.welravel.skynamespace.mock

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.mock.firestore.MockFirestore
import com.welravel.skynamespace.tag.Path
import java.io.InputStreamReader
import kotlinx.serialization.json.JsonObject

/**
 * Splits path.document on "/" and nests one map per segment, with withData in the innermost, so
 * document "a/b" and {x:1} gives {a:{b:{x:1}}}.
 */
fun createDocumentMap(path: Path, withData: Map<String, Any>): Map<String, Any> {
    val pieces = path.document.split("/")
    val map = mutableMapOf<String, Any>()
    var current = map
    pieces.first().let { map[it] = mutableMapOf<String, Any>()
        current = map[it] as MutableMap<String, Any>
    }
    pieces.drop(1).forEach {
        current[it] = mutableMapOf<String, Any>()
        current = current[it] as MutableMap<String, Any>
    }
    current.putAll(withData)
    return map
}

fun loadJsonAsMap(fileName: String): Map<String, Any> {
    // fileName is resolved through MockFirestore's class loader, so it is relative to the
    // classpath root.
    val inputStream = InputStreamReader(MockFirestore::class.java.classLoader!!.getResourceAsStream(fileName)).readText()
    val data = json.decodeFromString(JsonObject.serializer(), inputStream)
    return JsonObjectToMap.toMutableMap(data)
}

fun MockFirestore.Companion.primedStore(
    dataItems: List<Pair<Path, String>>,
    logger: SkyLogger = SkyNoOpLogger,
): MockFirestore {
    val map = mutableMapOf<String, Any>()
    dataItems.forEach {
        val data = it.second
        // Nested maps are merged, so two paths sharing a first segment both keep their data.
        mergeInto(map, createDocumentMap(it.first, loadJsonAsMap(data)))
    }
    return MockFirestore(map, logger)
}

@Suppress("UNCHECKED_CAST")
private fun mergeInto(target: MutableMap<String, Any>, source: Map<String, Any>) {
    // Maps present on both sides are merged recursively into a copy, and any other value replaces
    // the target's, so {a:{b:1}} merged with {a:{c:2}} gives {a:{b:1,c:2}}.
    source.forEach { (key, value) ->
        val existing = target[key]
        if (existing is Map<*, *> && value is Map<*, *>) {
            val merged = (existing as Map<String, Any>).toMutableMap()
            mergeInto(merged, value as Map<String, Any>)
            target[key] = merged
        } else {
            target[key] = value
        }
    }
}
