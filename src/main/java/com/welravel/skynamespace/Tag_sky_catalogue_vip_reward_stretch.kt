package com.welravel.skynamespace

/**
 * Stretch data of a reward, used for analytics and recording.
 */
open class Tag_sky_catalogue_vip_reward_stretch(_id: String): Tag_sky_db_field(_id) {

    /**
     * a reward can be associated with a 3rd party recording service.
     */
    val promo_id by lazy { Tag_sky_catalogue_vip_reward_stretch_promoId(_id + ".promo_id") }
    /**
     * Stretch's category.
     */
    val category by lazy { Tag_sky_catalogue_vip_reward_stretch_category(_id + ".category") }

}
