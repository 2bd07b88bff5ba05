/*
 * Story-typed tag with no children; its id goes straight to its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_basket(_id: String) : Tag_sky_ux_type_story(_id) {

}
