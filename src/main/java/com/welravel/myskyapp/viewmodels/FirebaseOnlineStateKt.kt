@file:JvmName("FirebaseOnlineStateKt")

package com.welravel.myskyapp.viewmodels

import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

// This helps get access to private properties
inline fun <reified T : Any, R> T.getPrivateProperty(name: String): R? =
    T::class
        .memberProperties
        .find { it.name == name }
        ?.apply { isAccessible = true }
        ?.get(this) as? R
