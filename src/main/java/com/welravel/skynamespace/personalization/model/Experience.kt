/*
 * Builds a typed experience from a prefetch mbox response and the visitor ids of its enclosing
 * prefetch response. init checks that the mbox, content and event tokens are present, takes the
 * content type from the mbox name, and converts the raw content text to an enum id, Boolean, Int,
 * Double, String or list of strings. The object carries a used flag that only this module can set.
 * It merges response-token fields with the tracking id and tnta into notification context
 * variables. Equality and hashing cover every constructor value but not the used flag.
 */
package com.welravel.skynamespace.personalization.model

import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.extensions.safeMapOf
import com.welravel.skynamespace.extensions.withoutPrefix
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class Experience internal constructor(
    val trackingId: String,
    val marketingCloudId: String,
    val selector: TagInfo,
    val content: Any,
    val tokens: List<String>,
    val responseTokens: MboxResponseTokens?,
    val tnta: String?
){
    /**
     * Starts false and is left out of equals and hashCode.
     */
    var isUsed = false
        internal set

    val isNotUsed: Boolean
        get() = !isUsed

    /**
     * Null when there are no response tokens. Otherwise the token fields are copied into a mutable
     * map, and profile_id is added. When tnta is non-null, pa is set to "tnta" and tnta is set to
     * its value.
     */
    val notificationContextVariables: Map<String, String>?
        get() = responseTokens?.notificationContextVariables()?.toMutableMap()?.apply {
            put("profile_id", trackingId)
            tnta?.let {
                put("pa", "tnta")
                put("tnta", it)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Experience

        if (trackingId != other.trackingId) return false
        if (marketingCloudId != other.marketingCloudId) return false
        if (selector != other.selector) return false
        if (content != other.content) return false
        if (tokens != other.tokens) return false
        if (responseTokens != other.responseTokens) return false

        return tnta == other.tnta
    }

    override fun hashCode(): Int {
        var result = trackingId.hashCode()
        result = 31 * result + marketingCloudId.hashCode()
        result = 31 * result + selector.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + tokens.hashCode()
        result = 31 * result + (responseTokens?.hashCode() ?: 0)
        result = 31 * result + (tnta?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "Experience tnta: $tnta, trackingId: $trackingId, selector: $selector, content: $content, marketingCloudId: $marketingCloudId, tokens: $tokens"
    }

    /**
     * Maps the activity, experience and option ids and names to target_* keys through safeMapOf.
     */
    private fun MboxResponseTokens.notificationContextVariables(): Map<String, String> =
        safeMapOf(
            "target_activity_id" to activityId,
            "target_activity_name" to activityName,
            "target_experience_id" to experienceId,
            "target_experience_name" to experienceName,
            "target_option_id" to optionId,
            "target_option_name" to optionName
        )

    companion object {
        internal fun init(response: MboxResponse, context: PrefetchResponse): Experience {
            val mboxUri = response.mbox?.withoutPrefix
            // Throws IllegalStateException if the mbox, content or eventTokens is null, and the
            // message reports whether content and eventTokens were missing. The later code relies
            // on these three being non-null.
            check(
                mboxUri != null && response.content != null && response.eventTokens != null
            ) {
                "Response failed for experience ${
                    response.mbox?.withoutPrefix ?: "<missing mbox>"
                } missing content? [${response.content == null}]," +
                        " missing eventTokens? [${response.eventTokens == null}]"
            }
    
            // The type comes from the mbox name with its prefix removed, not from the content.
            val contentType = TagInfo.init(mboxUri)
            var content: Any = response.content
    
            // The first matching type wins. For example, content "42" becomes Int 42 under an
            // integer type and Double 42.0 under a number type, while bad numeric text throws
            // NumberFormatException. Any unlisted type fails with IllegalStateException.
            when {
                contentType isOf sky.db.type.enum -> content = TagInfo.init(response.content).id
                // toBoolean gives true only for "true" in any case, and false for all other text.
                contentType isOf sky.db.type.boolean -> content = response.content.toBoolean()
                contentType isOf sky.db.type.integer -> content = response.content.toInt()
                contentType isOf sky.db.type.number -> content = response.content.toDouble()
                contentType isOf sky.db.type.string -> Unit
                // Parses the content as a JSON array of strings with the shared Gson instance.
                contentType isOf sky.db.type.array.of.strings -> content =
                    GsonProvider.instance.fromJson<List<String>>(
                        response.content,
                        object : TypeToken<List<String>>() {}.type
                    )
                else -> error("Experience $contentType is unsupported type ${contentType.type}")
            }
    
            return Experience(
                context.id.thirdPartyId,
                context.id.marketingCloudVisitorId,
                contentType,
                content,
                response.eventTokens,
                response.responseTokens,
                response.clientSideAnalyticsLoggingPayload?.tnta
            )
        }
    }
}
