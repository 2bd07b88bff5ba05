/*
 * Deletes pending proactive messages on the pusher service by sending one authenticated HTTP
 * DELETE for a set of transaction ids, then reports true or an exception through the caller's
 * callback. execute creates a PusherHelper and rejects an empty id set. Otherwise the send waits
 * for network availability, using SynchronizedInternetConnectionCallback when offline, before
 * sendRequest runs. sendRequest reads the domain, consumer id, auth token and app id from the
 * helper, and the first of these that is null or blank ends the command with its own error. Every
 * failure passes through notifyError, which logs it and reports it on the main thread.
 */
package com.evdedex.messaging.commands.pusher

import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.Infra
import com.evdedex.infra.InternetConnectionService
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.network.http.HttpHandler
import com.evdedex.infra.network.http.request.HttpDeleteRequest
import com.evdedex.infra.network.http.request.HttpRequest
import com.evdedex.infra.otel.LPTraceType
import com.evdedex.messaging.LpError
import com.evdedex.messaging.Messaging
import com.evdedex.messaging.model.SynchronizedInternetConnectionCallback
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Command to delete pending proactive messages using the [transactionIds] set.
 */
internal class DeletePendingProactiveMessagesCommand(val controller: Messaging,
                                                     val brandId: String,
                                                     private val transactionIds: Set<String>,
                                                     val callback: ICallback<Boolean, Exception>) : Command {

    /**
     * Created in execute and recreated in sendRequest if absent; it supplies the domain, consumer
     * id, token, app id and pinning keys.
     */
    private var mPusherHelper: PusherHelper? = null

    companion object {
        private const val TAG = "DeletePendingProactiveMessagesCommand"
        /**
         * Prefix of every error message this command reports.
         */
        private const val ERROR_UNABLE_TO_MAKE_REQUEST = "Unable to DeletePendingProactiveMessagesCommand."
        // Set a 30-second timeout to all requests
        private const val REQUEST_TIMEOUT = 30000
        // Url to DELETE pending messages by transactionIds
        private const val DELETE_URL = "https://%1\$s/api/account/%2\$s/proactive/pending-messages?appId=%3\$s&consumerId=%4\$s&transactionIds=%5\$s&v=1"
    }

    override fun execute() {
        mPusherHelper = PusherHelper(brandId, controller)

        // An empty set would leave the transactionIds query value empty, so it is rejected before
        // any network check.
        if (transactionIds.isNotEmpty()) {
            validateStateAndSendRequest()
        } else {
            notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST} Error: No transactionId"))
        }
    }

    /**
     * Ensuring the client is connected before make the command's request
     */
    private fun validateStateAndSendRequest() {
        // When offline, the same sendRequest call is wrapped in
        // SynchronizedInternetConnectionCallback, which runs it once connectivity is reported.
        if (InternetConnectionService.isNetworkAvailable()) {
            sendRequest()
        } else {
            SynchronizedInternetConnectionCallback {
                sendRequest()
            }.execute()
        }
    }

    private fun sendRequest() {
        // Guards the case where sendRequest runs without execute having set the helper first.
        if (mPusherHelper == null) {
            mPusherHelper = PusherHelper(brandId, controller)
        }

        // Each let plus isNullOrBlank pair checks one value. Only the innermost branch dispatches
        // the request and returns. A value that fails its check makes control leave that level and
        // reach the error for that value. For example, a blank token skips straight to the
        // "Missing auth token" error.
        mPusherHelper?.pusherDomain?.let { domain ->
            if (!domain.isNullOrBlank()) {
                mPusherHelper?.consumerId?.let { consumerId ->
                    if (!consumerId.isNullOrBlank()) {
                        mPusherHelper?.authToken?.let { authToken ->
                            if (!authToken.isNullOrBlank()) {
                                mPusherHelper?.appId?.let { appId ->
                                    if (!appId.isNullOrBlank()) {

                                        // Ids become one comma-separated query value, e.g.
                                        // {"a","b"} gives "a,b", in the set's iteration order.
                                        val formattedTransactionIds = transactionIds.joinToString(separator = ",")
                                        // Placeholders fill in order: host domain, brandId as the
                                        // account, appId, consumerId, then the joined ids.
                                        val requestURL = String.format(DELETE_URL,
                                                domain,
                                                brandId,
                                                appId,
                                                consumerId,
                                                formattedTransactionIds)

                                        val certificatePinningKeys = mPusherHelper?.certificatePinningKeys

                                        val request: HttpRequest = HttpDeleteRequest(requestURL, LPTraceType.PUSHER_DELETE_PENDING_PROACTIVE_MESSAGES_REQ)
                                        request.addHeader("Authorization", "Bearer $authToken")
                                        request.setTimeout(REQUEST_TIMEOUT)
                                        request.setCertificatePinningKeys(certificatePinningKeys)
                                        // Any successful response reports true without reading the
                                        // body; errors go through notifyError so certificate
                                        // failures also reach the event proxy.
                                        request.setCallback(object : ICallback<String?, Exception> {
                                            override fun onSuccess(response: String?) {
                                                this@DeletePendingProactiveMessagesCommand.callback.onSuccess(true)
                                            }

                                            override fun onError(exception: Exception) {
                                                this@DeletePendingProactiveMessagesCommand.notifyError(exception)
                                            }
                                        })
                                        HttpHandler.execute(request)
                                        // Stops control from falling through to the error calls
                                        // that follow each check.
                                        return
                                    }
                                }
                                notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST Error: Missing appID"))
                                return
                            }
                        }
                        notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST} Error: Missing auth token"))
                        return
                    }
                }
                notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST} Error: Missing consumerID"))
                return
            }
        }
        notifyError(Exception("$ERROR_UNABLE_TO_MAKE_REQUEST} Error: Missing Domain"))
    }

    /**
     * Logging happens on the calling thread; the event and the callback are both posted to the
     * main thread.
     */
    private fun notifyError(exception: Exception) {
        // Log error
        LPLog.e(TAG, ErrorCode.ERR_0000016J, exception.message ?: "unknown")
        // Notify on error to main thread
        Infra.instance.postOnMainThread(Runnable {
            // Notify an Invalid Certificate error to EventsCallbacks
            exception.let {
                // A peer-certificate failure is also raised to the events proxy as
                // INVALID_CERTIFICATE before the command's own callback gets the exception.
                if (it is SSLPeerUnverifiedException) {
                    controller.mEventsProxy.onError(LpError.INVALID_CERTIFICATE, it.message)
                }
            }
            callback.onError(exception)
        })
    }
}
