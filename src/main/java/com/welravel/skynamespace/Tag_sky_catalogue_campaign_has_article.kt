/*
 * Types the article entry as a boolean tag and declares no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_campaign_has_article(_id: String): Tag_sky_db_type_boolean(_id) {
}
