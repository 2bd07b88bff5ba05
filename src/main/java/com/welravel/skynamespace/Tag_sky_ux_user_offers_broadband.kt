/*
 * Types the broadband offers tag as a collection, forwarding its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_offers_broadband(_id: String) : Tag_sky_ux_type_collection(_id)
