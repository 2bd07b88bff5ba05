/*
 * Returns the named member, or null when absent; JSON null yields JsonNull.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.google.gson.JsonObject

fun JsonObject.getOrNull(name: String) =
    if (has(name)) {
        get(name)
    } else null
