/*
 * Bundles the mutable state flow that receives snapshot progress and failure states with a logger
 * tagged for snapshot status messages.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.SnapshotState
import com.solraren.android.core.features.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow

internal class SnapshotStatusPublisher(
    val snapshotStateFlow: MutableStateFlow<SnapshotState>,
) {
    val logger = Logger("SnapshotStatus")
}
