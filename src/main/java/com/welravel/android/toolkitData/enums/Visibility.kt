/*
 * Three view visibility states, visible, gone and invisible, each named with a view prefix.
 */
package com.welravel.android.toolkitData.enums

enum class Visibility {
    VIEW_VISIBLE,
    VIEW_GONE,
    VIEW_INVISIBLE
}
