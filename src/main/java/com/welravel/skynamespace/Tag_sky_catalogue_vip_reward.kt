package com.welravel.skynamespace

/**
 * Each child tag's id is this reward's id plus a dot and the field name, so a reward with id "r1"
 * exposes its name at "r1.name". Every child is built lazily on first access and then reused.
 */
open class Tag_sky_catalogue_vip_reward(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_collection(_id = _id) {
    /** The name of the reward. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    /**
     * The path segment "name" must stay in step with the stored field key; renaming the property
     * alone leaves the path unchanged.
     */
    val name: Tag_sky_catalogue_vip_reward_name by lazy { Tag_sky_catalogue_vip_reward_name(_id = "$_id.name") }
    /** The order this reward should appear in the list relative to other active rewards. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val priority: Tag_sky_catalogue_vip_reward_priority by lazy { Tag_sky_catalogue_vip_reward_priority(_id = "$_id.priority") }
    /** Identifier of the reward, taken from the collection id. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    /**
     * Unlike the other fields, this is not a child path. It returns the collection's own id tag,
     * so reading or writing it addresses the reward's identifier itself.
     */
    val code: Tag_sky_db_collection_id by lazy { id }
    /** Used to indicate that the image published for the reward should be stretched over the greater dimension when the reward card is displayed. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val stretch: Tag_sky_catalogue_vip_reward_stretch by lazy { Tag_sky_catalogue_vip_reward_stretch(_id = "$_id.stretch") }
    /** Used to configure T&Cs and exclusions of this reward */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val sky: Tag_sky_catalogue_vip_reward_sky by lazy { Tag_sky_catalogue_vip_reward_sky(_id = "$_id.sky") }
    /** Used to determine whether this reward should be retrieved at the given point in time or whether the use case is not applicable to the scheme. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val valid: Tag_sky_catalogue_vip_reward_valid by lazy { Tag_sky_catalogue_vip_reward_valid(_id = "$_id.valid") }
    /** The defining type of the reward. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val type: Tag_sky_catalogue_vip_reward_type by lazy { Tag_sky_catalogue_vip_reward_type(_id = "$_id.type") }
    /** All display assets associated with this reward and associated reward card UI formatting. */
    val tile: Tag_sky_catalogue_vip_reward_tile by lazy { Tag_sky_catalogue_vip_reward_tile(_id = "$_id.tile") }
    /** Used to define the content of the detail page a member will get navigated to upon selecting a reward. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val detail: Tag_sky_catalogue_vip_reward_detail by lazy { Tag_sky_catalogue_vip_reward_detail(_id = "$_id.detail") }
    /** Used to define the content of the success page a member will get navigated to upon redeeming a reward. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val success: Tag_sky_catalogue_vip_reward_success by lazy { Tag_sky_catalogue_vip_reward_success(_id = "$_id.success") }
    /** Used to configure global call to action for reward or determine it's type. */
    @SkyDataIO(SkyDataIO.Companion.Usage.GET ,
        SkyDataIO.Companion.Usage.SET )
    val cta: Tag_sky_catalogue_vip_reward_cta by lazy { Tag_sky_catalogue_vip_reward_cta(_id = "$_id.cta") }
}
