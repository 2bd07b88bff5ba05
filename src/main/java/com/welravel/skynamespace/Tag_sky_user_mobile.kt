/*
 * Groups four child tags, each made once by a synchronized lazy delegate on first access, with ids
 * of this id plus a dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile(_id: String) : Tag(_id) {

    /**
     * Backticks are needed because package is a Kotlin keyword; the id suffix stays plain
     * ".package".
     */
    public val `package` : Tag_sky_user_mobile_package by lazy { Tag_sky_user_mobile_package("$_id.package") }

    public val type : Tag_sky_user_mobile_type by lazy { Tag_sky_user_mobile_type("$_id.type") }

    public val account_number : Tag_sky_user_mobile_accountNumber by lazy { Tag_sky_user_mobile_accountNumber("$_id.account_number") }

    public val history : Tag_sky_user_mobile_history by lazy { Tag_sky_user_mobile_history("$_id.history") }

}
