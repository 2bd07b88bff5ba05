/*
 * Contract for layout children that exposes a mutable layout weight.
 */
package com.welravel.android.toolkitData.linearLayout

interface SkyLinearLayoutChildData {
    var layoutWeight: Float
}
