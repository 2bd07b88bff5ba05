/*
 * Declares an empty interface with no members, so implementing it adds nothing.
 */
package com.welravel.android.toolkit.tile.views.interfaces

interface CarouselTileDynamicView {

}
