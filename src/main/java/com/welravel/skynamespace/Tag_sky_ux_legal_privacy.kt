/*
 * A childless leaf that, unlike its legal siblings, extends the external type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_legal_privacy(_id: String) : Tag_sky_ux_type_external(_id) {

}
