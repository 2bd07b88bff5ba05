/*
 * Declares a leaf tag with no members beyond Tag_sky_ux_type_collection.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_campaign_mobile(_id: String) : Tag_sky_ux_type_collection(_id)
