/*
 * Holds optional left and right button descriptions; either side may be null.
 */
package com.welravel.android.toolkitData.toolbar

data class CustomButton(val left: Left?, val right: Right?)
