/*
 * Marks the url child of the noMatchingRules for tag, whose id is "<parentId>.url".
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_error_noMatchingRules_for_url(_id: String) : Tag_sky_db_type_url(_id) {
}
