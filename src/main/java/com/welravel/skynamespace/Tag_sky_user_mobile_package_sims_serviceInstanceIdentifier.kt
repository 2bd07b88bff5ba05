/*
 * Plain subclass of the base Tag class that forwards its id and adds nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_serviceInstanceIdentifier(_id: String) : com.welravel.skynamespace.tag.Tag(_id) {

}
