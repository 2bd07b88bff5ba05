/*
 * A thin horizontal bar drawn by hand: a grey track across the full width, with a gradient
 * indicator painted over it. The progress_indicator_type attribute picks the mode during
 * construction. In determinate mode, the bar grows from the left edge as updateProgress animates
 * to higher values. In indeterminate mode, two endless animators move the bar's left and right
 * edges. Animated values run on a 0–100 scale and are divided by 100 into width fractions, which
 * onDraw reads; the indeterminate animators are cancelled on detach and restarted on reattach.
 */
package com.welravel.android.toolkit.progressBar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.dpToPixels

private const val DEFAULT_HEIGHT_IN_PIXELS = 4
private const val INDETERMINATE_ANIMATION_DURATION = 1700L
private const val DETERMINATE_ANIMATION_DURATION = 1000L
/**
 * The sweep runs from −2 to 102, which is −0.02 to 1.02 of the width, so the edges start and end
 * just outside the track.
 */
private const val START_ANIMATION_VALUE = -2F
private const val END_ANIMATION_VALUE = 102F

class SkyLinearProgressIndicator(
    context: Context,
    attrs: AttributeSet?
) : View(
    context,
    attrs
) {

    /**
     * Left and right edges of the indicator, as fractions of the width. Determinate mode uses only
     * the right one, with its left edge fixed at 0.
     */
    private var leftIndicatorPercent: Float =
        0F

    private var rightIndicatorPercent: Float =
        0F

    /**
     * Target of the last updateProgress call. It is set as soon as the animation starts, not when
     * it ends.
     */
    private var currentLoadingPercent: Float =
        0F

    /**
     * Truncated to a whole number, so 42.7 reads as 42. It reports the target, even while the
     * animation is still running.
     */
    internal val loadingPercent
        get() = currentLoadingPercent.toInt()

    private val trackPaint: Paint by lazy {
        initialiseTrackPaintAndSetColorToGrey()
    }

    /**
     * Built on first use during drawing, so the gradient spans the width the view has at that
     * moment and is not rebuilt if the width changes later.
     */
    private val indicatorPaint: Paint by lazy {
        initialisePaintAndSetupGradient(Paint())
    }

    /**
     * Four resource colours spread evenly along the gradient, since no stop positions are passed.
     */
    private val colors: IntArray by lazy {
        initialiseColors()
    }

    // Maps the XML progress_indicator_type attribute value to an indicator type
    private val indicatorMap = mapOf(
        0 to SkyProgressIndicatorType.DETERMINATE,
        1 to SkyProgressIndicatorType.INDETERMINATE
    )

    /**
     * Set during init from the attribute. Both init and every draw read it, so it must be set
     * before either runs.
     */
    private lateinit var indicatorType: SkyProgressIndicatorType

    private var indicatorValue: Int = 0

    /**
     * Only the indeterminate animators are stored, so that attach and detach can start and stop
     * them; determinate animators are not kept.
     */
    private var leftIndicatorAnimator: ValueAnimator? = null

    private var rightIndicatorAnimator: ValueAnimator? = null

    init {
        setIndicatorTypeFromXmlResource(
            context,
            attrs
        )

        // indicatorMap is declared above this init block, and that order matters because property
        // initialisers and init blocks run top to bottom.
        if (indicatorType == SkyProgressIndicatorType.INDETERMINATE)
            startIndeterminateAnimation()
    }

    private fun animateProgressIndicator(newLoadingPercentage: Float) {
        // Animates from the current target to the new one. For example, going from 30 to 70 moves
        // the right edge from 0.3 to 0.7 of the width over one second.
        ValueAnimator
            .ofFloat(
                currentLoadingPercent,
                newLoadingPercentage
            )
            .apply {
                interpolator = FastOutSlowInInterpolator()
                duration = DETERMINATE_ANIMATION_DURATION
                addUpdateListener {
                    rightIndicatorPercent =
                            percentageThroughAnimationToDecimalFormat(
                                it
                                    .animatedValue
                                        as Float
                            )

                    invalidate()
                }
                start()
            }

        // Updated immediately, so a second call during the animation starts from this target, and
        // updateProgress checks against it.
        currentLoadingPercent =
            newLoadingPercentage
    }

    private fun drawIndicator(
        canvas: Canvas) {
        // Determinate mode fills from x = 0, while indeterminate mode draws between the two moving
        // edges.
        if (indicatorType == SkyProgressIndicatorType.DETERMINATE) {
            canvas
                .drawRect(
                    0F,
                    0F,
                    width * rightIndicatorPercent,
                    height.toFloat(),
                    indicatorPaint
                )
        } else {
            canvas
                .drawRect(
                    width * leftIndicatorPercent,
                    0F,
                    width * rightIndicatorPercent,
                    height.toFloat(),
                    indicatorPaint
                )
        }
    }

    private fun drawTracking(
        canvas: Canvas
    ) {
        canvas
            .drawRect(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                trackPaint
            )
    }

    /**
     * Colours are read once from resources through the view's context.
     */
    private fun initialiseColors(): IntArray {
        return intArrayOf(
            ContextCompat.getColor(
                context,
                R.color.sky_primary_1
            ),
            ContextCompat.getColor(
                context,
                R.color.sky_primary_2
            ),
            ContextCompat.getColor(
                context,
                R.color.sky_primary_3
            ),
            ContextCompat.getColor(
                context,
                R.color.sky_primary_4
            )
        )
    }

    private fun initialisePaintAndSetupGradient(
        paint: Paint
    ): Paint {
        paint
            .shader =
                LinearGradient(
                    0F,
                    0F,
                    width.toFloat(),
                    0F,
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )

        return paint
    }

    private fun initialiseTrackPaintAndSetColorToGrey(): Paint {
        return Paint()
            .apply {
                color =
                    ContextCompat.getColor(
                        context,
                        R.color.grey10
                    )
            }
    }

    private fun setIndicatorType(
        indicatorValue: Int
    ) {
        // getValue throws if the attribute holds any value other than 0 or 1.
        indicatorType =
            indicatorMap
                .getValue(
                    indicatorValue
                )
    }

    private fun setIndicatorTypeFromXmlResource(
        context: Context,
        attrs: AttributeSet?
    ) {
        context
            .theme
            .obtainStyledAttributes(
                attrs,
                R
                    .styleable
                    .SkyLinearProgressIndicator,
                0,
                0
            )
                .apply {
                    try {
                        // Defaults to 1, so a view without the attribute is indeterminate.
                        indicatorValue =
                            getInteger(
                                R
                                    .styleable
                                    .SkyLinearProgressIndicator_progress_indicator_type,
                                1
                            )

                        setIndicatorType(
                            indicatorValue
                        )
                    } finally {
                        // The typed array is recycled even if the lookup throws.
                        recycle()
                    }
                }
    }

    private fun startIndeterminateAnimation() {
        // Both edges share the same range, duration and endless repeat. The left edge decelerates
        // and the right edge accelerates, so the distance between them changes through each cycle
        // while both start and end together.
        leftIndicatorAnimator = ValueAnimator
            .ofFloat(
                START_ANIMATION_VALUE,
                END_ANIMATION_VALUE
            )
                .apply {
                    interpolator = DecelerateInterpolator()
                    duration = INDETERMINATE_ANIMATION_DURATION
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {

                        leftIndicatorPercent =
                                percentageThroughAnimationToDecimalFormat(
                                    it.animatedValue
                                            as Float
                                )
                        invalidate()
                    }
                    start()
                }

        rightIndicatorAnimator = ValueAnimator
            .ofFloat(
                START_ANIMATION_VALUE,
                END_ANIMATION_VALUE
            )
                .apply {
                    interpolator = AccelerateInterpolator()
                    duration = INDETERMINATE_ANIMATION_DURATION
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {

                        rightIndicatorPercent =
                                percentageThroughAnimationToDecimalFormat(
                                    it.animatedValue
                                            as Float
                                )
                        invalidate()
                    }
                    start()
                }
    }

    override fun onDraw(
        canvas: Canvas
    ) {
        // The track is drawn first so the indicator is painted over it.
        drawTracking(
            canvas
        )

        drawIndicator(
            canvas
        )

        super.onDraw(
            canvas
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts animators that a previous detach cancelled; the isStarted check avoids starting
        // one that is already running.
        leftIndicatorAnimator?.let { if (!it.isStarted) it.start() }
        rightIndicatorAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the update callbacks, and with them the invalidate calls, while the
        // view is detached.
        leftIndicatorAnimator?.cancel()
        rightIndicatorAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Width takes the spec size whatever the mode. Height is fixed at DEFAULT_HEIGHT_IN_PIXELS
        // passed through dpToPixels, so the parent's height spec is ignored.
        setMeasuredDimension(
            MeasureSpec.getSize(
                widthMeasureSpec
            ),
            dpToPixels(
                DEFAULT_HEIGHT_IN_PIXELS
            )
        )
    }

    /**
     * Clears the stored target and both edges, then redraws an empty track, so the next
     * updateProgress can take any value from 0 up.
     */
    fun resetProgress() {
        currentLoadingPercent =
            0F
        leftIndicatorPercent =
            0F
        rightIndicatorPercent =
            0F

        invalidate()
    }

    fun updateProgress(
        progressIndicator: Int
    ) {
        // Equal values pass, but a lower one throws; for example, 50 after 60.
        if (progressIndicator.toFloat() < currentLoadingPercent) {
            throw IllegalStateException(
                "new progress value lower than the current progress"
            )
        } else {
            animateProgressIndicator(
                progressIndicator.toFloat()
            )
        }
    }

    /**
     * Turns an animated value on the 0–100 scale into a width fraction, so 25 becomes 0.25.
     */
    private fun percentageThroughAnimationToDecimalFormat(
        percentage: Float
    ) : Float {
        return percentage / 100
    }
}
