/*
 * Binds a path id to the base Tag type without adding any members or behaviour.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_rewardHistory_rewardCode(_id: kotlin.String) : com.welravel.skynamespace.tag.Tag(_id = _id)
