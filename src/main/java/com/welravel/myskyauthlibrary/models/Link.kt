/*
 * Holds an href with its rel list; only id has a default, null.
 */
package com.welravel.myskyauthlibrary.models

data class Link(
    val id: String? = null,
    val rel: List<String>?,
    val href: String?
)
