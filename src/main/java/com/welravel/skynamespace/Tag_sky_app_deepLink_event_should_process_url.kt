/*
 * Marks the url child of should_process, whose id is "<processId>.url".
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_should_process_url(_id: String) : Tag_sky_db_type_url(_id) {
}
