/*
 * Builds the `sky.ui.type` branch of a tree of dotted string ids. Each property lazily creates a
 * child tag whose id is this tag's id, a dot, and a fixed segment. Kotlin's default `lazy` is
 * synchronized, so each child is created once per parent on first access and then reused.
 * Subclasses of this open class inherit the same children.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Namespace: `sky.ui.type`.
 */
open class Tag_sky_ui_type constructor(_id: String) : Tag(_id) {

    /**
     * The id is built from the constructor argument captured by the lambda, not from anything
     * `Tag` stores. With `_id` "sky.ui.type" this yields "sky.ui.type.array".
     */
    val array: Tag_sky_ui_type_array by lazy { Tag_sky_ui_type_array("${_id}.array") }
    val action: Tag_sky_ui_type_action by lazy { Tag_sky_ui_type_action("${_id}.action") }
    /**
     * The segment comes from the string literal, not the class name. The class name is
     * camel-cased, but the id keeps the underscore: "sky.ui.type.action_area".
     */
    val action_area: Tag_sky_ui_type_actionArea by lazy { Tag_sky_ui_type_actionArea("${_id}.action_area") }
    val alignment: Tag_sky_ui_type_alignment by lazy { Tag_sky_ui_type_alignment("${_id}.alignment") }
    val angle: Tag_sky_ui_type_angle by lazy { Tag_sky_ui_type_angle("${_id}.angle") }
    val article: Tag_sky_ui_type_article by lazy { Tag_sky_ui_type_article("${_id}.article") }
    val assistive: Tag_sky_ui_type_assistive by lazy { Tag_sky_ui_type_assistive("${_id}.assistive") }
    /**
     * Renaming the property or its class leaves the id unchanged; only editing the quoted segment
     * changes the id.
     */
    val authentication_session: Tag_sky_ui_type_authenticationSession by lazy { Tag_sky_ui_type_authenticationSession("${_id}.authentication_session") }
    val badge: Tag_sky_ui_type_badge by lazy { Tag_sky_ui_type_badge("${_id}.badge") }
    val button: Tag_sky_ui_type_button by lazy { Tag_sky_ui_type_button("${_id}.button") }
    val calendar: Tag_sky_ui_type_calendar by lazy { Tag_sky_ui_type_calendar("${_id}.calendar") }
    val captcha: Tag_sky_ui_type_captcha by lazy { Tag_sky_ui_type_captcha("${_id}.captcha") }
    val color: Tag_sky_ui_type_color by lazy { Tag_sky_ui_type_color("${_id}.color") }
    val control: Tag_sky_ui_type_control by lazy { Tag_sky_ui_type_control("${_id}.control") }
    val element: Tag_sky_ui_type_element by lazy { Tag_sky_ui_type_element("${_id}.element") }
    val error: Tag_sky_ui_type_error by lazy { Tag_sky_ui_type_error("${_id}.error") }
    val gradient: Tag_sky_ui_type_gradient by lazy { Tag_sky_ui_type_gradient("${_id}.gradient") }
    val graphic: Tag_sky_ui_type_graphic by lazy { Tag_sky_ui_type_graphic("${_id}.graphic") }
    val image: Tag_sky_ui_type_image by lazy { Tag_sky_ui_type_image("${_id}.image") }
    val label: Tag_sky_ui_type_label by lazy { Tag_sky_ui_type_label("${_id}.label") }
    val list: Tag_sky_ui_type_list by lazy { Tag_sky_ui_type_list("${_id}.list") }
    val media: Tag_sky_ui_type_media by lazy { Tag_sky_ui_type_media("${_id}.media") }
    val navigable: Tag_sky_ui_type_navigable by lazy { Tag_sky_ui_type_navigable("${_id}.navigable") }
    val page: Tag_sky_ui_type_page by lazy { Tag_sky_ui_type_page("${_id}.page") }
    val scene: Tag_sky_ui_type_scene by lazy { Tag_sky_ui_type_scene("${_id}.scene") }
    val selection: Tag_sky_ui_type_selection by lazy { Tag_sky_ui_type_selection("${_id}.selection") }
    val session: Tag_sky_ui_type_session by lazy { Tag_sky_ui_type_session("${_id}.session") }
    val state: Tag_sky_ui_type_state by lazy { Tag_sky_ui_type_state("${_id}.state") }
    val story: Tag_sky_ui_type_story by lazy { Tag_sky_ui_type_story("${_id}.story") }
    val style: Tag_sky_ui_type_style by lazy { Tag_sky_ui_type_style("${_id}.style") }
    val styled: Tag_sky_ui_type_styled by lazy { Tag_sky_ui_type_styled("${_id}.styled") }
    val tab: Tag_sky_ui_type_tab by lazy { Tag_sky_ui_type_tab("${_id}.tab") }
    val task: Tag_sky_ui_type_task by lazy { Tag_sky_ui_type_task("${_id}.task") }
    val text: Tag_sky_ui_type_text by lazy { Tag_sky_ui_type_text("${_id}.text") }
    val textured: Tag_sky_ui_type_textured by lazy { Tag_sky_ui_type_textured("${_id}.textured") }
    val underscored: Tag_sky_ui_type_underscored by lazy { Tag_sky_ui_type_underscored("${_id}.underscored") }
    /**
     * Children nobody reads are never constructed. Adding a segment takes one more line of this
     * form with its own child class.
     */
    val video: Tag_sky_ui_type_video by lazy { Tag_sky_ui_type_video("${_id}.video") }

}
