/*
 * Piggy data tag that takes all its behaviour from the data size tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_graphic_fraction_piggy_data(_id: String) :
    Tag_sky_type_data_size(_id)
