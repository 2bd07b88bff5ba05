/*
 * Types the reward's "$_id.name" path as a string field; the id passes through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_reward_name(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_string(_id = _id)
