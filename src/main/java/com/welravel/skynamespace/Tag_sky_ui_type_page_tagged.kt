/*
 * Empty subtype of Tag_sky_db_type_tag; all behavior is inherited unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_tagged(_id: String) : Tag_sky_db_type_tag(_id) {

}
