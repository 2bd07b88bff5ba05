/*
 * Groups four child tags under the VIP node. Each child is built lazily on first access, with this
 * id plus a dot and its name as its id.
 */
package com.welravel.skynamespace

// VIP information of user
open class Tag_sky_user_vip(_id: String): Tag_sky_db_field(_id) {
    /**
     * For a parent id of "a", tenure gets "a.tenure".
     */
    val tenure: Tag_sky_user_vip_tenure by lazy { Tag_sky_user_vip_tenure(_id + ".tenure") }
    val registration: Tag_sky_user_vip_registration by lazy { Tag_sky_user_vip_registration(_id + ".registration") }
    val eTag: Tag_sky_user_vip_eTag by lazy { Tag_sky_user_vip_eTag(_id + ".eTag") }
    val rewards: Tag_sky_user_vip_rewards by lazy { Tag_sky_user_vip_rewards(_id + ".rewards") }
}
