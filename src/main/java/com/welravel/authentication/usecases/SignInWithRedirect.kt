/*
 * Registers a garden handler that, whenever the sign-in tag fires, reads the stored redirect value
 * and hands it to the caller's callback.
 */
package com.welravel.authentication.usecases

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class SignInWithRedirect(
    private val garden: GardenProtocol
) {

    fun execute(onSignInWithRedirect: (String) -> Unit) {
        garden.on(-sky.app.should.sign.`in`) {
            onSignInWithRedirect.invoke(garden.state.get(-sky.app.should.sign.`in`.with.redirect))
        }
    }

}
