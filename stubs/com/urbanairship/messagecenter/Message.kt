// Stand-in for Urban Airship (its SDK is not served): a Message Center message.
package com.urbanairship.messagecenter

data class Message(val messageId: String, val title: String?)
