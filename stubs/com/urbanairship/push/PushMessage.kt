// Stand-in for Urban Airship (its SDK is not served): a push's data, as FCM delivers it.
package com.urbanairship.push

import android.os.Bundle
import org.json.JSONObject

data class PushMessage(val data: Map<String, String>) {

    val alert: String? get() = data["com.urbanairship.push.ALERT"]

    val title: String? get() = data["com.urbanairship.title"]

    /** The Message Center message that the push announces. */
    val richPushMessageId: String? get() = data["_uamid"]

    /** The URL of the push's deep link action ("^d" or "deep_link_action"), if any. */
    val deepLink: String?
        get() = data["com.urbanairship.actions"]?.let { actions ->
            runCatching { JSONObject(actions) }.getOrNull()?.let { it.optString("^d").ifEmpty { it.optString("deep_link_action") } }
        }?.ifEmpty { null }

    fun toBundle(): Bundle = Bundle().also { bundle -> data.forEach { (key, value) -> bundle.putString(key, value) } }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle?): PushMessage =
            PushMessage(bundle?.keySet().orEmpty().mapNotNull { key -> bundle?.getString(key)?.let { key to it } }.toMap())
    }
}
