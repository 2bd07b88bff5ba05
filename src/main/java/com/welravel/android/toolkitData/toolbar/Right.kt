/*
 * Holds two optional strings describing the right side of a custom button.
 */
package com.welravel.android.toolkitData.toolbar

data class Right
(val first: String?, val second: String?)
