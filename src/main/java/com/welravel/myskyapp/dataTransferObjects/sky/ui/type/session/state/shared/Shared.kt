/*
 * Wraps one optional Value, null by default; open for subclassing.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.shared

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.value.Value

open class Shared(
    val value: Value? = null,
)
