/*
 * Childless tag that passes its given id unchanged to Tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_assistive_accessibility_trait_link(_id: String) :
  com.welravel.skynamespace.tag.Tag(_id + "")
{

}
