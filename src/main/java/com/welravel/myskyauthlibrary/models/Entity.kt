/*
 * Recursive node whose entities hold further Entity values; every part defaults to null.
 */
package com.welravel.myskyauthlibrary.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Entity(
    @JsonProperty("class") val _class: List<String>? = null,
    val entities: List<Entity>? = null,
    val links: List<Link>? = null,
    val actions: List<Action>? = null,
    val properties: Properties? = null
)
