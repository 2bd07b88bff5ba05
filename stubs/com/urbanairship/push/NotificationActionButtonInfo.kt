// Stand-in for Urban Airship (its SDK is not served): a notification's action button. The stand-in
// posts notifications without buttons.
package com.urbanairship.push

data class NotificationActionButtonInfo(val buttonId: String, val isForeground: Boolean)
