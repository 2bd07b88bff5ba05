/*
 * Extends the base tag directly and lazily builds one child whose id ends in ".hmac".
 */
package com.welravel.skynamespace

open class Tag_sky_app_service_transcomms_message(_id: String) : com.welravel.skynamespace.tag.Tag (_id) {
	val hmac: Tag_sky_app_service_transcomms_message_hmac by lazy { Tag_sky_app_service_transcomms_message_hmac( "$_id.hmac" ) }
}
