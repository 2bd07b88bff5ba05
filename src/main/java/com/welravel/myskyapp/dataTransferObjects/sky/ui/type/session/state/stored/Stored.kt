/*
 * Wraps one optional Value, null by default; open for subclassing.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.stored

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.value.Value

open class Stored(
    val value: Value? = null,
)
