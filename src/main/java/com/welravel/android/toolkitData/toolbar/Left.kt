/*
 * Holds two optional strings describing the left side of a custom button.
 */
package com.welravel.android.toolkitData.toolbar

data class Left
(val first: String?, val second: String?)
