/*
 * Holds one lazily created child tag whose id is this id followed by ".button_title".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_cmsAction_article_cta(_id:String) : Tag(_id) {
    val button_title by lazy { Tag_sky_catalogue_type_cmsAction_article_cta_buttonTitle("${_id}.button_title")  }
}
