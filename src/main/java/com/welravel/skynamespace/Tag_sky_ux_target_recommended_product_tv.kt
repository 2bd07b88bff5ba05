/*
 * Exposes seven child tags, each built by lazy on first access and then reused, whose ids are this
 * tag's id plus a dot and a suffix; for a parent id "t", cinema yields "t.cinema".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_product_tv(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id) {



    /**
     * Property names match the id suffixes, except where noted below.
     */
    val cinema: Tag_sky_ux_target_recommended_product_tv_cinema by lazy { Tag_sky_ux_target_recommended_product_tv_cinema(_id + ".cinema") }
    val hd: Tag_sky_ux_target_recommended_product_tv_hd by lazy { Tag_sky_ux_target_recommended_product_tv_hd(_id + ".hd") }
    val kids: Tag_sky_ux_target_recommended_product_tv_kids by lazy { Tag_sky_ux_target_recommended_product_tv_kids(_id + ".kids") }
    val multiscreen: Tag_sky_ux_target_recommended_product_tv_multiscreen by lazy { Tag_sky_ux_target_recommended_product_tv_multiscreen(_id + ".multiscreen") }
    val sports: Tag_sky_ux_target_recommended_product_tv_sports by lazy { Tag_sky_ux_target_recommended_product_tv_sports(_id + ".sports") }
    /**
     * The class name is camelCase, but the id suffix stays "ultimate_on_demand", so "t" gives
     * "t.ultimate_on_demand"; renaming the class leaves the id as it is.
     */
    val ultimate_on_demand: Tag_sky_ux_target_recommended_product_tv_ultimateOnDemand by lazy { Tag_sky_ux_target_recommended_product_tv_ultimateOnDemand(_id + ".ultimate_on_demand") }
    val none: Tag_sky_ux_target_recommended_product_tv_none by lazy { Tag_sky_ux_target_recommended_product_tv_none(_id + ".none") }


}
