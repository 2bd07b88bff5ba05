/*
 * Reads one value for a tagged key through uncached bindings and wraps it in a Result, offered as
 * a filled holder, a bare subscription, or a Single. All three bind the key's tag with its context
 * as tag pairs, turn binding errors into null, map null to PathDoesNotExist and anything else to
 * success, then keep the first emission. The two callback forms pass exceptions from the handler
 * to post.
 */
package com.welravel.skynamespace

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.NoCacheBindingProvider
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TaggedKey
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Returns at once with result still the "Not set" failure; if the binding emits during
 * subscription, handle runs before disposable is assigned.
 */
inline fun <reified T> GardenProtocol.fetch(
    key: TaggedKey,
    context: Map<String, Any> = emptyMap(),
    logger: SkyLogger = SkyNoOpLogger,
    crossinline handle: (Fetched<T>) -> Unit
): Fetched<T> = FetchedData<T>(key, context)
    .also {
        // uncached bindings; a missing value becomes a PathDoesNotExist failure
        it.disposable = Bindings<T>(BindResources(logger, this), bindingProvider = NoCacheBindingProvider)
            .bindSupportNull(
                key.tag,
                key.context.map { Tag(it.key.id) to it.value },
                object : TypeToken<T>() {}
            ).onErrorReturn {
                // Any binding error is swallowed here, so callers see it only as PathDoesNotExist,
                // never the original exception.
                NullableValue<T>(null)
            }.map {
                val value = it.value
                if (value != null) {
                    Result.success(value)
                } else {
                    Result.failure<T>(PathDoesNotExist("Unable to find a value for ${key.tag}"))
                }
            }.firstOrError().subscribeBy(
                onSuccess = { result: Result<T> ->
                    try {
                        // Stored on the same holder handed to handle and returned to the caller.
                        it.result = result
                        handle(it)
                    } catch (e: Exception) {
                        this.post(e)
                    }
                }
            )

    }

inline fun <reified T> GardenProtocol.fetchDisposable(
    key: TaggedKey,
    context: Map<String, Any> = emptyMap(),
    logger: SkyLogger = SkyNoOpLogger,
    crossinline handle: (Fetched<T>) -> Unit
): Disposable = Bindings<T>(BindResources(logger, this), bindingProvider = NoCacheBindingProvider)
    .bindSupportNull(
        key.tag,
        key.context.map { Tag(it.key.id) to it.value },
        object : TypeToken<T>() {}
    ).onErrorReturn {
        NullableValue<T>(null)
    }.map {
        val value = it.value
        if (value != null) {
            Result.success(value)
        } else {
            Result.failure<T>(PathDoesNotExist("Unable to find a value for ${key.tag}"))
        }
    }.firstOrError().subscribeBy(
        onSuccess = { result ->
            try {
                // A fresh FetchedData is built for the emission with disposable left null, since
                // the caller holds the returned subscription instead.
                handle(
                    FetchedData(key, context, result)
                )
            } catch (e: Exception) {
                this.post(e)
            }
        }
    )

/**
 * Subscription and disposal are left to the caller; no context map is taken, and an empty stream
 * ends in firstOrError's NoSuchElementException.
 */
inline fun <reified T> GardenProtocol.fetchRx(
    key: TaggedKey,
    logger: SkyLogger = SkyNoOpLogger
): Single<Result<T>> = Bindings<T>(BindResources(logger, this), bindingProvider = NoCacheBindingProvider)
    .bindSupportNull(
        key.tag,
        key.context.map { Tag(it.key.id) to it.value },
        object : TypeToken<T>() {}
    ).onErrorReturn {
        NullableValue<T>(null)
    }.map {
        val value = it.value
        if (value != null) {
            Result.success(value)
        } else {
            Result.failure<T>(PathDoesNotExist("Unable to find a value for ${key.tag}"))
        }
    }.firstOrError()
