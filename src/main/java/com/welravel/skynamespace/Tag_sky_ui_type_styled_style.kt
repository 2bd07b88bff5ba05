/*
 * Subclasses Tag_sky_ui_type_style unchanged, so the style child keeps that class's members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_styled_style(_id: String): Tag_sky_ui_type_style(_id)
