/*
 * Will tag that inherits the appear, disappear, enter and exit children unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_lifecycle_event_will(_id: String) :
    Tag_sky_ui_type_element_lifecycle_event_type(_id)
