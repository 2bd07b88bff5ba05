/*
 * Gathers six child tags, each built on first read and then reused; every child id is this id plus
 * a dot and the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cmsAction(_id:String) : Tag_sky_db_field(_id) {
    val behavior by lazy { Tag_sky_catalogue_type_cmsAction_behavior("${_id}.behavior")  }
    val article by lazy { Tag_sky_catalogue_type_cmsAction_article("${_id}.article")  }
    /**
     * The suffix keeps the underscore, so id "a" gives "a.destination_tag".
     */
    val destination_tag by lazy { Tag_sky_catalogue_type_cmsAction_destinationTag("${_id}.destination_tag")  }
    val navigation_style by lazy { Tag_sky_catalogue_type_cmsAction_navigationStyle("${_id}.navigation_style")  }
    val url by lazy { Tag_sky_catalogue_type_cmsAction_url("${_id}.url")  }
    val exit by lazy { Tag_sky_catalogue_type_cmsAction_exit("${_id}.exit")  }
}
