/*
 * Serializable holder for an event's tag id, with optional context value, context key, selection
 * and value-change tag ids.
 */
package com.welravel.business.model

import java.io.Serializable

data class EventValueParameters(
        val tagId: String,
        val contextValue: String? = null,
        val contextKeyTagId: String? = null,
        val selectedId: String? = null,
        val valueChangeTagId: String? = null
) :  Serializable {
}
