/*
 * A dialog-type node whose forgot child gets the id "<id>.forgot" on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_signing_in_difficulties(_id: String) : Tag_sky_ux_type_dialog(_id) {

    val forgot: Tag_sky_ux_signing_in_difficulties_forgot by lazy { Tag_sky_ux_signing_in_difficulties_forgot(_id + "." + "forgot") }

}
