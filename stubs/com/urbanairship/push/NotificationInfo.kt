// Stand-in for Urban Airship (its SDK is not served): a posted notification and its push.
package com.urbanairship.push

data class NotificationInfo(val message: PushMessage, val notificationId: Int, val notificationTag: String?)
