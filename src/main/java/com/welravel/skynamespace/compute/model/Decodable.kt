/*
 * Lets any implementer convert itself into another type by round-tripping through a Gson tree with
 * the shared GsonProvider instance.
 */
package com.welravel.skynamespace.compute.model

import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.google.gson.reflect.TypeToken

/**
 * Decode to specific object
 */
interface Decodable {
    fun <T> decode(typeToken: TypeToken<T>): T = GsonProvider.instance.let {
        it.fromJson(it.toJsonTree(this), typeToken.type)
    }
}
