/*
 * Two layout directions that Linear.getAxisType returns for recognised axis tags.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear

enum class Axis {
    HORIZONTAL,
    VERTICAL
}
