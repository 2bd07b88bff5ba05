/*
 * Gives the article ui tag the members of Tag_sky_catalogue_type_article and adds none of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_article_ui(_id: String) : Tag_sky_catalogue_type_article(_id)
