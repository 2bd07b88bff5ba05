/*
 * Gives an address tag one child per address part, built once on first read, each extending
 * Tag_sky_db_type_string and taking this tag's id plus a dot and the part name.
 */
package com.welravel.skynamespace

/** NOTE: Tag is done. It does not require coding. */
@Suppress("ClassName")
open class Tag_sky_type_address (_id: String) : Tag_sky_db_field (_id)
{
	val house_name		by lazy { Tag_sky_type_address_houseName	( "$_id.house_name"		)}
	val house_number	by lazy { Tag_sky_type_address_houseNumber	( "$_id.house_number"	)}
	val street			by lazy { Tag_sky_type_address_street		( "$_id.street"			)}
	val town			by lazy { Tag_sky_type_address_town			( "$_id.town"			)}
	val locality		by lazy { Tag_sky_type_address_locality		( "$_id.locality"		)}
	val county			by lazy { Tag_sky_type_address_county		( "$_id.county"			)}
	/**
	 * Example: under an id of "sky.type.address" this child's id is "sky.type.address.postcode".
	 */
	val postcode		by lazy { Tag_sky_type_address_postcode		( "$_id.postcode"		)}
	val country_code	by lazy { Tag_sky_type_address_countryCode	( "$_id.country_code"	)}
}
