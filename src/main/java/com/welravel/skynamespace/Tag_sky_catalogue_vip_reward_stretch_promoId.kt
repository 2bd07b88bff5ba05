package com.welravel.skynamespace

/**
 * a reward can be associated with a 3rd party recording service.
 */
open class Tag_sky_catalogue_vip_reward_stretch_promoId(_id: String): Tag_sky_db_type_string(_id)
