/*
 * Decodes an Http keyword from a JSON object whose "request" member describes one HTTP call. The
 * request's fields are read into a RequestDescription, with headers collected into an OkHttp
 * Headers value. That description and the shared compute logger form the Http keyword. Input that
 * is not an object or lacks "request" falls through to a single error.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.extension.getOptionalDouble
import com.welravel.skynamespace.compute.extension.getOptionalString
import com.welravel.skynamespace.compute.keyword.Http
import com.welravel.skynamespace.compute.keyword.RequestDescription
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import okhttp3.Headers

object HttpDecoder : Decoder<Http> {

    private fun requestHeaders(array: JsonArray): Headers {
        val builder = Headers.Builder()

        // Entries that are not objects are skipped. Each object must have string "name" and
        // "value" members, and repeated names are kept as separate headers.
        for (o in array) {
            if (o.isJsonObject) {
                builder.add(
                    o.asJsonObject["name"].asString,
                    o.asJsonObject["value"].asString
                )
            }
        }
        return builder.build()
    }

    override fun from(element: JsonElement): Http {
        if (element.isJsonObject) {
            val json = element.asJsonObject

            if (json.has("request")) {
                val httpRequestElement = json["request"]
                val httpRequestJson = httpRequestElement.asJsonObject

                // Only method is defaulted, to "GET"; "url" and "headers" are required, and a
                // missing one fails when it is read.
                val method = httpRequestJson.getOptionalString("method") ?: "GET"
                val url = httpRequestJson["url"].asString
                val body = httpRequestJson.getOptionalString("body")
                val cachePolicy = httpRequestJson.getOptionalString("cache_policy")
                val timeout = httpRequestJson.getOptionalDouble("timeout")
                val headers = requestHeaders(httpRequestJson["headers"].asJsonArray)

                val description = RequestDescription(
                    method = method,
                    url = url,
                    headers = headers,
                    body = body,
                    cachePolicy = cachePolicy,
                    timeout = timeout
                )

                return Http(description, computeLogger)
            }
        }
        error("Http JSON is not valid [$element]")
    }

}
