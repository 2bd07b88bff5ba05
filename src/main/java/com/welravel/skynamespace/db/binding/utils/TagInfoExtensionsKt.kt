/*
 * Maps a raw string to a typed value, chosen by the first "sky.db.type." entry in a TagInfo's
 * types.
 */
@file:JvmName("TagInfoExtensionsKt")

package com.welravel.skynamespace.db.binding.utils

import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.invoke
import java.net.URL

fun TagInfo.getDbTypeOrNull(): String? {
    return type.firstOrNull { it.startsWith("sky.db.type.") }
}

/**
 * Gives null when the value or db type is missing or the type is unknown. For example, the integer
 * type with "42" gives 42, while bad number or URL text throws.
 */
fun TagInfo.typedValue(value: String?): Any? = when {
    value != null && getDbTypeOrNull() != null -> when (this.getDbTypeOrNull()!!) {
        "sky.db.type.string" -> value
        "sky.db.type.number" -> value.toDouble()
        "sky.db.type.url" -> URL(value.toString())
        "sky.db.type.enum" -> Tag(value.toString())()
        "sky.db.type.tag" -> Tag(value)()
        "sky.db.type.integer" -> value.toInt()
        "sky.db.type.boolean" -> value.toBoolean()
        "sky.db.type.any" -> value
        else -> null
    }
    else -> null
}
