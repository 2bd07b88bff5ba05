/*
 * Holds two lazily built child tags whose ids extend this id with a dot and suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cmsAction_navigationStyle(_id:String) : Tag_sky_db_type_enum(_id) {

    /**
     * With id "s", the first read builds and caches a child with id "s.enter_into".
     */
    val enter_into : Tag_sky_catalogue_type_cmsAction_navigationStyle_enterInto by lazy {
        Tag_sky_catalogue_type_cmsAction_navigationStyle_enterInto(_id + ".enter_into")
    }

    val navigate_to : Tag_sky_catalogue_type_cmsAction_navigationStyle_navigateTo by lazy {
        Tag_sky_catalogue_type_cmsAction_navigationStyle_navigateTo(_id + ".navigate_to")
    }

}
