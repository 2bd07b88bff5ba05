/*
 * Groups eight child tags under an experience tag. Each child's id is this tag's id plus a dot and
 * the child's name, and each child is built on first read and reused afterward.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should(_id: String) : Tag_sky_app_experience(_id) {
	/**
	 * Reading one property builds only that child; the other seven are not built.
	 */
	val ask: Tag_sky_app_should_ask by lazy { Tag_sky_app_should_ask( "$_id.ask" ) }
	val disassociate: Tag_sky_app_should_disassociate by lazy { Tag_sky_app_should_disassociate( "$_id.disassociate" ) }
	val prefetch: Tag_sky_app_should_prefetch by lazy { Tag_sky_app_should_prefetch( "$_id.prefetch" ) }
	val reload: Tag_sky_app_should_reload by lazy { Tag_sky_app_should_reload( "$_id.reload" ) }
	val sign: Tag_sky_app_should_sign by lazy { Tag_sky_app_should_sign( "$_id.sign" ) }
	val update: Tag_sky_app_should_update by lazy { Tag_sky_app_should_update( "$_id.update" ) }
	val start: Tag_sky_app_should_start by lazy { Tag_sky_app_should_start( "$_id.start" ) }
	val show: Tag_sky_app_should_show by lazy { Tag_sky_app_should_show( "$_id.show" ) }
}
