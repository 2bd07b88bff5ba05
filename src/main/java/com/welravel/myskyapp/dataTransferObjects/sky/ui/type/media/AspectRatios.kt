package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media

import com.welravel.android.toolkitData.enums.AspectRatio

/**
 *
 *  The different types of aspect ratio the app supports, as "H,<ratio>" strings:
 *
 *  - HERO: built from AspectRatio.HERO
 *  - PRIMARY: 4:3 (H,4:3)
 *  - MINI: 4:3 (H,4:3)
 *  - DEFAULT: built from AspectRatio.DEFAULT
 */
sealed class AspectRatios {

    /**
     * Primary and Mini share the same ratio string, so both render at the same shape.
     */
    object Primary : AspectRatios() {
        const val ratio: String = "H,4:3"
    }

    object Mini : AspectRatios() {
        const val ratio: String = "H,4:3"
    }

    /**
     * This is a plain val rather than const because it is built from an enum property at runtime,
     * which const does not allow.
     */
    object Hero : AspectRatios() {
        val ratio: String =
            "H,${AspectRatio.HERO.ratioValue}"
    }

    object Default : AspectRatios() {
        val ratio: String =
            "H,${AspectRatio.DEFAULT.ratioValue}"
    }
}

// Fallback aspect ratio
const val defaultAspectRatio = "H,4:3"
