/*
 * Types the reward's "$_id.priority" path as an integer field; nothing else is added.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_reward_priority(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_integer(_id = _id)
