package com.welravel.skynamespace

/**
 * Reward details contain all the data to render a full screen reward to the user.
 */
open class Tag_sky_catalogue_vip_reward_sky(_id: String): Tag_sky_db_field(_id) {

    /**
     * Lazily built child tag whose id is this tag's id plus ".terms_and_conditions", e.g. "x"
     * gives "x.terms_and_conditions".
     */
    val terms_and_conditions by lazy { Tag_sky_catalogue_vip_reward_sky_termsAndConditions(_id + ".terms_and_conditions") }
    /**
     * The reward image displayed at the top of the full screen reward.
     */
    val hero by lazy { Tag_sky_catalogue_vip_reward_sky_hero(_id + ".hero") }

}
