/*
 * Leaf tag with no members; passes its id unchanged to Tag_sky_ux_type_collection.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_recommendation_help_broadband(_id: String) : Tag_sky_ux_type_collection(_id)
