/*
 * A journey's article tag, taking every member from the catalogue article type.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_journey_article(_id: String) : Tag_sky_catalogue_type_article(_id)
