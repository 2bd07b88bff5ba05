/*
 * Registers a garden handler that, each time the welcome-mail sign-in tag fires, passes the stored
 * token to RetrieveEmailFromToken.
 */
package com.welravel.authentication.usecases

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class ListenForWelcomeMailToken(
    private val garden: GardenProtocol,
    private val retrieveEmailFromToken: RetrieveEmailFromToken
) {

    fun execute() {
        garden.on(-sky.app.should.sign.`in`.with.welcome_mail) {
            // The token is read when the event fires, not at registration, so the latest stored
            // value is used.
            val token = garden.state.get<String>(-sky.app.should.sign.`in`.with.welcome_mail.token)
            retrieveEmailFromToken.execute(token)
        }
    }

}
