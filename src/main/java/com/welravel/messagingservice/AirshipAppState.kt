package com.welravel.messagingservice

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * Airship's part of the app state: the device's channel id and the signed-in user's named user id,
 * kept in the engine's session state.
 */
class AirshipAppState(
    private val garden: GardenProtocol,
    private val logger: SkyLogger,
    private val messagingService: MessagingService
) {

    companion object {
        private val TAG = AirshipAppState::class.java.simpleName
    }

    /**
     * Stored per user id, so users on one device never share a named user id.
     */
    private fun namedUserPath(uid: String) =
        sky.user.message.center.named_user_id().pathFromTag(mapOf(sky.user.id to uid))

    /** Readies messaging for the signed-in user: the named user id (when known) and the channel id. */
    fun prepare(userId: String, namedUserId: String? = null) {
        logger.d(TAG, "💌 prepare [$userId] namedUser [$namedUserId]")
        // The named user id is written before the channel id.
        namedUserId?.let { setNamedUserInState(userId, it) }
        setUAChannelInState()
    }

    fun getNamedUserFromState(uid: String): String? =
        runCatching { garden.state.get(namedUserPath(uid), object : TypeToken<String>() {}) }.getOrNull()

    fun setNamedUserInState(uid: String, namedUserId: String) {
        garden.state[namedUserPath(uid)] = namedUserId
    }

    /** Writes the Airship channel id, once the channel exists, to the device's app state. */
    fun setUAChannelInState() {
        val channelId = messagingService.getUAChannelId()
        logger.d(TAG, "💌 UAChannelId [$channelId]")
        // A null channel id writes nothing, leaving any earlier value in state.
        channelId?.let { garden.state[sky.ui.device.channelId] = it }
    }
}
