/*
 * Declares an optional UI component type, null by default, for flatteners to override.
 */
package com.welravel.business.flattener.base

import com.welravel.business.model.ComponentType

interface BaseTypeFlatten {
    val uiType: ComponentType?
        get() = null
}
