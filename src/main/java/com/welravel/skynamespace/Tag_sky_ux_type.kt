/*
 * Models one node of a tree of tag ids: the class hands its id to Tag and exposes eleven child
 * tags, each its own subclass, whose ids extend this one by a dotted segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type(_id: String) : Tag(_id) {
    // Child tags are created lazily, each with an id derived from this tag's id.
    val action   : Tag_sky_ux_type_action    by lazy {Tag_sky_ux_type_action(   "$_id.action"   )}
    val analytics: Tag_sky_ux_type_analytics by lazy {Tag_sky_ux_type_analytics("$_id.analytics")}
    val collection:Tag_sky_ux_type_collection
                   by lazy{Tag_sky_ux_type_collection("$_id.collection")}
    val dialog  :Tag_sky_ux_type_dialog by lazy{Tag_sky_ux_type_dialog(  "$_id.dialog")}
    val external:Tag_sky_ux_type_external
                   by lazy{Tag_sky_ux_type_external("$_id.external")}
    val form    :Tag_sky_ux_type_form     by lazy{Tag_sky_ux_type_form(    "$_id.form")}
    val input   :Tag_sky_ux_type_input   by lazy{Tag_sky_ux_type_input(   "$_id.input")}
    val target:Tag_sky_ux_type_target     by lazy{Tag_sky_ux_type_target(  "$_id.target"  )}
    val task    :Tag_sky_ux_type_task   by lazy{Tag_sky_ux_type_task(   "$_id.task"   )}
    val story   :Tag_sky_ux_type_story by lazy{Tag_sky_ux_type_story(   "$_id.story"   )}
    val ui      :Tag_sky_ux_type_ui       by lazy{Tag_sky_ux_type_ui(    "$_id.ui"      )}
}
