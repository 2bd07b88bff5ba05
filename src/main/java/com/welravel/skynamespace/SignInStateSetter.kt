/*
 * Session-state callback that writes the given user id and tracking id under the sky user keys,
 * writing the user id first.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class SignInStateSetter(
        private val userId: String,
        private val trackingId: String
) : ((SessionState) -> Unit) {
    override fun invoke(state: SessionState) {
        state.set(-sky.user.id, userId )
        state.set(-sky.user.tracking.id, trackingId)
    }
}
