/*
 * Turns tag lookups that can fail into nullable results: getTagInfo builds a TagInfo from an id
 * and logs any exception, and getTagPath builds on it to resolve a path from indices.
 */
package com.welravel.business

import com.welravel.kotlinextensions.tryOrNull
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.unaryMinus

fun <T : Tag> TagInfo.asOrNull(tag: T, factory: (String) -> T): T? = tryOrNull {
    `as`(tag, factory)
}

fun getTagInfo(id: String): TagInfo? {
    return try {
        TagInfo.init(id)
    } catch(e: Exception) {
        ExtensionKotlinSkyLogger.logger.e("Tag Extensions getTagInfo", e.localizedMessage, e)
        null
    }
}

fun getTagPath(id: String, indices: Map<TagInfo, String>): Path? {
    val tagInfo = getTagInfo(id)
    return try {
        // A null tagInfo, meaning the id was rejected and already logged, returns null here
        // without a second log.
        tagInfo?.path(indices)
    } catch (e: Exception) {
        ExtensionKotlinSkyLogger.logger.e("Tag Extensions getTagPath", e.localizedMessage, e)
        null
    }
}

/**
 * If two keys negate to equal TaggedKeys, mapKeys keeps the later value.
 */
fun TagAndIndices.indicesAsTaggedKey() : Map<TaggedKey, Any> = indices.toMap().mapKeys {
        -it.key
    }

/**
 * Throws if the breadcrumb is empty.
 */
fun Tag.lastOfTheNames() : String = invoke().breadcrumb.last().name
