/*
 * Holds a single ViewMaskingRegistry reference, exposed read-only, with no behavior of its own.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking

import com.solraren.android.internal.features.sessionreplay.config.ViewMaskingRegistry

internal class MaskingStateHolder(
    val sessionReplayMaskingStateManager: ViewMaskingRegistry
)
