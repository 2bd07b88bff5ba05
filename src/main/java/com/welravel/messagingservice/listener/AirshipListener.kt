/*
 * Keeps app state in step with the Airship channel: on both channel creation and update it logs
 * the channel id and asks the injected AirshipAppState to record the channel.
 */
package com.welravel.messagingservice.listener

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.messagingservice.AirshipAppState
import com.urbanairship.channel.AirshipChannelListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AirshipListener : AirshipChannelListener, KoinComponent {

    companion object {
        private val TAG = AirshipListener::class.java.simpleName
    }

    private val logger: SkyLogger by inject()
    private val appState: AirshipAppState by inject()

    /**
     * setUAChannelInState takes no argument, so the id handed to the callbacks is only logged.
     */
    private fun setUAChannelIdToAppState() {
        appState.setUAChannelInState()
    }

    override fun onChannelCreated(channelId: String) {
        logger.d(TAG, "💌 onChannelCreated: UAChannelId: $channelId")
        setUAChannelIdToAppState()
    }

    /**
     * Repeats the creation step so that state follows later channel changes.
     */
    override fun onChannelUpdated(channelId: String) {
        logger.d(TAG, "💌 onChannelUpdated: UAChannelId: $channelId")
        setUAChannelIdToAppState()
    }
}
