/*
 * Contract for opening a pushed message in the message hub by its id.
 */
package com.welravel.messagingservice.action

interface MessageCenterPushAction {
    fun openPushMessageInHub(id: String)
}
