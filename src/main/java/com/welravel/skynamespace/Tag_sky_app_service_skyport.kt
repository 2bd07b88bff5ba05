/*
 * Exposes three child tags whose ids extend this tag's id with a dot and a fixed name.
 */
package com.welravel.skynamespace

open class Tag_sky_app_service_skyport(_id: String) : Tag_sky_db_field(_id) {
	/**
	 * For example, an id of "a.b" gives this child the id "a.b.token".
	 */
	val token: Tag_sky_app_service_skyport_token by lazy { Tag_sky_app_service_skyport_token( "$_id.token" ) }
	val url: Tag_sky_app_service_skyport_url by lazy { Tag_sky_app_service_skyport_url( "$_id.url" ) }
	val version: Tag_sky_app_service_skyport_version by lazy { Tag_sky_app_service_skyport_version( "$_id.version" ) }
}
