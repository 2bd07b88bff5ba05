/*
 * Passes its id unchanged to the url type tag, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_did_replace_url_new(_id: String) : Tag_sky_db_type_url(_id)
