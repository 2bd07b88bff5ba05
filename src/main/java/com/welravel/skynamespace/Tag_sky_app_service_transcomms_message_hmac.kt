/*
 * A leaf tag that adds no members to the base tag.
 */
package com.welravel.skynamespace

open class Tag_sky_app_service_transcomms_message_hmac(_id: String) : com.welravel.skynamespace.tag.Tag (_id) {
}
