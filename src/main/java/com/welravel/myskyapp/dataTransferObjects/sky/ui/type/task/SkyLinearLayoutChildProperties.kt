/*
 * Contract for types that expose a mutable, nullable layout as a linear-layout child.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task

interface SkyLinearLayoutChildProperties {
    var layout: Layout?
}
