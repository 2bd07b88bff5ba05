/*
 * Exposes two children, control and video, each built on first access and reused afterwards.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_test_bill_fluctuation(_id: String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id){
    /**
     * Given id "a", this yields "a.control".
     */
    val control: Tag_sky_ux_target_test_bill_fluctuation_control by lazy{Tag_sky_ux_target_test_bill_fluctuation_control("$_id.control")}
    val video: Tag_sky_ux_target_test_bill_fluctuation_video by lazy{Tag_sky_ux_target_test_bill_fluctuation_video("$_id.video")}
}
