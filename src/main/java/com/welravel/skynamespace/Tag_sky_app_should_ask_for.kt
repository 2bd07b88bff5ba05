/*
 * Extends the base tag and lazily builds two children whose ids add ".review" and ".permission" to
 * this tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_ask_for(_id: String) : com.welravel.skynamespace.tag.Tag (_id) {
	val review: Tag_sky_app_should_ask_for_review by lazy { Tag_sky_app_should_ask_for_review( "$_id.review" ) }
	val permission: Tag_sky_app_should_ask_for_permission by lazy { Tag_sky_app_should_ask_for_permission( "$_id.permission" ) }
}
