/*
 * Fills the jsonPath field of BaseJson objects by round-tripping them through a Moshi instance
 * that uses MyJsonAdapterFactory. Serialising to a string and parsing it back lets BaseJsonAdapter
 * stamp each BaseJson it meets with its JSON path. A fromJson extension uses NullStrategy to
 * decide whether a null parse becomes a fresh instance or an exception.
 */
package com.welravel.business.flattener

import com.welravel.kotlinlogger.SkyKotlinLogger
import com.welravel.myskyapp.dataTransferObjects.base.BaseJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

fun <T> JsonAdapter<T>.fromJson(fromJsonString: String, clazzType: Class<T>, nullStrategy: NullStrategy): T =
        fromJson(fromJsonString) ?: when (nullStrategy) {

            NullStrategy.EMPTY -> run {
                SkyKotlinLogger().i(JsonPathInjectorHelper.LOG_TAG, "Moshi ADAPTER.fromJson(string) is null returning default")
                // Needs an accessible no-argument constructor, or Class.newInstance throws.
                clazzType.newInstance()
            }

            NullStrategy.THROW -> {
                NullPointerException("Moshi ADAPTER.fromJson(string) is null").also {
                    SkyKotlinLogger().e(JsonPathInjectorHelper.LOG_TAG, "Moshi ADAPTER.fromJson(string) is null returning default", it)
                }.let { throw it }
            }
        }

/**
 * The cast is unchecked, so a non-BaseJson receiver throws ClassCastException, while null passes
 * through unchanged.
 */
fun <T> T?.injectPathToBaseJson(path: String) : T?{
    return this?.apply {
        (this as BaseJson).jsonPath = path
    }
}

class JsonPathInjectorHelper {

    companion object {
        val getJsonPathInjectorHelper: JsonPathInjectorHelper by lazyOf(JsonPathInjectorHelper())
        val LOG_TAG = JsonPathInjectorHelper::class.java.simpleName
    }

    val logger: SkyKotlinLogger = SkyKotlinLogger()

    private val moshi: Moshi = Moshi.Builder()
            .add(MyJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()

    /**
     * Returns a newly parsed object, not the argument; for example, a field named child declared
     * as a BaseJson subtype comes back with jsonPath "$.child".
     */
    fun <T> populateJsonPath(fromObject: T, clazzType: Class<T>, nullStrategy: NullStrategy = NullStrategy.EMPTY): T {
        val adapter: JsonAdapter<T> = moshi.adapter(clazzType)
        val string = adapter.toJson(fromObject)
        return adapter.fromJson(string, clazzType, nullStrategy)
    }

    fun <T> toJson(fromObject: T, clazzType: Class<T>): String {
        return moshi.adapter(clazzType).toJson(fromObject)
    }
}
