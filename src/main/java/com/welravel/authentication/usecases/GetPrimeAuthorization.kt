/*
 * Exchanges a third-party token for a list of prime tags and saves them in session state as the
 * sign-in next actions.
 */
package com.welravel.authentication.usecases

import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.tag.sky
import io.reactivex.rxjava3.core.Single

class GetPrimeAuthorization(
    private val repository: RubyTokenExchangeRepo,
    private val state: SessionState
) {

    fun execute(thirdPartyToken: String): Single<List<String>> {
        // The state write runs only when the Single succeeds after the caller subscribes; an error
        // leaves state untouched.
        return repository.primeAuthorisation(thirdPartyToken).doOnSuccess { primeTags ->
            state.set(sky.app.sign.`in`.next_actions, primeTags)
        }
    }

}
