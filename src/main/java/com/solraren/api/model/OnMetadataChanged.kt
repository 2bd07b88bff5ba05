package com.solraren.api.model

import androidx.annotation.Keep

/**
 * Callback to notify that a [Metadata] value has changed.
 */
@Keep
interface OnMetadataChanged {
    /**
     * Called when a metadata value has been updated.
     */
    operator fun invoke(metadata: Metadata)
}
