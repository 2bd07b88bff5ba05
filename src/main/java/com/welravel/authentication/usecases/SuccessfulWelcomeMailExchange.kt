/*
 * Stores the retrieved email in garden state, then posts the welcome-mail exchange success tag.
 */
package com.welravel.authentication.usecases

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class SuccessfulWelcomeMailExchange(
    private val garden: GardenProtocol
) {

    fun execute(email: String) {
        // The email is set before posting, so handlers of the success tag find it already stored.
        garden.state.set(-sky.app.should.sign.`in`.with.email, email)
        garden.post(-sky.app.should.sign.`in`.with.welcome_mail.exchange.success)
    }

}
