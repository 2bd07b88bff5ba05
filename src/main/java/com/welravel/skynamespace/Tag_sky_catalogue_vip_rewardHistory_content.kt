package com.welravel.skynamespace

/**
 * As an array of maps, each element holds one history entry, and every field path below is
 * relative to that entry.
 */
open class Tag_sky_catalogue_vip_rewardHistory_content(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_array_of_maps(_id = _id) {
    /** The title of the history entry. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val title: Tag_sky_catalogue_vip_rewardHistory_content_title by lazy { Tag_sky_catalogue_vip_rewardHistory_content_title(_id = "$_id.title") }
    /** Indicates the user facing reasons why the reward name or subscript may have changed at this point in time. If no reward name or subscript was changed, then this description does not need to be specified. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val description: Tag_sky_catalogue_vip_rewardHistory_content_description by lazy { Tag_sky_catalogue_vip_rewardHistory_content_description(_id = "$_id.description") }
    /** The date the changes to properties of the change become active. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    /**
     * The property is snake_case, its type is camelCase, and the path segment stays
     * "effective_from", matching the property.
     */
    val effective_from: Tag_sky_catalogue_vip_rewardHistory_content_effectiveFrom by lazy { Tag_sky_catalogue_vip_rewardHistory_content_effectiveFrom(_id = "$_id.effective_from") }
}
