/*
 * Holds an optional string that defaults to null; isEmpty is true only while to is null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.navigate

data class Navigate(
    val to: String? = null
)

fun Navigate.isEmpty() = to == null
