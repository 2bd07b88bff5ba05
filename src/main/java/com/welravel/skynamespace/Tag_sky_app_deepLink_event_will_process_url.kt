/*
 * Marks the url child of will_process, whose id is "<processId>.url", with nothing added.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_will_process_url(_id: String) : Tag_sky_db_type_url(_id) {
}
