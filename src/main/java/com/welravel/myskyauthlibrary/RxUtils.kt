/*
 * Turns Retrofit RxJava3 Result wrappers into plain Responses, raising exceptions for transport
 * failures and non-successful replies, and installs a process-wide RxJava error handler.
 * networkTaskWithResponse maps each emitted Result through emitResponse, so a thrown exception
 * reaches subscribers as an onError signal. setupRxErrorHandler replaces any handler set earlier,
 * so it belongs in app startup.
 */
package com.welravel.myskyauthlibrary

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyauthlibrary.models.ApiException
import com.welravel.myskyauthlibrary.models.GenericNetworkError
import com.welravel.myskyauthlibrary.models.ResponseStatus
import com.welravel.myskyauthlibrary.models.SirenForm
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import retrofit2.Response
import retrofit2.adapter.rxjava3.Result
import java.io.IOException
import java.net.SocketException

object RxUtils {
    private const val TAG = "RXUtils"

    /**
     * Returns the response of [result]. Throws a [GenericNetworkError] if the call failed and an
     * [ApiException] (with the parsed error body, if any) if the response was not successful.
     */
    internal fun <T> emitResponse(result: Result<T>): Response<T> {

        if (result.isError) {
            // A Result with isError set carries the transport exception and no response, which is
            // why the error is non-null here.
            throw GenericNetworkError(result.error()!!)
        }

        val url = result.response()?.raw()?.request?.url
        val sky = result.response()?.raw()?.request?.headers?.values("skyCEsa01")

        if (result.response() != null && !result.response()!!.isSuccessful) {
            // OkHttp response bodies can be read only once, so the bytes are captured here and
            // reused for parsing.
            val errors: ByteArray? = result.response()?.errorBody()?.bytes()
            val response: Int = result.response()?.code() ?: 500

            errors?.let { theErrors ->
                val errorSchema = try {
                    // A body that is not valid SirenForm JSON is caught below, so an ApiException
                    // is still thrown, just with null errors.
                    ignoreUnknownObjectMapper().readValue(theErrors, SirenForm::class.java)
                } catch (e: IOException) {
                    null
                }
                throw ApiException(ResponseStatus.getReason(response), errorSchema?.properties?.errors, url)
            } ?: run {
                throw ApiException(ResponseStatus.getReason(response), null)
            }
        }
        // Reached only when isError was false, so a response is present and successful.
        return result.response()!!

    }

    /**
     * Function to do the small amount of work required to unravel an "observable network call" i.e.
     * `Observable<Result<T>`
     */
    fun <T> networkTaskWithResponse(observable: Single<Result<T>>): Single<Response<T>> {
        // The map runs emitResponse on each emission, so its exceptions become onError signals.
        return observable
                //We want to retrieve the response body
                .map { emitResponse(it) }
    }

    fun setupRxErrorHandler(logger: SkyLogger = SkyNoOpLogger) {
        // Logs errors that Rx could not deliver and swallows them instead of rethrowing.
        RxJavaPlugins.setErrorHandler { error ->
            logger.e(TAG, "Rx error", error)
            // Errors emitted after a subscriber was disposed arrive here; they are logged and then
            // dropped rather than crashing.
            if (error is UndeliverableException) {
                return@setErrorHandler
            }
            if (error is IOException || error is SocketException) {
                return@setErrorHandler
            }
            if (error is InterruptedException) {
            }
        }
    }
}
