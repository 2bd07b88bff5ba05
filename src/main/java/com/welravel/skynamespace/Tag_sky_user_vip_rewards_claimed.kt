/*
 * Collection tag whose code is its inherited id, with nothing appended, and whose date child
 * appends ".date".
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_rewards_claimed(_id: String): Tag_sky_db_collection(_id) {
    val code            by lazy { id }
    val date            by lazy { Tag_sky_user_vip_rewards_claimed_date(_id + ".date") }
}
