/*
 * Builds child tags whose ids extend this tag's id by a dot and a fixed suffix, so a parent id "p"
 * gives "p.essential", "p.none", "p.superfast" and "p.ultrafast".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_product_broadband(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id) {

    /**
     * Each child is created by lazy on its first read, and later reads return that same instance.
     */
    val essential: Tag_sky_ux_target_recommended_product_broadband_essential by lazy { Tag_sky_ux_target_recommended_product_broadband_essential(_id + ".essential") }
    val none: Tag_sky_ux_target_recommended_product_broadband_none by lazy { Tag_sky_ux_target_recommended_product_broadband_none(_id + ".none") }
    val superfast: Tag_sky_ux_target_recommended_product_broadband_superfast by lazy { Tag_sky_ux_target_recommended_product_broadband_superfast(_id + ".superfast") }
    val ultrafast: Tag_sky_ux_target_recommended_product_broadband_ultrafast by lazy { Tag_sky_ux_target_recommended_product_broadband_ultrafast(_id + ".ultrafast") }


}
