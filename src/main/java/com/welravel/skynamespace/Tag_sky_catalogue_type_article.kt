/*
 * Subclass of Tag_sky_ui_type_article that adds nothing and passes its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_article(_id: String): Tag_sky_ui_type_article(_id) {
}
