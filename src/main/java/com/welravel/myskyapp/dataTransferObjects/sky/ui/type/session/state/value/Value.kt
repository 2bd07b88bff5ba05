/*
 * Carries only an optional alias string, null when not given.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.value

open class Value(
    val alias: String? = null
)
