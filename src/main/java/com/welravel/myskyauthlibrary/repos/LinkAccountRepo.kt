/*
 * Fetches the link-account status with the tokens' meSSO value and turns the response into a
 * LinkAccountStatus, where a missing body becomes a LinkAccountError value instead of a failed
 * Single.
 */
package com.welravel.myskyauthlibrary.repos

import com.welravel.myskyauthlibrary.RxUtils
import com.welravel.myskyauthlibrary.models.AuthTokens
import com.welravel.myskyauthlibrary.models.SirenForm
import com.welravel.myskyauthlibrary.models.SirenFormClassResult
import com.welravel.myskyauthlibrary.services.LinkAccountService
import com.welravel.myskyauthlibrary.services.LinkAccountStatus
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class LinkAccountRepo(private val linkAccountService: LinkAccountService) {

    private fun parseLinkAccountStatusResponse(formResponse: Response<SirenForm>): LinkAccountStatus {
        val form = formResponse.body()
        return if (form != null) {
            // Only a LINK form class gives AccountNotLinked, which carries the form; any other
            // class counts as linked.
            if (form.formClass == SirenFormClassResult.LINK) {
                LinkAccountStatus.AccountNotLinked(form)
            } else {
                LinkAccountStatus.AccountIsLinked()
            }
        } else {
            LinkAccountStatus.LinkAccountError(Exception("Empty Link Account response body"))
        }
    }

    fun getLinkAccountStatus(authTokens: AuthTokens): Single<LinkAccountStatus> =
        RxUtils.networkTaskWithResponse(linkAccountService.getLinkAccountStatus(authTokens.meSSO))
            .map(this::parseLinkAccountStatusResponse)
}
