/*
 * Pairs an optional State with an optional Event; both default to null, so either can be omitted.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.State

open class Session(
    val state: State? = null,
    val event: Event? = null
)
