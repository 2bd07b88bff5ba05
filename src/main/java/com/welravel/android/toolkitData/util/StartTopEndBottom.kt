/*
 * Holds four integer edge values in start, top, end, bottom order; each factory sets to zero the
 * pair of edges it does not take.
 */
package com.welravel.android.toolkitData.util

data class StartTopEndBottom(val start: Int, val top: Int, val end: Int, val bottom: Int) {

    companion object {

        fun horizontal(start: Int, end: Int): StartTopEndBottom {
            return StartTopEndBottom(start,0,end,0)
        }

        fun vertical(top: Int, bottom: Int): StartTopEndBottom {
            return StartTopEndBottom(0,top, 0, bottom)
        }
    }
}
