package com.welravel.myskyapp.dataTransferObjects.sky.type

import java.io.Serializable

/**
 * An HTTP header that a web page is loaded with.
 */
data class Header(
    val name: String = "",
    val value: String = ""
) : Serializable
