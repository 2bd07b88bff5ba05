/*
 * Subclass of Tag_sky_db_type_boolean that adds no members and passes its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_policy_navigation_allowed(
    _id: String
): Tag_sky_db_type_boolean(_id)
