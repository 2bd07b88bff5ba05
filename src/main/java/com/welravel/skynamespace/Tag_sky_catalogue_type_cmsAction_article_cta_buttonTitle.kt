/*
 * A string-typed tag with no members; its id is passed straight up.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cmsAction_article_cta_buttonTitle(_id:String) : Tag_sky_db_type_string(_id) {}
