package com.welravel.business

import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.getKey
import com.welravel.skynamespace.tag.invoke

import java.io.Serializable
import java.util.HashMap

/**
 * Indices are passed as a map with the key to each index being that index's Tag and all other information contained
 * in the index is available as strings for their respective tag.
 *
 * */

data class TagAndIndices(
    val tag: Tag?,
    val indices: HashMap<Tag, String> = HashMap()
) : Serializable

val TagAndIndices.key: String
    get() {
    // When tag is null, the error message itself is returned as the key after logging and
    // reporting the exception, so callers never receive null.
    return tag?.let { tag -> tag.getComponentKey(indices) } ?: run {
        "error TagAndIndices.getKey() tag is null".also {
            val exception = IllegalStateException(it)
            ExtensionKotlinSkyLogger.logger.e("TagAndIndices.getKey()", exception.localizedMessage, exception)
            ExtensionKotlinSkyLogger.logger.logExceptionToCrashlytics(exception)
        }
    }
}


val TagAndIndices.taggedKey: TaggedKey?
    get() {
    val indicesAsTagInfo = indices.toTagInfoIndicesFromTag()
    // Null if tag is null or any step in the chain yields null.
    return tag?.invoke()?.getKey()?.optionallyWithPath(indicesAsTagInfo)
}
fun Tag.tagDetails(indices: HashMap<Tag, String> = hashMapOf()) = TagAndIndices(this, indices)
