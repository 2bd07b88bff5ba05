/*
 * Story tag with three children built lazily, example, condition and actions, each child's id
 * being this id plus a dotted suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_decisioning(_id: String) : Tag_sky_ux_type_story(_id) {
    val example: Tag_sky_name_space_presentation_decisioning_example by lazy {
        Tag_sky_name_space_presentation_decisioning_example("$_id.example")
    }
    /**
     * Ids nest per level, so for id "d" the condition's predicate ends up as
     * "d.condition.predicate".
     */
    val condition: Tag_sky_name_space_presentation_decisioning_condition by lazy {
        Tag_sky_name_space_presentation_decisioning_condition("$_id.condition")
    }
    val actions: Tag_sky_name_space_presentation_decisioning_actions by lazy {
        Tag_sky_name_space_presentation_decisioning_actions("$_id.actions")
    }
}
