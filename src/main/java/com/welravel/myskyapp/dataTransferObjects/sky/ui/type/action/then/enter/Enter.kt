/*
 * Holds an optional string that defaults to null; isEmpty is true only while into is null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.enter

data class Enter (
    val into: String? = null
)

fun Enter.isEmpty() = into == null
