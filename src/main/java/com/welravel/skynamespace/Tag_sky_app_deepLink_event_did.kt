/*
 * Has two children, process and replace, created on first access with ".process" or ".replace"
 * added to this id and reused after that.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_deepLink_event_did(_id: String) : Tag(_id) {
    val process: Tag_sky_app_deepLink_event_did_process by lazy { Tag_sky_app_deepLink_event_did_process("$_id.process") }
    val replace: Tag_sky_app_deepLink_event_did_replace by lazy { Tag_sky_app_deepLink_event_did_replace("$_id.replace") }
}
