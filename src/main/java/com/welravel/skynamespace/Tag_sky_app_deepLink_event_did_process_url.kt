/*
 * Passes its id unchanged to the url type tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_did_process_url(_id: String) : Tag_sky_db_type_url(_id = _id)
