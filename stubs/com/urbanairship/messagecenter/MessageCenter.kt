// Stand-in for Urban Airship's Message Center (its SDK is not served): an inbox of the messages
// that pushes announced, one per UAirship. showMessageCenter records the message to show, and each
// MessageCenterFragment on screen shows it.
package com.urbanairship.messagecenter

import android.os.Handler
import android.os.Looper
import com.urbanairship.Predicate
import com.urbanairship.UAirship
import java.util.concurrent.CopyOnWriteArrayList

class MessageCenter internal constructor() {

    /** Which messages the Message Center shows; null shows all. */
    var predicate: Predicate<Message>? = null

    /** The message last asked for, null for the whole inbox. */
    @Volatile
    var shownMessageId: String? = null
        private set

    val messages: List<Message>
        get() = inbox.toList()

    private val inbox = CopyOnWriteArrayList<Message>()
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun showMessageCenter(messageId: String?) {
        // Unlike Airship, this opens no activity; only a MessageCenterFragment already started
        // shows it.
        shownMessageId = messageId
        changed()
    }

    internal fun addMessage(message: Message) {
        inbox.removeAll { it.messageId == message.messageId }
        inbox.add(message)
        changed()
    }

    internal fun addListener(listener: () -> Unit) = listeners.add(listener)

    internal fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    private fun changed() {
        Handler(Looper.getMainLooper()).post { listeners.forEach { it() } }
    }

    companion object {
        @JvmStatic
        fun shared(): MessageCenter = UAirship.shared().messageCenter
    }
}
