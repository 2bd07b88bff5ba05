/*
 * Walks a captured view tree depth-first and fills in each view's appearance. A transparent view
 * gets no color, hash or bitmap, and a view whose renderer offers a solid color takes that color
 * directly. Any other view has its part of the renderer bitmap cropped into one reused bitmap,
 * then sampled, hashed, and either collapsed to a single color or encoded. The sampling, hashing
 * and encoding helpers come from ViewAppearanceProcessor, and flushBitmapHashes runs once, after
 * the whole tree has been visited. The crop bitmap is overwritten for each view, so its contents
 * hold only until the next view is processed.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import com.solraren.android.core.communication.sessionreplay.ReusableBitmap
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.sessionreplay.SessionReplayLogger
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingConfig
import com.solraren.android.internal.features.sessionreplay.privacy.ViewMasker
import com.solraren.android.internal.features.sessionreplay.processing.viewappearance.hash.PerceptualHashGenerator
import com.solraren.android.internal.features.sessionreplay.viewcapturing.capture.ScreenCaptureResult

/**
 * Every collaborator has a default, so only the device info and the masking config are required.
 * The config goes both to the parent and to the default ViewMasker.
 */
internal class IndividualViewAppearance(
    private val deviceInfo: DeviceInfo,
    sessionReplayConfiguration: RemoteMaskingConfig,
    private val recyclableBitmapScale: RecyclableBitmapScale = RecyclableBitmapScale(),
    bitmapPixelFactory: ScaledDownBitmapPixel.Factory = ScaledDownBitmapPixel.Factory(),
    bitmapColorAnalyzer: BitmapColorAnalyzer = BitmapColorAnalyzer(),
    bitmapChangeDetector: FrameHashHistory = FrameHashHistory(),
    viewMasker: ViewMasker = ViewMasker(sessionReplayConfiguration),
    perceptualHashGenerator: PerceptualHashGenerator = PerceptualHashGenerator(),
    bitmapHashCache: BitmapHashCacheHolder = BitmapHashCacheHolder(),
    reusableCropBitmap: ReusableBitmap = ReusableBitmap(1, 1),
) :
    ViewAppearanceProcessor(
        sessionReplayConfiguration,
        recyclableBitmapScale,
        bitmapPixelFactory,
        bitmapColorAnalyzer,
        bitmapChangeDetector,
        perceptualHashGenerator,
        bitmapHashCache = bitmapHashCache,
    ) {
    private val viewMasker = viewMasker
    /**
     * This is a single crop buffer, created as ReusableBitmap(1, 1) and refilled for every view
     * that has a renderer bitmap.
     */
    private val cropBitmap = reusableCropBitmap
    private val logger = Logger("IndividualRecyclableViewAppearance")

    override fun processViewTree(
        root: ViewLight,
        screenCaptureResult: ScreenCaptureResult,
    ) {
        processRecursively(root)
        // Runs once per tree, after every view has been visited.
        flushBitmapHashes()
    }

    private fun processRecursively(viewLight: ViewLight) {
        // The try covers only this view, so an exception is logged and the walk still continues
        // into its children.
        try {
            // Web views keep their current appearance, but their children are still processed.
            if (!viewLight.isWebView) {
                applyAppearance(viewLight)
            }
        } catch (exception: Exception) {
            SessionReplayLogger.error(logger, "Fatal error processing: $viewLight", exception)
        }

        // Each parent is handled before its children, and the recursion goes as deep as the tree.
        viewLight.children.forEach {
            processRecursively(it)
        }
    }

    private fun applyAppearance(viewLight: ViewLight) {
        // A transparent view has its color, hash and encoded bitmap all cleared together.
        if (viewLight.isTransparent) {
            viewLight.backgroundColor = 0
            viewLight.viewBitmapHash = null
            viewLight.encodedBitmap = null
        } else {
            // A solid renderer color wins over the bitmap. The bitmap is used only when that color
            // is null, and a view with neither is left unchanged.
            val rawBitmap = viewLight.renderer?.backgroundColor
            if (rawBitmap != null) {
                viewLight.backgroundColor = rawBitmap.toInt()
            } else {
                val bitmap = viewLight.renderer?.bitmap
                if (bitmap != null) {
                    // The crop offset is the view's position minus its original position,
                    // truncated to Int. For example, posX 120 and originalPosX 100 give an X
                    // offset of 20.
                    cropBitmap.fillAndResizeFromCropped(
                        originalBitmap = bitmap,
                        viewPosX = (viewLight.posX - viewLight.originalPosX).toInt(),
                        viewPosY = (viewLight.posY - viewLight.originalPosY).toInt(),
                        viewWidth = viewLight.width,
                        viewHeight = viewLight.height,
                        viewWidthDp = deviceInfo.pixelsToDp(viewLight.width),
                        viewHeightDp = deviceInfo.pixelsToDp(viewLight.height),
                    )

                    // Sampling runs before any blur, so the sample and its hash come from the
                    // unblurred crop.
                    val bitmapPixel = computeBitmapPixel(cropBitmap.bitmap, viewLight)

                    val mappedBitmap =
                        if (viewLight.isBlurNeeded) {
                            viewMasker.applyBlur(cropBitmap.bitmap, viewLight, recyclableBitmapScale)
                        } else {
                            cropBitmap.bitmap
                        }
                    // The hash is set before the solid-color check and is cleared again if the
                    // view collapses to one color.
                    applyBitmapHash(viewLight, bitmapPixel)

                    // A single, nearly opaque color: encode it as a background color instead of a bitmap
                    if (bitmapPixel.sampleCount == 1 && bitmapPixel.transparency < 0.1) {
                        // For example, one sample with transparency 0.05 and color 0x00336699
                        // becomes 0xFF336699. Several samples, or transparency of 0.1 or more,
                        // fall through to encoding the bitmap.
                        viewLight.backgroundColor = (bitmapPixel.color or 0xff000000.toInt())
                        viewLight.viewBitmapHash = null
                        viewLight.encodedBitmap = null
                    } else {
                        encodeBitmap(viewLight, mappedBitmap)
                    }
                }
            }
        }
    }

    override val shouldCompressAggressively = true
}
