/*
 * Defines a tag with four child tags, each created lazily on first read. Each child's id is this
 * tag's id plus a dotted suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_serviceStatus_affectedProduct(_id: String) : Tag_sky_db_type_array_of_enums(_id) {
    /**
     * For an id of "s", this child gets "s.tv". The lazy delegate builds it once and then returns
     * that same instance.
     */
    val tv by lazy { Tag_sky_catalogue_serviceStatus_affectedProduct_tv("$_id.tv") }
    val broadband_and_talk by lazy { Tag_sky_catalogue_serviceStatus_affectedProduct_broadbandAndTalk("$_id.broadband_and_talk") }
    val tv_applications by lazy { Tag_sky_catalogue_serviceStatus_affectedProduct_tvApplications("$_id.tv_applications") }
    val mobile by lazy { Tag_sky_catalogue_serviceStatus_affectedProduct_mobile("$_id.mobile") }
}
