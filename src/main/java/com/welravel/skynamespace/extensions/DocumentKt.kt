package com.welravel.skynamespace.extensions

import com.welravel.skynamespace.tag.Path

/** The value at the field of [path] inside this document's data. */
fun Map<String, Any?>.getPath(path: Path): Any? = getValueForPath(path.field.split("."))
