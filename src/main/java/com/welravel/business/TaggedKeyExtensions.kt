/*
 * Converts string ids and context maps into TaggedKey values, and attaches reactive bindings to a
 * key. The parsing helpers log any exception and return null instead of throwing. The map helpers
 * convert between maps keyed by TaggedKey, Tag and TagInfo, so string-valued context can be
 * applied as path indices. Both observable and log build Bindings over the given garden and
 * subscribe with the key's tag and context.
 */
package com.welravel.business

import com.welravel.kotlinlogger.SkyPrintlnLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.unaryMinus
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Any failure from TagInfo.init is logged and becomes null; on success, the imported unary minus
 * operator turns the TagInfo into the key.
 */
fun TaggedKey.Companion.fromString(id: String): TaggedKey? {
    return try {
        -TagInfo.init(id)
    } catch (e: Exception) {
        ExtensionKotlinSkyLogger.logger.e(TaggedKey.javaClass.simpleName, e.localizedMessage, e)
        null
    }
}

fun TaggedKey.Companion.fromStringWithContext(id: String, contextToAdd: Map<TaggedKey, Any?>): TaggedKey? {
    // Only String-valued context entries become indices, so {k1 to "a", k2 to 5} passes just k1's
    // tag mapped to "a".
    return fromStringWithIndices(id, contextToAdd.toTagInfoIndices())
}

fun TaggedKey.Companion.fromStringWithIndices(id: String, indices: Map<TagInfo, String>): TaggedKey? {
    return try {
        // An exception from either parsing the id or applying the indices yields null.
        TagInfo.init(id).key.optionallyWithPath(indices)
    } catch (e: Exception) {
        ExtensionKotlinSkyLogger.logger.e(TaggedKey::class.java.simpleName, e.localizedMessage, e)
        null
    }
}

// Logs every notification, emitted value and error for this key.
inline fun <reified T : Any> TaggedKey.log(garden: GardenProtocol, stringToAddToLog: String = ""): Disposable {
    // The notification listener's result is discarded, so disposing the returned Disposable does
    // not remove it.
    garden.on(this, { notification ->
        ExtensionKotlinSkyLogger.logger.d("TaggedKey.log", stringToAddToLog + " on new notification " + notification.key.tag)
    })
    val bindings = Bindings<T>(BindResources(SkyPrintlnLogger, garden), bindingProvider = MainBindingProvider)
    val tag = this.tag
    // Each context key is rewrapped as a Tag built from its id, keeping its value.
    val context = this.context.map { key ->
        Tag(key.key.id) to key.value
    }
    // The anonymous TypeToken subclass captures the reified T with its generic arguments for the
    // binding.
    return bindings.subscribeAndBind(tag, context, object : TypeToken<T>() {
    }).subscribeBy(
        onError = { error ->
            ExtensionKotlinSkyLogger.logger.e(
                "TaggedKey.log",
                stringToAddToLog + " onError " + tag + " message " + error.message,
                error
            )
        },
        onNext = {
            ExtensionKotlinSkyLogger.logger.d("TaggedKey.log", stringToAddToLog + " onNext on " + tag + " data: " + it)
        }
    )
}

inline fun <reified T> TaggedKey.observable(garden: GardenProtocol): Observable<T> {
    val bindings = Bindings<T>(BindResources(SkyPrintlnLogger, garden), bindingProvider = MainBindingProvider)
    val tag = this.tag
    val context = this.context.map { key ->
        Tag(key.key.id) to key.value
    }
    return bindings.subscribeAndBind(tag, context, object : TypeToken<T>() {
    })
}

fun Map<TaggedKey, Any?>.toTagInfoIndices(): Map<TagInfo, String> {
    // Non-String and null values are dropped; if tags repeat, toMap keeps the last entry.
    return mapNotNull { map ->
        (map.value as? String)?.let {
            map.key.tag to it
        }
    }.toMap()
}

fun Map<Tag, Any?>.toTagInfoIndicesFromTag(): Map<TagInfo, String> {
    return mapNotNull { map ->
        (map.value as? String)?.let {
            map.key() to it
        }
    }.toMap()
}

fun Map<TagInfo, String>.toTaggedKeyContext(): Map<TaggedKey, Any> {
    // Every entry is kept; TagInfos that share a key collapse to the last value.
    return entries.map { entry ->
        entry.key.key to entry.value
    }.toMap()
}
