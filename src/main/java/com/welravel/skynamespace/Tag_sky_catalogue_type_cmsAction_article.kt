package com.welravel.skynamespace

/**
 * Extends the article tag with a lazy child whose id ends in ".cta".
 */
open class Tag_sky_catalogue_type_cmsAction_article(_id:String) : Tag_sky_catalogue_type_article(_id) {
    val cta by lazy { Tag_sky_catalogue_type_cmsAction_article_cta("${_id}.cta")  }
}
