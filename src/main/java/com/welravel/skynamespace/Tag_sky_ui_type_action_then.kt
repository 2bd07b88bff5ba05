/*
 * Builds a tree of tag nodes whose ids are dotted paths: each of the fifteen properties creates
 * its child node once, on first read, and returns that same instance on later reads.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then(_id:String): Tag_sky_db_field(_id) {
	/**
	 * A child's id is this node's id plus a dot and the property name, so id "a.then" yields
	 * "a.then.request"; unread children are never built.
	 */
	val request 	by lazy {	Tag_sky_ui_type_action_then_request(_id + ".request")}
	val navigate 	by lazy {	Tag_sky_ui_type_action_then_navigate(_id + ".navigate")}
	val replace 	by lazy {	Tag_sky_ui_type_action_then_replace(_id + ".replace")}
	val swap 	by lazy {	Tag_sky_ui_type_action_then_swap(_id + ".swap")}
	val enter 	by lazy {	Tag_sky_ui_type_action_then_enter(_id + ".enter")}
	val launch 	by lazy {	Tag_sky_ui_type_action_then_launch(_id + ".launch")}
	val select 	by lazy {	Tag_sky_ui_type_action_then_select(_id + ".select")}
	val dialog 	by lazy {	Tag_sky_ui_type_action_then_dialog(_id + ".dialog")}
	val close 	by lazy {	Tag_sky_ui_type_action_then_close(_id + ".close")}
	val display 	by lazy {	Tag_sky_ui_type_action_then_display(_id + ".display")}
	val airship 	by lazy {	Tag_sky_ui_type_action_then_airship(_id + ".airship")}
	val emit 	by lazy {	Tag_sky_ui_type_action_then_emit(_id + ".emit")}
	val create 	by lazy {	Tag_sky_ui_type_action_then_create(_id + ".create")}
	val show 	by lazy {	Tag_sky_ui_type_action_then_show(_id + ".show")}
	val set 	by lazy {	Tag_sky_ui_type_action_then_set(_id + ".set")}
}
