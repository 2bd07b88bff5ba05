/*
 * Opens the message with the given id in Airship's shared Message Center display.
 */
package com.welravel.messagingservice.action

import com.urbanairship.messagecenter.MessageCenter

class MessageCenterPushActionImp : MessageCenterPushAction {
    override fun openPushMessageInHub(id: String) {
        MessageCenter.shared().showMessageCenter(id)
    }
}
