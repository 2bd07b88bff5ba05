/*
 * Performs the HTTP request described by requestDescription and returns the response flattened
 * into a map inside AnyStoredData. compute builds an OkHttp Request, and makeNetworkCall derives a
 * client from the shared base client with an optional connect timeout and a body-logging
 * interceptor. It then executes the call synchronously and merges the parsed body and error
 * entries with the status, cookies, url and headers from asMap. An IOException becomes an
 * AnyStoredError value rather than an exception.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.enabledFor
import com.welravel.skynamespace.extensions.identityHashCode
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

data class Http(val requestDescription: RequestDescription, override var logger: SkyLogger = getComputeLogger()) :
    ComputeKeyword,
    NamespaceLogger {

    override val emoji = "\uD83D\uDDA5"

    override val component = NamespaceComponent.COMPUTE

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[${this.identityHashCode}] About to evaluate:\n${this}" }
        val request = requestDescription.toRequest()

        // Only IOException is caught here; other exceptions, such as a failure while parsing the
        // body as JSON, propagate to the caller.
        return try {
            makeNetworkCall(request)
        } catch (e: IOException) {
            err(e) { "Unable to make request to ${request.url}" }
            AnyStoredData(AnyStoredError(e.message ?: "Error getting [${request.url}]"))
        }
    }

    /**
     * This base client belongs to each Http instance. Clients derived from it with newBuilder
     * share its connection pool and dispatcher.
     */
    private val httpClient: OkHttpClient = OkHttpClient()

    /**
     * Create OkHttpClient through builder. Adds the logging interceptor when logging is enabled.
     */
    private fun createClient(timeOut: Long?): OkHttpClient {
        val builder = httpClient.newBuilder()
        // The timeout is in seconds and applies only to connecting; read and write timeouts keep
        // the base client's defaults, and null leaves all timeouts unchanged.
        timeOut?.let {
            debug { "Setting timeout to [$it]" }
            builder.connectTimeout(it, TimeUnit.SECONDS)
        }
        // The check runs on every call, so enabling or disabling logging takes effect on the next
        // request.
        if (enabledFor(component)) {
            builder.addInterceptor(createLoggingInterceptor())
        }
        return builder.build()
    }

    /**
     * Create Logging interceptor for Skynamespace HttpLogging.
     */
    private fun createLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                debug { "MSA-Network - $message" }
            }
        }).apply {
            // BODY level sends the headers and bodies of both requests and responses to debug
            // output.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    private fun makeNetworkCall(request: Request): AnyStoredData {
        val timeOut = requestDescription.timeout?.toLong()
        // use closes the response once the map is built, so the body must be read inside this
        // block.
        return createClient(timeOut).newCall(request).execute().use { response ->
            val responseMap = response.asMap()

            val body = mutableMapOf<String, Any>().apply {
                // A non-2xx response still returns data: it gets an "error" entry, and its body is
                // still parsed.
                if (!response.isSuccessful) {
                    put("error", "HTTP request not successful [${response.code}]")
                }
                // A blank or missing body adds no "body" key.
                response.body?.string()?.takeUnless { it.isBlank() }?.let {
                    val json: JsonElement =
                        GsonProvider.instance.fromJson<JsonElement>(it, object : TypeToken<JsonElement>() {}.type)
                    put("body", json)
                }
            }
            debug {
                "HTTP response is $body"
            }
            // The two maps have no keys in common. For example, a 404 with body {"m":1} yields
            // error, body, status 404, cookies, url and headers.
            AnyStoredData(body + responseMap)
        }
    }

    override fun toString(): String = "+-- Http:\n${indentString(0)}+-- request: $requestDescription"
}
