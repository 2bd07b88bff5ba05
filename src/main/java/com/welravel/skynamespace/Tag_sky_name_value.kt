package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value(_id:String) : Tag(_id){
    /**
     * For an id "user", this child gets the id "user.sensitive". Later reads return that same
     * cached instance rather than building a new one.
     */
    val sensitive:Tag_sky_name_value_sensitive by lazy { Tag_sky_name_value_sensitive("${_id}.sensitive") }
    val privacy:Tag_sky_name_value_privacy by lazy { Tag_sky_name_value_privacy("${_id}.privacy") }
    /**
     * store and stored are separate properties with separate ids, such as "user.store" and
     * "user.stored", so they never share an instance.
     */
    val store:Tag_sky_name_value_store by lazy { Tag_sky_name_value_store("${_id}.store") }
    val stored:Tag_sky_name_value_stored by lazy { Tag_sky_name_value_stored("${_id}.stored") }
    val computed:Tag_sky_name_value_computed by lazy { Tag_sky_name_value_computed("${_id}.computed") }
    val collection:Tag_sky_name_value_collection by lazy { Tag_sky_name_value_collection("${_id}.collection") }
    val list:Tag_sky_name_value_list by lazy { Tag_sky_name_value_list("${_id}.list") }
    /**
     * by lazy uses synchronized initialization by default, so concurrent first reads still produce
     * a single child instance.
     */
    val tag:Tag_sky_name_value_tag by lazy { Tag_sky_name_value_tag("${_id}.tag") }
    val boolean:Tag_sky_name_value_boolean by lazy { Tag_sky_name_value_boolean("${_id}.boolean") }
    val integer:Tag_sky_name_value_integer by lazy { Tag_sky_name_value_integer("${_id}.integer") }
    val number:Tag_sky_name_value_number by lazy { Tag_sky_name_value_number("${_id}.number") }
    val string:Tag_sky_name_value_string by lazy { Tag_sky_name_value_string("${_id}.string") }
    val url:Tag_sky_name_value_url by lazy { Tag_sky_name_value_url("${_id}.url") }
    /**
     * enum is only a soft keyword in Kotlin, so it needs no backticks as a property name.
     */
    val enum:Tag_sky_name_value_enum by lazy { Tag_sky_name_value_enum("${_id}.enum") }
    val date:Tag_sky_name_value_date by lazy { Tag_sky_name_value_date("${_id}.date") }
}
