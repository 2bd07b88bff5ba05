/*
 * Moshi factory that wraps the next adapter for any BaseJson subclass in BaseJsonAdapter and
 * passes every other type on to the next adapter unchanged.
 */
package com.welravel.business.flattener

import com.welravel.myskyapp.dataTransferObjects.base.BaseJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class MyJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return if (type is Class<*> && BaseJson::class.java.isAssignableFrom(type))
            // nextAdapter skips this factory, so the wrapped adapter is the one Moshi would
            // otherwise pick, and no recursion occurs.
            BaseJsonAdapter<BaseJson>(moshi.nextAdapter(this, type, annotations))
        else moshi.nextAdapter<Any>(this, type, annotations)
    }
}
