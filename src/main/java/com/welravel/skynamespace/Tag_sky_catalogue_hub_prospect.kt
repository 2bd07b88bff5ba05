/*
 * Adds no members and passes the id unchanged to Tag_sky_catalogue_type_article.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_hub_prospect(_id: String) : Tag_sky_catalogue_type_article(_id)
