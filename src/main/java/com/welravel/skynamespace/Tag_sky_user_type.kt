/*
 * Root of a branch that extends Tag rather than Tag_sky_db_field; its five children are each built
 * on first access with the id "<this id>.<segment>".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open  class Tag_sky_user_type(_id: String) : Tag(_id) {

    val request by lazy {Tag_sky_user_type_request("$_id.request")}
    val `package` by lazy {Tag_sky_user_type_package("$_id.package")}
    /**
     * The id segment stays triple_play even though the class is named triplePlay.
     */
    val triple_play by lazy {Tag_sky_user_type_triplePlay("$_id.triple_play")}
    val inventory by lazy {Tag_sky_user_type_inventory("$_id.inventory")}
    val billing by lazy {Tag_sky_user_type_billing("$_id.billing")}

}
