/*
 * Contract for dimension values; for now it exposes one spacing value.
 */
package com.welravel.myskyapp.dataTransferObjects.dimens

interface Dimensions {

    // Spacing
    val spacingMedium2: Float
}
