/*
 * Models an enum-type tag with six value tags as properties. Each child is built on first read,
 * with an id made of this tag's id, a dot and a snake_case suffix.
 */
package com.welravel.skynamespace

@Suppress("ClassName")
open class Tag_sky_type_timeInterval_format_context(_id: String) : Tag_sky_db_type_enum(_id) {

    /**
     * Kotlin's default lazy creates each child once, under a lock, and returns that same instance
     * on every later read; an id of "x" gives "x.beginning_of_sentence".
     */
    val beginning_of_sentence: Tag_sky_type_timeInterval_format_context_beginningOfSentence by lazy {
        Tag_sky_type_timeInterval_format_context_beginningOfSentence(_id + ".beginning_of_sentence")
    }
    val middle_of_sentence: Tag_sky_type_timeInterval_format_context_middleOfSentence by lazy {
        Tag_sky_type_timeInterval_format_context_middleOfSentence(_id + ".middle_of_sentence")
    }
    val list: Tag_sky_type_timeInterval_format_context_list by lazy {
        Tag_sky_type_timeInterval_format_context_list(_id + ".list")
    }
    val standalone: Tag_sky_type_timeInterval_format_context_standalone by lazy {
        Tag_sky_type_timeInterval_format_context_standalone(_id + ".standalone")
    }
    val unknown: Tag_sky_type_timeInterval_format_context_unknown by lazy {
        Tag_sky_type_timeInterval_format_context_unknown(_id + ".unknown")
    }
    val auto: Tag_sky_type_timeInterval_format_context_auto by lazy {
        Tag_sky_type_timeInterval_format_context_auto(_id + ".auto")
    }

}
