/*
 * Declares the campaign cta tag; it adds no members to its base type.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_campaign_cta(_id: String): Tag_sky_catalogue_type_cta(_id) {
}
