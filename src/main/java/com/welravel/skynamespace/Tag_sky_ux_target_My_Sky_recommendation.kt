/*
 * Groups five numbered child tags. Each one is created lazily, and its id is this tag's id with a
 * dot and the child's name appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_My_Sky_recommendation(_id:String): Tag(_id) {


            /**
             * Given an id "x", no_1 gets the id "x.no_1". It is built on first access and the same
             * instance is returned on later reads.
             */
            val no_1:Tag_sky_ux_target_My_Sky_recommendation_no_1 by lazy {Tag_sky_ux_target_My_Sky_recommendation_no_1(_id+".no_1")}
            val no_2:Tag_sky_ux_target_My_Sky_recommendation_no_2 by lazy {Tag_sky_ux_target_My_Sky_recommendation_no_2(_id+".no_2")}
            val no_3:Tag_sky_ux_target_My_Sky_recommendation_no_3 by lazy {Tag_sky_ux_target_My_Sky_recommendation_no_3(_id+".no_3")}
            val no_4:Tag_sky_ux_target_My_Sky_recommendation_no_4 by lazy {Tag_sky_ux_target_My_Sky_recommendation_no_4(_id+".no_4")}
            val no_5:Tag_sky_ux_target_My_Sky_recommendation_no_5 by lazy {Tag_sky_ux_target_My_Sky_recommendation_no_5(_id+".no_5")}
}
