/*
 * Enum-typed tag offering five option children, none, full, long, medium and short, each built
 * lazily from this id plus a suffix. If this id is "x", medium gets "x.medium".
 */
package com.welravel.skynamespace

open class Tag_sky_type_date_format internal constructor(_id:String) : Tag_sky_db_type_enum(_id) {


	/**
	 * Kotlin's default lazy is synchronized, so concurrent first reads still yield one shared
	 * instance.
	 */
	val none: Tag_sky_type_date_format_none by lazy {
		Tag_sky_type_date_format_none(
			"$_id.none"
		)
	}

	val full: Tag_sky_type_date_format_full by lazy {
		Tag_sky_type_date_format_full(
			"$_id.full"
		)
	}

	val long: Tag_sky_type_date_format_long by lazy {
		Tag_sky_type_date_format_long(
			"$_id.long"
		)
	}

	val medium: Tag_sky_type_date_format_medium by lazy {
		Tag_sky_type_date_format_medium(
			"$_id.medium"
		)
	}

	val short: Tag_sky_type_date_format_short by lazy {
		Tag_sky_type_date_format_short(
			"$_id.short"
		)
	}

}
