/*
 * A field tag with one child, built lazily, whose id ends in ".message".
 */
package com.welravel.skynamespace

open class Tag_sky_app_service_transcomms(_id: String) : Tag_sky_db_field(_id) {
	val message: Tag_sky_app_service_transcomms_message by lazy { Tag_sky_app_service_transcomms_message( "$_id.message" ) }
}
