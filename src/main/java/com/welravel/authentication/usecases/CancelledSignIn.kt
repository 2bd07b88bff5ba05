/*
 * Posts a garden tag built from the caller's event id to report a cancelled sign-in.
 */
package com.welravel.authentication.usecases

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.unaryMinus

class CancelledSignIn(private val garden: GardenProtocol) {

    fun execute(cancelEventId: String) {
        garden.post(-Tag(cancelEventId))
    }

}
