/*
 * Groups a Value with a Shared and a Stored wrapper, each holding its own optional Value; every
 * part defaults to null, so any subset may be set.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.shared.Shared
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.stored.Stored
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.value.Value

open class State(
    val value: Value? = null,
    val shared: Shared? = null,
    val stored: Stored? = null
)
