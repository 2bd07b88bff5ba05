// Stand-in for Urban Airship (its SDK is not served): hears the channel being created or updated.
package com.urbanairship.channel

interface AirshipChannelListener {
    fun onChannelCreated(channelId: String)

    fun onChannelUpdated(channelId: String)
}
