/*
 * Wraps an optional Header that defaults to null; unlike Cookie, it is not Serializable.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.type

data class Http(
    val header: Header? = null
)
