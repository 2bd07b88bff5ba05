/*
 * A field tag with a lazily created icon child whose id is this id plus ".icon". Subclasses
 * inherit the icon child through this class.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_orderTracking_type(_id: String) : Tag_sky_db_field(_id) {
val icon: Tag_sky_catalogue_orderTracking_type_icon by lazy {
        Tag_sky_catalogue_orderTracking_type_icon(_id + '.' + "icon")
    }
}
