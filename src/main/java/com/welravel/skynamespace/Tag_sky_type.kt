/*
 * Builds a tree of tags whose ids are dotted paths: each property creates its child tag only on
 * first read and then reuses it, giving the child this tag's id plus a dot and a segment name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/** NOTE: Tag is done. It does not require coding. */
@Suppress("ClassName")
open class Tag_sky_type (_id: String) : Tag (_id)
{
	/**
	 * Example: with an id of "sky.type" this child's id is "sky.type.address", and its own fields
	 * extend that path further.
	 */
	val address			by lazy { Tag_sky_type_address			( "$_id.address"				)}
	val contact			by lazy { Tag_sky_type_contact			( "$_id.contact"			)}
	val cookie			by lazy { Tag_sky_type_cookie			( "$_id.cookie"				)}
	val currency		by lazy { Tag_sky_type_currency			( "$_id.currency"			)}
	val data			by lazy { Tag_sky_type_data				( "$_id.data"				)}
	val date			by lazy { Tag_sky_type_date				( "$_id.date"				)}
	val email			by lazy { Tag_sky_type_email			( "$_id.email"				)}
	val key				by lazy { Tag_sky_type_key				( "$_id.key"				)}
	val http			by lazy { Tag_sky_type_http				( "$_id.http"				)}
	val number			by lazy { Tag_sky_type_number			( "$_id.number"				)}
	val personalised	by lazy { Tag_sky_type_personalised		( "$_id.personalised"		)}
	val phone			by lazy { Tag_sky_type_phone			( "$_id.phone"				)}
	val price			by lazy { Tag_sky_type_price			( "$_id.price"				)}
	/**
	 * The segment is spelled time_interval, so the id ends in ".time_interval" even though the
	 * class name uses timeInterval.
	 */
	val time_interval	by lazy { Tag_sky_type_timeInterval		( "$_id.time_interval"		)}
}
