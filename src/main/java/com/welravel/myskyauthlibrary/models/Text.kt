/*
 * Holds nullable text fields parsed from JSON, where the "class" key fills clazz.
 */
package com.welravel.myskyauthlibrary.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Text(
    val code: String?, val message: String?,
    val position: String?,
    @JsonProperty("class")
    val clazz: List<String>?,
    val after: String?
)
