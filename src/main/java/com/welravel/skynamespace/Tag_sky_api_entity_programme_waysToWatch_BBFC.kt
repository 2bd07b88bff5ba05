/*
 * Builds a tag whose id is a dot-separated path and exposes five child tags. Each child's id is
 * this id plus a dot and the property name. Each child is created on first access and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_waysToWatch_BBFC (_id:String) : Tag_sky_db_type_enum(_id) {

    /**
     * For example, a parent id "x" gives this child the id "x.rated_U".
     */
    val rated_U : Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_U by lazy { Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_U(_id+".rated_U") }
    val rated_PG : Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_PG by lazy { Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_PG(_id+".rated_PG") }
    val rated_12 : Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_12 by lazy { Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_12(_id+".rated_12") }
    val rated_15 : Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_15 by lazy { Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_15(_id+".rated_15") }
    val rated_18 : Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_18 by lazy { Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_18(_id+".rated_18") }

}
