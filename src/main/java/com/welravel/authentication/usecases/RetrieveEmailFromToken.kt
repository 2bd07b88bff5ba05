/*
 * Exchanges a welcome-mail token for an email address and hands the outcome to the success or
 * failure use case.
 */
package com.welravel.authentication.usecases

import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import io.reactivex.rxjava3.core.Single

class RetrieveEmailFromToken(
    private val rubyTokenExchangeRepo: RubyTokenExchangeRepo,
    private val successfulWelcomeMailExchange: SuccessfulWelcomeMailExchange,
    private val failedWelcomeMailExchange: FailedWelcomeMailExchange
) {

    fun execute(token: String) {
        val tokenExchangeSingle: Single<String> = rubyTokenExchangeRepo.retrieveEmailFromToken(token).onDefaultSchedulers()
        // Subscribing starts the exchange; the email goes to the success use case and any error
        // goes to the failure one.
        tokenExchangeSingle.subscribe(successfulWelcomeMailExchange::execute, failedWelcomeMailExchange::execute)
    }

}
