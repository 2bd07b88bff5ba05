/*
 * Gives the reward's "$_id.cta" path the shared catalogue call-to-action type, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_reward_cta(_id: String) : Tag_sky_catalogue_type_cta(_id = _id)
