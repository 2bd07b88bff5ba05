/*
 * Builds two child tags on first access; the second takes the suffix ".named_user_id" from the
 * property name, not the camel-case class name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_message_center(_id: String) : Tag(_id) {

    public val inbox : Tag_sky_user_message_center_inbox by lazy { Tag_sky_user_message_center_inbox("$_id.inbox") }

    public val named_user_id : Tag_sky_user_message_center_namedUserId by lazy { Tag_sky_user_message_center_namedUserId("$_id.named_user_id") }

}
