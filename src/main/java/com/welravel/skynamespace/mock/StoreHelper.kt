package com.welravel.skynamespace.mock

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.mock.firestore.MockFirestore
import com.welravel.skynamespace.tag.Path
import java.io.InputStreamReader
import kotlinx.serialization.json.JsonObject

/**
 * Nests the data under one map per path segment, for example "a/b" gives {a: {b: withData}}.
 */
fun createDocumentMap(path: Path, withData: Map<String, Any>): Map<String, Any> {
    val pieces = path.document.split("/")
    val map = mutableMapOf<String, Any>()
    var current = map
    // The first segment hangs off the root map and every later segment hangs off the previous one.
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
    // Throws if the resource is not found on the class loader's path.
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
        // Top-level keys are replaced, not merged, so two paths sharing a first segment keep only
        // the later one.
        map.putAll(createDocumentMap(it.first, loadJsonAsMap(data)))
    }
    return MockFirestore(map, logger)
}
