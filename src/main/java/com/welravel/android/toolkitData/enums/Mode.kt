/*
 * Display mode choice between the default and a hero presentation.
 */
package com.welravel.android.toolkitData.enums

enum class Mode {
    DEFAULT, HERO
}
