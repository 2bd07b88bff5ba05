/*
 * Derives keys from a TagAndIndices: a plain string key built from the tag and its indices, or a
 * TaggedKey whose path comes from the converted indices.
 */
package com.welravel.business.model

import com.welravel.android.toolkitData.util.TagAndIndices
import com.welravel.business.getComponentKey
import com.welravel.business.ExtensionKotlinSkyLogger
import com.welravel.business.toTagInfoIndicesFromTag
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.getKey
import com.welravel.skynamespace.tag.invoke

/**
 * When tag is null this does not throw: it logs an IllegalStateException, reports it, and returns
 * the error message itself as the key. The lambda after ?: is invoked at once.
 */
fun TagAndIndices.getKey(): String =
        tag?.let {
            it.getComponentKey(indices)
        } ?: {
            val message = "error TagAndIndices.getKey() tag is null"
            val exception = IllegalStateException(message)
            ExtensionKotlinSkyLogger.logger.e("TagAndIndices.getKey()", exception.localizedMessage, exception)
            ExtensionKotlinSkyLogger.logger.logExceptionToCrashlytics(exception)
            message
        }.invoke()

/**
 * Returns null when tag is null, though the indices are still converted first.
 */
fun TagAndIndices.getTaggedKey(): TaggedKey? {
    val map = indices.toTagInfoIndicesFromTag()
    return tag?.let { it().getKey().optionallyWithPath(map) }
}
