/*
 * Asks the pusher service whether a given device token is registered for the current consumer,
 * stores the answer per brand in preferences and reports it through the callback. execute rejects
 * an empty app id. The flow then waits for network, and after that for authentication through
 * SynchronizedAuthenticationCompletedCallback. Only that callback's success branch builds the GET
 * URL from the helper's domain and consumer id. If the authentication check returns false, the
 * controller is told to connect for the brand. A response counts as registered only when its
 * isRegistered flag is true and its deviceToken equals the token passed in.
 */
package com.evdedex.messaging.commands.pusher

import android.text.TextUtils
import com.evdedex.infra.Command
import com.evdedex.infra.ICallback
import com.evdedex.infra.Infra
import com.evdedex.infra.InternetConnectionService
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.managers.PreferenceManager
import com.evdedex.infra.network.http.HttpHandler
import com.evdedex.infra.network.http.request.HttpGetRequest
import com.evdedex.infra.network.http.request.HttpRequest
import com.evdedex.infra.otel.LPTraceType
import com.evdedex.messaging.LpError
import com.evdedex.messaging.Messaging
import com.evdedex.messaging.TaskType
import com.evdedex.messaging.model.SynchronizedAuthenticationCompletedCallback
import com.evdedex.messaging.model.SynchronizedInternetConnectionCallback
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONException
import org.json.JSONObject

/**
 * Command that returns whether the [deviceToken] is registered on the pusher for this consumer
 */
internal class GetIsPusherRegisteredCommand(private val controller: Messaging,
                                            private val brandId: String,
                                            private val deviceToken: String,
                                            private val appId: String,
                                            private val authenticationParams: LPAuthenticationParams?,
                                            private val callback: ICallback<Boolean, Exception>) : Command {
    /**
     * Set in execute before the network and authentication steps, so the later callbacks read the
     * domain, consumer id, token and pinning keys from it.
     */
    private var pusherHelper: PusherHelper? = null

    companion object {
        private const val TAG = "GetIsPusherRegisteredCommand"
        /**
         * Placeholders in order: domain, brandId, appId, consumerId.
         */
        private const val URL = "https://%s/api/account/%s/device/isRegistered?appId=%s&consumerId=%s"
    }

    @Override
    override fun execute() {
        // TextUtils.isEmpty treats both null and "" as missing; no network or authentication step
        // is attempted.
        if (TextUtils.isEmpty(appId)) {
            callback.onError(Exception("Unable to make request. Error: Missing appID"))
            notifyError(Exception("Unable to make request. Error: Missing appID"))
            return
        }
        pusherHelper = PusherHelper(brandId, controller)

        validateNetworkState()
    }

    /**
     * Checking if exist network and if true -> call to authorizeAndSendRequest()
     */
    private fun validateNetworkState() {
        // When offline, the same authorizeAndSendRequest call is deferred until
        // SynchronizedInternetConnectionCallback reports connectivity.
        if (InternetConnectionService.isNetworkAvailable()) {
            authorizeAndSendRequest()
        } else {
            SynchronizedInternetConnectionCallback {
                authorizeAndSendRequest()
            }.execute()
        }
    }

    /**
     * This method make an authorization to the client with the domain
     */
    private fun authorizeAndSendRequest() {
        // executeWithReturnValue returns whether authentication succeeded; the request itself is
        // sent only from this callback's onSuccess.
        val isAuthorizationSuccess = SynchronizedAuthenticationCompletedCallback(
                controller.mAccountsController,
                brandId,
                object : ICallback<Void?, Exception?> {
                    // Authorization succeeded
                    override fun onSuccess(value: Void?) {
                        try {
                            val pusherDomain = pusherHelper?.pusherDomain
                            // TextUtils.isEmpty treats a null helper value the same as an empty
                            // string.
                            if (TextUtils.isEmpty(pusherDomain)) {
                                notifyError(Exception("Error: Missing Domain"))
                                return
                            }

                            val consumerID = pusherHelper?.consumerId
                            if (TextUtils.isEmpty(consumerID)) {
                                notifyError(Exception("Error: Missing consumerID"))
                                return
                            }

                            val requestURL = String.format(URL, pusherDomain, brandId, appId, consumerID)
                            sendRequest(requestURL, pusherHelper?.authToken)
                        } catch (e: Exception) {
                            LPLog.e(TAG, ErrorCode.ERR_00000054, "sendRequest: Failed to obtain domain/consumerId/token to make request ", e)
                        }
                    }

                    override fun onError(exception: Exception?) {
                        // A null exception is only skipped, so the caller receives nothing for it.
                        exception?.let {
                            LPLog.e(TAG, ErrorCode.ERR_00000055, "authorizeAndSendRequest: Failed to authorize ", it)
                            notifyError(it)
                        }
                    }
                }).executeWithReturnValue()

        // A false result starts a connection for the brand with the stored authenticationParams.
        if (!isAuthorizationSuccess) {
            controller.connect(brandId, authenticationParams, null, true)
        }
    }

    /**
     * Here, we make a GET request to the server, in the response we will have a boolean field called - "isRegistered".
     * Using this information we can know if user already register to the server
     */
    private fun sendRequest(requestURL: String, authToken: String?) {
        val certificatePinningKeys = pusherHelper?.certificatePinningKeys
        val request: HttpRequest = HttpGetRequest(requestURL, LPTraceType.PUSHER_IS_REGISTER_REQ)
        // The token comes from the helper at send time, not from the earlier checks.
        request.addHeader("authorization", "bearer " + authToken)
        request.setCertificatePinningKeys(certificatePinningKeys)
        request.setCallback(object : ICallback<String, Exception?> {
            override fun onSuccess(response: String) {
                // GET request success, using the response, we are getting the [isRegistered] boolean
                val isRegistered: Boolean
                val responseDeviceToken: String
                // A missing or wrongly typed field makes JSONObject throw inside onSuccess, and
                // the error is passed to the caller.
                try {
                    // A malformed body, a missing field or a wrongly typed field raises
                    // JSONException, which goes to the caller and stops before any preference is
                    // written.
                    val jsonResponseObject = JSONObject(response)
                    isRegistered = jsonResponseObject.getBoolean("isRegistered")
                    responseDeviceToken = jsonResponseObject.getString("deviceToken")
                } catch (e: JSONException) {
                    callback.onError(e)
                    return
                }

                // A true flag with a different token still counts as unregistered; e.g.
                // isRegistered true and deviceToken "abc" against a local "xyz" stores false and
                // reports false.
                if (isRegistered && deviceToken == responseDeviceToken) {
                    // The result is stored under one shared key scoped by brandId, so each brand
                    // keeps its own last known state.
                    PreferenceManager.getInstance().setBooleanValue("IS_PUSHER_REGISTERED_PREFERENCE_KEY", brandId, true)
                    callback.onSuccess(true)
                } else {
                    PreferenceManager.getInstance().setBooleanValue("IS_PUSHER_REGISTERED_PREFERENCE_KEY", brandId, false)
                    callback.onSuccess(false)
                }
            }

            override fun onError(exception: Exception?) {
                // HTTP errors go straight to the callback, without notifyError's main-thread
                // posting or certificate event.
                callback.onError(exception)
            }
        })
        HttpHandler.execute(request)
    }

    /**
     * When an error message was caught it will be sent back to the client as a response callback
     */
    private fun notifyError(exception: Exception) {
        // Notify on error to main thread
        Infra.instance.postOnMainThread(Runnable {
            exception.let {
                if (it is SSLPeerUnverifiedException) {
                    // A peer-certificate failure is reported to the events proxy twice, once under
                    // TaskType and once under LpError, before the callback receives it.
                    controller.mEventsProxy.onError(TaskType.INVALID_CERTIFICATE, it.message)
                    controller.mEventsProxy.onError(LpError.INVALID_CERTIFICATE, it.message)
                }
            }

            callback.onError(exception)
        })
    }
}
