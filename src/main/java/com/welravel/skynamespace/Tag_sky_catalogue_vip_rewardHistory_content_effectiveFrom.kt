/*
 * Types each history entry's effective_from path as a date field, adding nothing beyond the base.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_rewardHistory_content_effectiveFrom(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_date(_id = _id)
