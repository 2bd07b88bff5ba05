/*
 * Mutable holder for an action's name, href, method, type and fields, all nullable.
 */
package com.welravel.myskyauthlibrary.models

data class Action(
    var name: String? = null,
    var href: String? = null,
    var method: String? = null,
    var type: String? = null,
    var fields: List<Field>? = null
)
