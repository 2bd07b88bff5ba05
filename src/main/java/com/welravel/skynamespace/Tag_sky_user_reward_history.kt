/*
 * Describes the fields under one id through seven child tags, each created only when first read
 * and reused after that. Each child id is this id plus a dot and the property's name, so id "h"
 * yields "h.name", "h.description", "h.status" and so on through "h.effective". The id passes
 * unchanged to the parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_user_reward_history(_id: String):Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id){

    val name: Tag_sky_user_reward_history_name by lazy {Tag_sky_user_reward_history_name("$_id.name")}
    val description: Tag_sky_user_reward_history_description by lazy {Tag_sky_user_reward_history_description("$_id.description")}
    val status: Tag_sky_user_reward_history_status by lazy {Tag_sky_user_reward_history_status("$_id.status")}
    val reward: Tag_sky_user_reward_history_reward by lazy {Tag_sky_user_reward_history_reward("$_id.reward")}
    val redeemed: Tag_sky_user_reward_history_redeemed by lazy {Tag_sky_user_reward_history_redeemed("$_id.redeemed")}
    val claimed: Tag_sky_user_reward_history_claimed by lazy {Tag_sky_user_reward_history_claimed("$_id.claimed")}
    val effective: Tag_sky_user_reward_history_effective by lazy {Tag_sky_user_reward_history_effective("$_id.effective")}

}
