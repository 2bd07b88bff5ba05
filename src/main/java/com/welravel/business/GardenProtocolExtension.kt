/*
 * Logs a tagged value on a GardenProtocol through three overloads that differ only in how they get
 * the TaggedKey: from a Tag, from a TagInfo, or passed in directly. Each overload first registers
 * a TaggedKeyLogOn handler for the key. It then builds Bindings with SkyPrintlnLogger and
 * MainBindingProvider and subscribes to the key's tag and context. Errors go to TaggedKeyLogError
 * and emitted values go to TaggedKeyLogNext.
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
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Reified T lets the anonymous TypeToken hand the full generic type of T to the binding at
 * runtime, which type erasure would otherwise lose.
 */
inline fun <reified T : Any> GardenProtocol.log(tag: Tag, stringToAddToLog: String = "") {
    val key = tag().key
    (this).on(key, TaggedKeyLogOn(stringToAddToLog))

    // Each context entry becomes a Tag built from its key's id, paired with its value, before the
    // subscription starts.
    Bindings<T>(
            BindResources(
                    SkyPrintlnLogger,
                    this
            ),
            bindingProvider = MainBindingProvider
    ).subscribeAndBind(
            key.tag,
            key.context.map { Tag(it.key.id) to it.value },
            object : TypeToken<T>(){}
    ).subscribeBy(
        onError = TaggedKeyLogError(key, stringToAddToLog),
        onNext = TaggedKeyLogNext<T>(key, stringToAddToLog)
    )
}

/**
 * Same flow as the Tag overload, but the key comes from tagInfo.key.
 */
inline fun <reified T : Any> GardenProtocol.log(tagInfo: TagInfo, stringToAddToLog: String = "") {
    val key = tagInfo.key
    (this).on(key, TaggedKeyLogOn(stringToAddToLog))

    Bindings<T>(
            BindResources(
                    SkyPrintlnLogger,
                    this
            ),
            bindingProvider = MainBindingProvider
    ).subscribeAndBind(
            key.tag,
            key.context.map { Tag(it.key.id) to it.value },
            object : TypeToken<T>(){}
    ).subscribeBy(
        onError = TaggedKeyLogError(key, stringToAddToLog),
        onNext = TaggedKeyLogNext<T>(key, stringToAddToLog)
    )
}

/**
 * The caller supplies the key, so no tag resolution happens first.
 */
inline fun <reified T : Any> GardenProtocol.log(key: TaggedKey, stringToAddToLog: String = "") {
    (this).on(key, TaggedKeyLogOn(stringToAddToLog))

    Bindings<T>(
            BindResources(
                    SkyPrintlnLogger,
                    this
            ),
            bindingProvider = MainBindingProvider
    ).subscribeAndBind(
            key.tag,
            key.context.map { Tag(it.key.id) to it.value },
            object : TypeToken<T>(){}
    ).subscribeBy(
        onError = TaggedKeyLogError(key, stringToAddToLog),
        onNext = TaggedKeyLogNext<T>(key, stringToAddToLog)
    )
}
