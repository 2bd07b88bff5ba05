/*
 * Extension helpers for views and resources: converting SkyColor values to Android color ints,
 * painting gradient spans over TextView text, mapping the Visibility enum onto view visibility,
 * wrapping click listeners, and sizing grid columns from resource dimensions. The grid width
 * functions chain, with the pixel version multiplying the dp result by display density.
 * userIncreasedFontSize feeds useLargeTile together with a boolean resource flag.
 */
package com.welravel.android.toolkit.extensions

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import com.welravel.android.toolkit.utils.GradientSpan
import com.welravel.android.toolkit.utils.SafeClickListener
import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.android.toolkitData.util.SkyColor

/**
 * Compared against Configuration.fontScale, where 1.0 is the unscaled system text size.
 */
const val SAMSUNG_DEFAULT_FONT_SCALE = 1.2

/**
 * Existing children are cleared first, so the layout ends up holding only child; addView still
 * throws if child already has another parent.
 */
fun FrameLayout.addViewOrThrow(child: View) {
    removeAllViews()
    addView(child)
}

/**
 * Color channels are taken as fractions from 0 to 1 and scaled to 0..255 with truncation, so an
 * alpha of 0.5 becomes 127.
 */
@ColorInt
fun SkyColor.convertToColorInt() = when (this) {
    is SkyColor.HSB -> androidColorFromSkyColor(this)
    is SkyColor.RGB -> androidColorFromSkyColor(this)
}

private fun androidColorFromSkyColor(skyTextViewColor: SkyColor.RGB) = Color.argb(
    (skyTextViewColor.alpha * 255).toInt(), (skyTextViewColor.red * 255).toInt(),
    (skyTextViewColor.green * 255).toInt(), (skyTextViewColor.blue * 255).toInt()
)

/**
 * Hue is scaled from a fraction to degrees, so 0.25 becomes 90, while saturation and brightness
 * pass through unscaled in the 0..1 range that HSVToColor expects.
 */
private fun androidColorFromSkyColor(skyTextViewColor: SkyColor.HSB) = Color.HSVToColor(
    (skyTextViewColor.alpha * 255).toInt(), floatArrayOf(
        skyTextViewColor.hue * 360,
        skyTextViewColor.saturation, skyTextViewColor.brightness
    )
)

/**
 * Null start or end means the start or end of the text, so start null and end 3 on "Hello" spans
 * 0..3; an empty range returns without changing anything.
 */
fun TextView.paintGradient(
    colors: IntArray,
    start: Int? = null,
    end: Int? = null,
    angle: Int = 0
) {
    val startPosition = start ?: 0
    val endPosition = end ?: text.length
    if (startPosition == endPosition) {
        return
    }

    // An existing SpannableString is reused so its other spans are kept; any other text is copied
    // into a new one.
    val spannableString =
        if (text is SpannableString) (text as SpannableString) else SpannableString(text)
    // At most one GradientSpan found in the range is removed before the new one is added.
    removeOverlappingGradientSpan(spannableString, startPosition, endPosition)

    spannableString.setSpan(
        GradientSpan(context, text.toString(), startPosition, endPosition, colors, angle),
        start ?: 0,
        end ?: text.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Setting SPANNABLE keeps the text as a Spannable so the spans stay attached.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

private fun removeOverlappingGradientSpan(
    spannable: SpannableString,
    startPosition: Int, endPosition: Int
) {
    spannable.removeSpan(
        spannable.getSpans(
            startPosition,
            endPosition,
            GradientSpan::class.java
        ).firstOrNull()
    )
}

/**
 * Enum values not listed leave the current visibility unchanged.
 */
fun View.setVisibility(visibility: Visibility) {
    when (visibility) {
        Visibility.VIEW_VISIBLE -> setVisibility(View.VISIBLE)
        Visibility.VIEW_GONE -> setVisibility(View.GONE)
        Visibility.VIEW_INVISIBLE -> setVisibility(View.INVISIBLE)
        else -> Unit
    }
}

fun View.setSafeOnClickListener(
    timer: Long = 1000,
    onSafeClick: (View) -> Unit
) {
    // The timer, 1000 by default, goes to SafeClickListener, which decides when onSafeClick is
    // invoked.
    val safeClickListener = SafeClickListener(timer = timer) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun Resources.spaceOfColumnsInGridInPx(
    numberOfColumnsToSize: Int,
    widthAvailable: Float? = null
): Float {
    return spaceOfColumnsInGridInDp(numberOfColumnsToSize, widthAvailable) * displayMetrics.density
}

fun Resources.spaceOfColumnsInGridInDp(
    numberOfColumnsToSize: Int,
    widthAvailable: Float? = null
): Float {
    // widthAvailable is in pixels, like widthPixels, and is turned into dp by dividing by density.
    val displayWidth = widthAvailable ?: displayMetrics.widthPixels.toFloat()
    val displayWidthDp = displayWidth / displayMetrics.density

    val margin =
        getDimension(com.welravel.android.toolkit.R.dimen.sky_grid_margin) / displayMetrics.density
    val gutter =
        getDimension(com.welravel.android.toolkit.R.dimen.sky_grid_gutter) / displayMetrics.density
    val totalNumberOfColumns = getInteger(com.welravel.android.toolkit.R.integer.sky_grid_columns)
    // Example with 1080 px at density 3, 16 dp margin, 8 dp gutter and 12 columns: (360 - 32 - 88)
    // / 12 = 20 dp per column, so 3 columns give 60 + 2 * 8 = 76 dp.
    return ((displayWidthDp - (2 * margin) - ((totalNumberOfColumns - 1) * gutter)) / totalNumberOfColumns) * numberOfColumnsToSize + (numberOfColumnsToSize - 1) * gutter
}

// A font scale above the Samsung default counts as increased by the user
fun Resources.userIncreasedFontSize(): Boolean =
    configuration.fontScale > SAMSUNG_DEFAULT_FONT_SCALE


/**
 * A large tile is used when either the font scale or the use_accessible_tile flag calls for it.
 */
fun Resources.useLargeTile(): Boolean =
    userIncreasedFontSize() || shouldUseLargeTile()

fun Resources.shouldUseLargeTile(): Boolean =
    getBoolean(com.welravel.android.toolkit.R.bool.use_accessible_tile)

fun Resources.numberOfColumnsInGrid() = getInteger(com.welravel.android.toolkit.R.integer.sky_grid_columns)

/**
 * The lookup runs on first access without synchronization, so it must happen on one thread and
 * after the layout is inflated.
 */
fun <T : View> View.bind(@IdRes res: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(res) }

/**
 * False hides the view with GONE, so it also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
