/*
 * Picks, once per instance, how a window's pixels are copied into a ScreenCaptureResult: on API 29
 * and later an asynchronous PixelCopy that runs on its own handler thread, and below that a
 * synchronous draw of the view. Both strategies share one interface. A returned CountDownLatch
 * tells the caller to wait until the copy callback has run. Null means either that the image is
 * already filled or, on the hardware path, that the view has no phone window and nothing was
 * copied. release ends the hardware path's thread, and the legacy strategy has nothing to free.
 */
package com.solraren.android.internal.features.sessionreplay.processing.windows

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingConfig
import com.solraren.android.internal.features.sessionreplay.processing.TreeLogger
import com.solraren.android.internal.features.sessionreplay.viewcapturing.ViewCapturer
import com.solraren.android.internal.features.sessionreplay.viewcapturing.capture.ScreenCaptureResult
import curtains.phoneWindow
import java.util.concurrent.CountDownLatch

internal class MultiWindowCapturer(
    private val sessionReplayConfiguration: RemoteMaskingConfig,
    private val treeLogger: TreeLogger,
) {
    private val logger = Logger(MultiWindowCapturer::class.java.simpleName)
    private val viewCapturer = ViewCapturer()
    private val screenCaptureResult = ScreenCaptureResult()
    /**
     * The API level is checked once, at construction, so a given instance never switches
     * strategies.
     */
    private val captureStrategy: CaptureStrategy =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            HardwareWindowCapturer()
        } else {
            LegacyWindowCapturer()
        }

    interface CaptureStrategy {
        fun captureView(
            screenCaptureResult: ScreenCaptureResult,
            view: View,
            screenWidth: Int,
            screenHeight: Int,
            scale: Float,
        ): CountDownLatch?

        fun release()
    }

    class HardwareWindowCapturer : CaptureStrategy {
        private val renderThread =
            HandlerThread("HardwareRenderer").apply {
                start()
            }

        /**
         * When view.phoneWindow is null, no bitmap or copy request is made and the method returns
         * null.
         */
        override fun captureView(
            screenCaptureResult: ScreenCaptureResult,
            view: View,
            screenWidth: Int,
            screenHeight: Int,
            scale: Float,
        ): CountDownLatch? {
            val handler = Handler(renderThread.looper)
            // Copies the window pixels into a downscaled bitmap on the render thread; the latch is released once done
            return view.phoneWindow?.let { window ->
                val countDownLatch = CountDownLatch(1)
                // The bitmap is the view size divided by scale, truncated by toInt: a 1080x2400
                // view at scale 2 gives a 540x1200 bitmap.
                val bitmapWidth = (view.width / scale).toInt()
                val bitmapHeight = (view.height / scale).toInt()
                val bitmap =
                    Bitmap.createBitmap(
                        bitmapWidth,
                        bitmapHeight,
                        Bitmap.Config.ARGB_8888,
                    )
                PixelCopy.request(
                    window,
                    bitmap,
                    {
                        if (it == PixelCopy.SUCCESS) {
                            // The target size comes from the screen dimensions divided by the same
                            // scale, not from the view's own size.
                            screenCaptureResult.capturedImage.fillFromBitmapAndScale(
                                bitmap,
                                (screenWidth / scale).toInt(),
                                (screenHeight / scale).toInt(),
                            )
                        }
                        // This runs outside the success check, so a waiting caller is released
                        // even when the copy fails and the image is left unchanged.
                        countDownLatch.countDown()
                    },
                    handler,
                )
                countDownLatch
            }
        }

        override fun release() {
            renderThread.interrupt()
        }
    }

    class LegacyWindowCapturer : CaptureStrategy {
        override fun captureView(
            screenCaptureResult: ScreenCaptureResult,
            view: View,
            screenWidth: Int,
            screenHeight: Int,
            scale: Float,
        ): CountDownLatch? {
            // Draws the view on the calling thread, using the result's own viewScale rather than
            // the scale argument and passing the screen size unscaled.
            screenCaptureResult.capturedImage.fillFromViewAndScale(
                view,
                screenCaptureResult.viewScale,
                screenWidth,
                screenHeight,
            )
            // Null tells the caller there is nothing to wait for.
            return null
        }

        override fun release() {}
    }
}
