/*
 * Adds no members; passes its id straight to Tag_sky_catalogue_type_exitDialog.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cmsAction_exit(_id:String) : Tag_sky_catalogue_type_exitDialog(_id) {

}
