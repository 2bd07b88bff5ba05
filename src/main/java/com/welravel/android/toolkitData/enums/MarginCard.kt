/*
 * Card margin choice: the default margin or no margin.
 */
package com.welravel.android.toolkitData.enums

enum class MarginCard {
    DEFAULT, NONE
}
