/*
 * Leaf tag created as "<of id>.type"; passes its id unchanged to Tag_sky.
 */
package com.welravel.skynamespace

open class Tag_sky_name_generic_of_type(_id: String) : Tag_sky(_id)
