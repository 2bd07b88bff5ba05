/*
 * Exposes history and mantra child tags, each built lazily on first read, with ids formed by
 * appending a dotted suffix to this tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_skynamespace(_id: String) : Tag_sky_ux_type_story(_id){
	val history:Tag_sky_name_space_presentation_skynamespace_history by lazy { Tag_sky_name_space_presentation_skynamespace_history("${_id}.history") }
	val mantra:Tag_sky_name_space_presentation_skynamespace_mantra by lazy { Tag_sky_name_space_presentation_skynamespace_mantra("${_id}.mantra") }
}
