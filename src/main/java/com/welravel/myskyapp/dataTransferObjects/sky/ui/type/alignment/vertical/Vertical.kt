/*
 * Names three vertical positions that getToolkitVersion converts for the toolkit.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.vertical

enum class Vertical {
    MIDDLE,

    TOP,

    BOTTOM
}
