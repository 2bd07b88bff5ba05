/*
 * Wraps a single optional Did value, which is null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.event

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.event.did.Did

open class Event(
    val did: Did? = null
)
