package com.welravel.skynamespace

/**
 * History entries reuse the collection's id for the reward code, so one history record maps to one
 * reward identifier.
 */
open class Tag_sky_catalogue_vip_rewardHistory(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_collection(_id = _id) {
    /** The content of the reward change histories. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val content: Tag_sky_catalogue_vip_rewardHistory_content by lazy { Tag_sky_catalogue_vip_rewardHistory_content(_id = "$_id.content") }
    /** Used to identify the rewards for which the history should be managed. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    /**
     * This returns the inherited id tag rather than a child path, so it carries the same value as
     * the history collection's id.
     */
    val reward_code: Tag_sky_db_collection_id by lazy { id }
}
