/*
 * Captures the current screen starting from the glass pane's root view and turns it into a screen
 * graph plus a preview bitmap string. It then hands both to either an external views processor or
 * the snapshot-ready callback. captureSnapshot drives the flow: it builds a root ui node, emits
 * InProgress, runs a UiNodeSnapshotProcessor, wraps the resulting ScreenData through createConfig,
 * then calls sendSnapshot. Progress goes to the state flow shared through the status publisher,
 * and a caught throwable is mapped to a failure reason and emitted as Failed rather than rethrown.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase

import com.solraren.android.analytics.internal.features.clientmode.screencapture.ExternalViewsProcessor
import com.solraren.android.analytics.internal.features.clientmode.screencapture.ScreenData
import com.solraren.android.analytics.internal.features.clientmode.screencapture.ScreenGraph
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.CaptureConfig
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.ScreenGraphCallback
import com.solraren.android.analytics.internal.features.clientmode.screencapture.screenrecorder.SnapshotState
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing.UiNodeSnapshotProcessor
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodeprocessing.UiNodeSnapshotProcessorProvider
import com.solraren.android.analytics.internal.features.viewbitmap.ViewBitmapCapturer
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.analytics.internal.model.ViewUiNode.ViewNodeContext
import com.solraren.android.analytics.internal.uigestureinterceptor.gestures.GlassPane
import com.solraren.android.core.features.logging.Logger
import kotlinx.coroutines.yield

internal class UnifiedSnapshotRegularUseCase(
    private val glassPane: GlassPane,
    private val snapshotStatusPublisher: SnapshotStatusPublisher,
    private val uiNodeSnapshotProcessorProvider: UiNodeSnapshotProcessorProvider,
    private val externalViewsProcessor: ExternalViewsProcessor,
    private val screenGraphCallback: ScreenGraphCallback,
    private val uiNodeContext: ViewNodeContext,
) {
    private val logger = Logger("UnifiedSnapshotRegularUseCase")

    suspend fun captureSnapshot(config: CaptureConfig) {
        try {
            // When the root view reference has been cleared, the method returns without emitting
            // any state, so the flow keeps its previous value.
            val rootView = glassPane.rootViewReference.get() ?: return
            logger.i("Starting unified snapshot: $config")

            val rootNode = ViewUiNode(uiNodeContext, rootView)
            snapshotStatusPublisher.snapshotStateFlow.emit(SnapshotState.InProgress)

            val processor =
                UiNodeSnapshotProcessor(uiNodeSnapshotProcessorProvider, config, rootNode)
            // The cast throws ClassCastException if process returns another type, which the catch
            // reports as FailureReason.Other.
            val screenData = processor.process() as ScreenData
            val bitmap = processor.previewBitmap

            // A null preview bitmap throws IllegalStateException; its message lacks "hardware
            // bitmap", so it is reported as Other.
            val notNullBitmap = checkNotNull(bitmap) { "No preview bitmap" }
            val snapshotConfig = createConfig(screenData)

            // A null captureTarget means a full capture, so isFullCapture is true exactly when no
            // target is given.
            sendSnapshot(snapshotConfig, notNullBitmap, config.captureTarget == null)

            logger.i("Done")
        } catch (t: Throwable) {
            // OutOfMemoryError is checked first, and the message test is case-sensitive: a message
            // containing "hardware bitmaps" matches, but one with "Hardware bitmap" falls through
            // to Other.
            val state = when {
                t is OutOfMemoryError -> {
                    SnapshotState.FailureReason.OutOfMemory
                }

                (t.message?.contains("hardware bitmap") == true) -> {
                    SnapshotState.FailureReason.HardwareBitmap
                }

                else -> {
                    SnapshotState.FailureReason.Other
                }
            }

            // Gives other coroutines a chance to run, and throws CancellationException if this
            // coroutine was cancelled, so a cancelled capture skips the Failed emission.
            yield()

            // Failed carries the screen name, or an empty string when the glass pane has none.
            val errorMessage = glassPane.screenName ?: ""
            snapshotStatusPublisher.logger.e(t, "Failed to capture screen: $state")
            snapshotStatusPublisher.snapshotStateFlow.emit(SnapshotState.Failed(state, errorMessage))
        }
    }

    /**
     * Copies the glass pane's screen id, name and custom vars, and wraps the single ScreenData in
     * a one-element screens list.
     */
    private fun createConfig(screenData: ScreenData): ScreenGraph {
        val config = ScreenGraph()
        config.screenId = glassPane.screenId
        config.screenName = glassPane.screenName ?: ""
        config.customVars = glassPane.customVars
        config.screens = listOf(screenData)
        return config
    }

    private suspend fun sendSnapshot(
        config: ScreenGraph,
        bitmap: String,
        isFullCapture: Boolean,
    ) {
        // In this branch the external processor receives the state flow itself, and this class
        // emits no Sending state.
        if (externalViewsProcessor.hasExternalViews()) {
            logger.i("Passing snapshot processing to external view")

            val fragmentCaptureMode =
                ViewBitmapCapturer.CaptureOptions(
                    ViewBitmapCapturer.CaptureOptions.DEFAULT_MODE,
                    isFullCapture,
                )

            externalViewsProcessor.processSnapshot(
                config,
                bitmap,
                fragmentCaptureMode,
                screenGraphCallback,
                snapshotStatusPublisher.snapshotStateFlow,
            )
        } else {
            logger.i("Sending snapshot")
            // Sending is emitted before the callback runs, so observers see it even if the
            // callback throws.
            snapshotStatusPublisher.snapshotStateFlow.emit(SnapshotState.Sending)
            screenGraphCallback.onSnapshotReady(config, bitmap, isFullCapture)
        }
    }
}
