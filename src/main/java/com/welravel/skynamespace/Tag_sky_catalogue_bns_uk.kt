/*
 * Gives the uk tag the members of Tag_sky_catalogue_type_bns_localisation and adds none of its
 * own.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_bns_uk(_id: String) : Tag_sky_catalogue_type_bns_localisation(_id)
