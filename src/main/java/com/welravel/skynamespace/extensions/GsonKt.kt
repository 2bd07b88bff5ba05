/*
 * Builds an anonymous TypeToken subclass so that Gson keeps T's full generic type.
 */
package com.welravel.skynamespace.extensions

import com.google.gson.reflect.TypeToken

inline fun <reified T: Any> typeOf() = object : TypeToken<T>() {}
