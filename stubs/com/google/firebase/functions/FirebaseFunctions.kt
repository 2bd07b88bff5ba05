// Stand-in for Cloud Functions for Firebase (firebase-functions is not served): calls HTTPS callable
// functions with the callable protocol, POST {"data": ...} as JSON to <base url>/<name>, answered by
// {"result": ...} or by {"error": {"status", "message", "details"}}. The base URL is the Koin
// property "firebase_functions_url" (koin.properties); without it, the function's cloud address.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

class FirebaseFunctions private constructor(private val app: FirebaseApp, private val region: String) {

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(this, name)

    internal fun url(name: String): String {
        val base = GlobalContext.getOrNull()?.getProperty<String>(BASE_URL_PROPERTY)
            ?: "https://$region-${app.options.projectId}.cloudfunctions.net"
        return base.trimEnd('/') + "/" + name
    }

    internal fun call(name: String, data: Any?): Task<HttpsCallableResult> {
        val source = TaskCompletionSource<HttpsCallableResult>()
        val body = JSONObject().put("data", encode(data)).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(url(name)).post(body)
        FirebaseAuth.getInstance(app).currentUser?.let { request.header("Authorization", "Bearer ${it.idToken}") }
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val code = if (e is InterruptedIOException) FirebaseFunctionsException.Code.DEADLINE_EXCEEDED
                else FirebaseFunctionsException.Code.INTERNAL
                source.setException(FirebaseFunctionsException(code.name, code, null, e))
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string().orEmpty() }
                val json = try { JSONObject(text) } catch (e: Exception) { null }
                val error = errorOf(response.code, json)
                when {
                    error != null -> source.setException(error)
                    json == null || !(json.has("result") || json.has("data")) -> source.setException(FirebaseFunctionsException(
                        "Response is missing data field.", FirebaseFunctionsException.Code.INTERNAL, null))
                    else -> source.setResult(HttpsCallableResult(decode(if (json.has("result")) json.get("result") else json.get("data"))))
                }
            }
        })
        return source.task
    }

    companion object {
        /** The Koin property holding the base URL that a function's name is appended to. */
        const val BASE_URL_PROPERTY = "firebase_functions_url"

        private val instances = java.util.IdentityHashMap<FirebaseApp, HashMap<String, FirebaseFunctions>>()
        private val client = OkHttpClient.Builder().readTimeout(70, TimeUnit.SECONDS).build()

        @JvmStatic
        fun getInstance(app: FirebaseApp, region: String): FirebaseFunctions = synchronized(instances) {
            instances.getOrPut(app) { HashMap() }.getOrPut(region) { FirebaseFunctions(app, region) }
        }

        private fun errorOf(status: Int, json: JSONObject?): FirebaseFunctionsException? {
            var code = FirebaseFunctionsException.Code.fromHttpStatus(status)
            var message = code.name
            var details: Any? = null
            json?.optJSONObject("error")?.let { error ->
                FirebaseFunctionsException.Code.values().find { it.name == error.optString("status") }?.let { code = it }
                message = error.optString("message", message)
                details = if (error.has("details")) decode(error.get("details")) else null
            }
            return if (code == FirebaseFunctionsException.Code.OK) null else FirebaseFunctionsException(message, code, details)
        }

        /** Long values travel as Int64Value wrappers so that no precision is lost. */
        private fun encode(value: Any?): Any = when (value) {
            // A map key of any type is sent as its toString() here; the real SDK throws
            // IllegalArgumentException for a key that is not a String.
            null -> JSONObject.NULL
            is Long -> JSONObject().put("@type", "type.googleapis.com/google.protobuf.Int64Value").put("value", value.toString())
            is Number, is String, is Boolean, is JSONObject, is JSONArray -> value
            is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), encode(v)) } }
            is Iterable<*> -> JSONArray().also { json -> value.forEach { json.put(encode(it)) } }
            is Array<*> -> JSONArray().also { json -> value.forEach { json.put(encode(it)) } }
            else -> throw IllegalArgumentException("Object cannot be encoded in JSON: $value")
        }

        private fun decode(value: Any?): Any? = when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> when (value.optString("@type")) {
                "type.googleapis.com/google.protobuf.Int64Value", "type.googleapis.com/google.protobuf.UInt64Value" ->
                    value.getString("value").toLong()
                else -> value.keys().asSequence().associateWith { decode(value.get(it)) }
            }
            is JSONArray -> (0 until value.length()).map { decode(value.get(it)) }
            else -> value
        }
    }
}
