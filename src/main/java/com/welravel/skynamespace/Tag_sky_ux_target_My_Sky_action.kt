/*
 * Groups three child tags, each built lazily on first read, whose ids are this tag's id followed
 * by a dot and the child's name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_My_Sky_action(_id:String): Tag(_id) {


            val no_1:Tag_sky_ux_target_My_Sky_action_no_1 by lazy {Tag_sky_ux_target_My_Sky_action_no_1(_id+".no_1")}
            val no_2:Tag_sky_ux_target_My_Sky_action_no_2 by lazy {Tag_sky_ux_target_My_Sky_action_no_2(_id+".no_2")}
            val no_3:Tag_sky_ux_target_My_Sky_action_no_3 by lazy {Tag_sky_ux_target_My_Sky_action_no_3(_id+".no_3")}
}
