package com.welravel.business

import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.getKey
import com.welravel.skynamespace.tag.invoke
import java.util.HashMap

fun TagAndIndices.getKey(): String {
    // When tag is null, the error message itself is returned as the key after logging and
    // reporting the exception, so callers never receive null.
    return tag?.let { tag -> getComponentKey(tag, indices) } ?: run {
        "error TagAndIndices.getKey() tag is null".also {
            val exception = IllegalStateException(it)
            ExtensionKotlinSkyLogger.logger.e("TagAndIndices.getKey()", exception.localizedMessage, exception)
            ExtensionKotlinSkyLogger.logger.logExceptionToCrashlytics(exception)
        }
    }
}


fun TagAndIndices.getTaggedKey(): TaggedKey? {
    val indicesAsTagInfo = indices.toTagInfoIndicesFromTag()
    // Null if tag is null or any step in the chain yields null.
    return tag?.invoke()?.getKey()?.optionallyWithPath(indicesAsTagInfo)
}
fun Tag.tagDetails(indices: HashMap<Tag, String> = hashMapOf()) = TagAndIndices(this, indices)
