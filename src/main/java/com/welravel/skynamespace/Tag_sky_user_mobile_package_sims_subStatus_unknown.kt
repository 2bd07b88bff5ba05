/*
 * Childless status node; its constructor only hands the id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_sims_subStatus_unknown (_id:String):Tag(_id){

}
