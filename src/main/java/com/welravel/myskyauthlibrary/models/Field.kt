/*
 * Holds one field's data; each property is nullable and defaults to null.
 */
package com.welravel.myskyauthlibrary.models

data class Field(
    val name: String? = null,
    val value: String? = null,
    val type: String? = null,
    val options: List<String>? = null,
    val dependson: DependsOn? = null
)
