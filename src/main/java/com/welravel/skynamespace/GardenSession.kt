/*
 * Applies a batch of tagged key/value pairs to the session state and converts KeyValue lists to
 * maps or tagged pairs.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey

fun GardenProtocol.handleSessionSet(data: List<KeyValue<TaggedKey, *>>) {
	// Every value is set in one transaction before any post runs, and a null value throws.
	state.transaction {
		data.forEach { (key, value) ->
			set(key, value!!)
		}
	}
	data.forEach { (key, value) ->
		post(key, withContext = mapOf(key to value))
	}
}

fun List<KeyValue<TagInfo, String>>.toMap(): Map<TagInfo, String> = map { it.key to it.value }.toMap()
fun List<KeyValue<*, *>>.toMapped() = map {
	val (key, value) = it
	KeyValue(Key.init(key as Map<String, Any>).tagged(), value)
}
