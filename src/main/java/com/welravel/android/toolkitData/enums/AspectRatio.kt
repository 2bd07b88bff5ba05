/*
 * Pairs two aspect ratio choices with their width-to-height ratio strings.
 */
package com.welravel.android.toolkitData.enums

enum class AspectRatio(val ratioValue: String) {
    DEFAULT("16:9"),
    HERO("4:3")
}
