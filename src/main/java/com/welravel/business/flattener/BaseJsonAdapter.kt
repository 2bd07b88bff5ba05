/*
 * Wraps a Moshi adapter for BaseJson types so each non-null object it reads or writes gets its
 * jsonPath set to the current reader or writer path.
 */
package com.welravel.business.flattener

import com.welravel.myskyapp.dataTransferObjects.base.BaseJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class BaseJsonAdapter<T : BaseJson>(private val adapter: JsonAdapter<T>) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        // The path is read before delegating, because parsing advances the reader and its path
        // would then point past this value.
        val path = reader.path
        val json = adapter.fromJson(reader)
        return json.injectPathToBaseJson(path)
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        val path = writer.path
        adapter.toJson(writer, value.injectPathToBaseJson(path))
    }
}
