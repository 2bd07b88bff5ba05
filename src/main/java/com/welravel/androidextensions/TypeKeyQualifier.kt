/*
 * Koin qualifier whose value is the class's full name. Data-class equality compares key and type.
 */
package com.welravel.androidextensions

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

data class TypeKeyQualifier(
    val key: String,
    val type: KClass<*>,
) : Qualifier {
    override val value: String = type.getFullName()

    override fun toString() = "q:'$value' key:'$key'"
}
