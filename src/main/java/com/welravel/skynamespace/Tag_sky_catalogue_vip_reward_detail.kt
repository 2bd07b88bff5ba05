/*
 * Gives the reward's "$_id.detail" path the shared catalogue article type, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_reward_detail(_id: String) : Tag_sky_catalogue_type_article(_id = _id)
