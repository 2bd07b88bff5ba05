package com.welravel.myskyauthlibrary.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import java.net.URI
import java.util.Locale

/**
 * A Siren hypermedia response body; it also implements RetrofitError so the same type can carry an
 * error response.
 */
data class SirenForm(
    @JsonProperty("class")
    val _class: List<String>? = null,
    val entities: List<Entity>? = null,
    val links: List<Link>? = null,
    @JsonProperty("properties")
    val properties: Properties? = null,
    val actions: List<Action>? = null
) : RetrofitError {

    companion object {
        /**
         * Returns null instead of throwing when the text is not valid JSON or does not map onto
         * this type.
         */
        fun fromJsonString(json: String): SirenForm? {
            val mapper = jacksonObjectMapper()
            return try {
                mapper.readValue(json, SirenForm::class.java)
            } catch (e: IOException) {
                null
            }
        }
    }

    private object CaptchaFieldKeys {
        const val CHALLENGE_ID_KEY = "challengeID"
        const val IMAGE_URL_KEY = "imageUrl"
        const val AUDIO_URL_KEY = "audioUrl"
        const val CAPTCHA_SESSION_ID_KEY = "captchaSessionId"
        const val AUTHENTICATION_URL_KEY = "authenticationUrl"
        const val REQUEST_URL_KEY = "requestUrl"
    }

    fun getActionByName(name: String): Action? {
        return actions?.firstOrNull { it.name == name }
    }

    fun getEntityTargetByPropertyType(target: String): Entity? {
        return entities?.firstOrNull { it.properties?.type == target }
    }

    fun getFirstName(): String? {
        return properties?.user?.firstname
    }

    val captchaImageUrl: String?
        get() = links?.hrefForRel("captchaImage")

    val captchaChallengeId: String?
        get() = properties?.captchaId

    /**
     * Falls back to an empty string, so this is never null and a missing "securitycheck" action is
     * not reported as missing by the null check; URI("") then parses as an empty relative
     * reference.
     */
    val captchaAuthenticateUrl: String?
        get() = getActionByName("securitycheck")?.href ?: ""

    val captchaAudioUrl: String?
        get() = links?.hrefForRel("captchaAudio")

    /**
     * Yields either "captcha" or null, since only an entity whose first class is "captcha" is
     * selected.
     */
    val captchaEntityClass: String?
        get() = entities
            ?.firstOrNull { it._class?.firstOrNull() == "captcha" }
            ?._class
            ?.firstOrNull()

    /**
     * Only the first class entry is matched, lowercased with the default locale; no class gives
     * UNKNOWN.
     */
    val formClass: SirenFormClassResult?
        get() = SirenFormClassResult.from(_class?.firstOrNull()?.lowercase(Locale.getDefault()))

    val captchaSessionId: String?
        get() = getActionByName("securitycheck")
            ?.fields
            ?.firstOrNull { it.name == "captchaSessionId" }
            ?.value

    val captchaRequestUrl: String?
        get() = getEntityTargetByPropertyType("captcha")
            ?.actions
            ?.firstOrNull { it.name == "request-captcha" }
            ?.href

    val csrfToken: String?
        get() = getActionByName("linkaccount")
            ?.fields
            ?.firstOrNull { it.name == "_csrf" }
            ?.value

    /**
     * Checks that all of the Captcha details are present in this response.
     *
     * @param allCaptchaDetails a HashMap containing Captcha details.
     * @return true if all Captcha details are present, otherwise an Exception is thrown.
     * @throws Exception if one or more Captcha details are null.
     */
    @Throws(Exception::class)
    private fun checkCaptchaDetailsNotNullOrThrow(allCaptchaDetails: HashMap<String, String?>): Boolean {
        // Only null values count as missing; empty strings pass.
        val missingDetails = allCaptchaDetails.filterValues { it === null }.keys
        if (missingDetails.any()) {
            val exceptionMessage =
                "Captcha Details response failure, $missingDetails properties were not found in response"
            // The message lists every missing key at once, e.g. "[imageUrl, audioUrl]".
            throw Exception(exceptionMessage)
        }
        return true
    }

    /**
     * Creates Captcha Session data.
     *
     * @return a Session object containing Captcha Session data.
     */
    @Throws(Exception::class)
    fun createCaptchaSession(): Session {
        val captchaSessionDetails = hashMapOf(
            CaptchaFieldKeys.CAPTCHA_SESSION_ID_KEY to captchaSessionId,
            CaptchaFieldKeys.AUTHENTICATION_URL_KEY to captchaAuthenticateUrl,
            CaptchaFieldKeys.REQUEST_URL_KEY to captchaRequestUrl
        )
        // Must run before the non-null assertions below, which rely on it; URI can still throw on
        // a malformed address.
        checkCaptchaDetailsNotNullOrThrow(captchaSessionDetails)
        return Session(
            id = captchaSessionDetails[CaptchaFieldKeys.CAPTCHA_SESSION_ID_KEY]!!,
            authenticationUrl = URI(captchaSessionDetails[CaptchaFieldKeys.AUTHENTICATION_URL_KEY]!!),
            requestUrl = URI(captchaSessionDetails[CaptchaFieldKeys.REQUEST_URL_KEY]!!)
        )
    }

    /**
     * Creates Captcha Data.
     *
     * @param session a Session object containing session ID and URIs.
     * @return a Captcha object containing image and audio data required for displaying Captcha to user.
     */
    @Throws(Exception::class)
    fun createCaptcha(session: Session): Captcha {
        // Each getter is read once here so the values checked are the same ones used below.
        val captchaDetails = hashMapOf(
            CaptchaFieldKeys.IMAGE_URL_KEY to captchaImageUrl,
            CaptchaFieldKeys.AUDIO_URL_KEY to captchaAudioUrl,
            CaptchaFieldKeys.CHALLENGE_ID_KEY to captchaChallengeId
        )
        checkCaptchaDetailsNotNullOrThrow(captchaDetails)
        return Captcha(
            session = session,
            challengeID = captchaDetails[CaptchaFieldKeys.CHALLENGE_ID_KEY]!!,
            imageUrl = URI(captchaDetails[CaptchaFieldKeys.IMAGE_URL_KEY]!!),
            audioUrl = URI(captchaDetails[CaptchaFieldKeys.AUDIO_URL_KEY]!!)
        )
    }
}
