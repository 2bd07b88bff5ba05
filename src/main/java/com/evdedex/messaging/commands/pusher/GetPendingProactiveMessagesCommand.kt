/*
 * Fetches the pending proactive push messages for one brand and app and hands them to the caller's
 * callback as parsed PushMessage objects. execute checks appId, then either authorizes at once
 * when the network is up or defers that step through a SynchronizedInternetConnectionCallback.
 * Authorization goes through a SynchronizedAuthenticationCompletedCallback whose success triggers
 * sendRequest, which reads domain, consumer ID, token and pinning keys from the shared
 * PusherHelper. Every result and error from the request onward reaches the caller through
 * notifySuccess or notifyError, which post it to the main thread.
 */
package com.evdedex.messaging.commands.pusher

import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.Infra
import com.evdedex.infra.InternetConnectionService
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.model.PushMessage
import com.evdedex.infra.utils.PushMessageParser
import com.evdedex.messaging.LpError
import com.evdedex.messaging.Messaging
import com.evdedex.messaging.model.SynchronizedAuthenticationCompletedCallback
import com.evdedex.messaging.model.SynchronizedInternetConnectionCallback
import com.evdedex.messaging.network.http.GetPendingProactiveMessagesRequest
import javax.net.ssl.SSLPeerUnverifiedException

class GetPendingProactiveMessagesCommand(
    private val controller: Messaging,
    private val brandId: String,
    private val appId: String,
    private val authParams: LPAuthenticationParams,
    private val callback: ICallback<List<PushMessage>, Exception>
) : Command {

    /**
     * Created in execute once appId passes; sendRequest re-creates it if it is still null, then
     * reads every request value from it.
     */
    private var mPusherHelper: PusherHelper? = null

    override fun execute() {
        // A blank appId fails right away, before any network or authentication step runs.
        if (appId.isNullOrBlank()) {
            callback.onError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST Error: Missing appID"))
            notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST Error: Missing appID"))
        } else {
            mPusherHelper = PusherHelper(brandId, controller)
            validateNetworkState()
        }
    }

    private fun validateNetworkState() {
        if (InternetConnectionService.isNetworkAvailable()) {
            authorizeAndSendRequest()
        } else {
            // Without a network the send is wrapped in this callback and its execute is called
            // instead of authorizing directly.
            val synchronizedInternetConnectionCallback = SynchronizedInternetConnectionCallback {
                authorizeAndSendRequest()
            }
            synchronizedInternetConnectionCallback.execute()
        }
    }

    private fun authorizeAndSendRequest() {
        val authenticationCompletedCallback = SynchronizedAuthenticationCompletedCallback(
            controller.mAccountsController,
            brandId,
            object : ICallback<Void?, Exception> {
                override fun onSuccess(value: Void?) {
                    LPLog.d(TAG, "onSuccess")
                    sendRequest()
                }

                // A null exception is replaced with a generic one, so notifyError always receives
                // a non-null value.
                override fun onError(exception: Exception?) {
                    LPLog.e(
                        TAG, ErrorCode.ERR_0000016G, "Failed when execute " +
                                "SynchronizedAuthenticationCompletedCallback"
                    )
                    notifyError(
                        exception ?: Exception(
                            "Failed when execute " +
                                    "SynchronizedAuthenticationCompletedCallback"
                        )
                    )
                }
            }
        )
        // When executeWithReturnValue returns false, connectForApiUsage is started for the brand
        // with authParams; sendRequest only ever runs from the onSuccess above.
        if (!authenticationCompletedCallback.executeWithReturnValue()) {
            controller.connectForApiUsage(brandId, authParams, null, true)
        }
    }

    private fun sendRequest() {
        if (mPusherHelper == null) {
            mPusherHelper = PusherHelper(brandId, controller)
        }

        when {
            // The checks run in order domain, consumer ID, auth token; only the first missing
            // value is reported and no request is sent.
            mPusherHelper?.pusherDomain.isNullOrBlank() ->
                notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST Error: Missing Domain"))
            mPusherHelper?.consumerId.isNullOrBlank() ->
                notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST Error: Missing consumerID"))
            mPusherHelper?.authToken.isNullOrBlank() ->
                notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST Error: Missing auth token"))
            else -> {
                // Fills URL's five positional placeholders with domain, brandId, appId, consumerId
                // and LIMIT, so at most 50 pending messages are requested.
                val url = String.format(
                    URL,
                    mPusherHelper?.pusherDomain,
                    brandId, appId,
                    mPusherHelper?.consumerId,
                    LIMIT
                )

                val request = GetPendingProactiveMessagesRequest(
                    url, mPusherHelper?.authToken,
                    mPusherHelper?.certificatePinningKeys,
                    object : ICallback<String?, Exception> {
                        override fun onSuccess(value: String?) {
                            val response = value
                            // A null or blank body is treated as an error rather than parsed into
                            // an empty list.
                            if (response.isNullOrBlank()) {
                                notifyError(Exception("null response"))
                            } else {
                                val messages = parseResponse(response)
                                notifySuccess(messages)
                            }
                        }

                        override fun onError(exception: Exception?) {
                            notifyError(
                                exception ?: Exception(
                                    ERROR_UNABLE_TO_MAKE_REQUEST
                                )
                            )
                        }
                    }
                )
                request.execute()
            }
        }
    }

    private fun parseResponse(jsonString: String): List<PushMessage> {
        return PushMessageParser.parsePendingProactiveMessages(
            brandId,
            controller.applicationContext,
            jsonString
        )
    }

    private fun notifySuccess(pushMessages: List<PushMessage>) {
        // Posting through Infra.instance makes the caller's onSuccess run on the main thread,
        // whatever thread delivered the response.
        Infra.instance.postOnMainThread(Runnable {
            callback.onSuccess(pushMessages)
        })
    }

    private fun notifyError(exception: Exception) {
        // An exception with a null message is logged by its string form instead.
        LPLog.e(TAG, ErrorCode.ERR_0000016G, exception.message ?: exception.toString())
        Infra.instance.postOnMainThread(Runnable {
            // A certificate pinning failure is also reported to the events proxy as
            // INVALID_CERTIFICATE, ahead of the caller's onError.
            if (exception is SSLPeerUnverifiedException) {
                controller.mEventsProxy
                    .onError(LpError.INVALID_CERTIFICATE, exception.message)
            }
            callback.onError(exception)
        })
    }

    companion object {
        /**
         * TAG - string tag for class
         */
        private const val TAG = "GetPendingProactiveMessagesCommand"

        /**
         * Placeholders are positional: 1 domain, 2 brand ID, 3 app ID, 4 consumer ID, 5 limit.
         */
        private const val URL = "https://%1\$s/api/account/%2\$s/proactive/pending-messages?appId=%3\$s&consumerId=%4\$s&os=android&v=1&limit=%5\$s"
        private const val LIMIT = 50
        private const val ERROR_UNABLE_TO_MAKE_REQUEST =
            "Unable to GetPendingProactiveMessagesCommand."

    }
}
