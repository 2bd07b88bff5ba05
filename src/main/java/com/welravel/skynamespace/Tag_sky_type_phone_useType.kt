/*
 * Extends Tag_sky_db_type_enum with four option tags, voice, text, textphone and pager, each built
 * once on first read; an id of "p.use_type" gives "p.use_type.pager".
 */
package com.welravel.skynamespace

//
// use_type
//
open class Tag_sky_type_phone_useType(_id: String)
:    Tag_sky_db_type_enum
(
   _id
)
{
   // Kotlin's default lazy mode locks, so concurrent first reads still share one instance.
   val  voice : Tag_sky_type_phone_useType_voice by lazy { Tag_sky_type_phone_useType_voice(_id + ".voice") }
   val  text : Tag_sky_type_phone_useType_text by lazy { Tag_sky_type_phone_useType_text(_id + ".text") }
   val  textphone : Tag_sky_type_phone_useType_textphone by lazy { Tag_sky_type_phone_useType_textphone(_id + ".textphone") }
   val  pager : Tag_sky_type_phone_useType_pager by lazy { Tag_sky_type_phone_useType_pager(_id + ".pager") }
}
