/*
 * Adds two GardenProtocol extensions that observe a tag through a Bindings built with a no-op
 * logger and the main binding provider. bind emits values of a non-null T, while
 * bindSupportingNull wraps each in NullableValue so an absent value can come through. The default
 * TypeToken, an anonymous subclass of the reified type, keeps full generic types such as
 * List<String> for Gson.
 */
package com.welravel.skynamespace.personalization

import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.welravel.skynamespace.tag.Tag
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable

private const val FETCH_TIMEOUT = 100L

/**
 * Each call builds its own Bindings; T is bounded to Any, so use bindSupportingNull when the tag
 * may hold nothing.
 */
inline fun <reified T : Any> GardenProtocol.bind(
        tag: Tag,
        indicesWithLocalValue: List<Pair<Tag, String>> = emptyList(),
        type: TypeToken<T> = object : TypeToken<T>() {}
): Observable<T> =
        Bindings<T>(
                bindResources = BindResources(SkyNoOpLogger, this),
                bindingProvider = MainBindingProvider)
                .subscribeAndBind(tag, indicesWithLocalValue, type)

/**
 * T may itself be nullable here, and every emission arrives wrapped in NullableValue.
 */
inline fun <reified T> GardenProtocol.bindSupportingNull(
        tag: Tag,
        indicesWithLocalValue: List<Pair<Tag, String>> = emptyList(),
        type: TypeToken<T> = object : TypeToken<T>() {}
): Observable<NullableValue<T>> =
        Bindings<T>(
                bindResources = BindResources(SkyNoOpLogger, this),
                bindingProvider = MainBindingProvider)
                .bindSupportNull(tag, indicesWithLocalValue, type)
