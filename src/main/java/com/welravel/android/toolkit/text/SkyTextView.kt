/*
 * A styled text view that applies design-system typography, colours and gradients, renders
 * markdown with link detection, and can draw a diagonal strike line or copy its text on long
 * press. Styling arrives either through the individual properties or all at once through
 * skyTextViewAttributes, and the nested Builder fills both in from a SkyTextViewData. Gradients
 * are painted over the text length at the moment they are applied, so the Builder sets the text
 * before the styling, and setText repaints the style gradient when the text changes. The
 * enableMarkdownClick, isCopyable and click-listener state decide whether onTouchEvent consumes
 * touches. During measuring, truncated markdown text has its line limit forced onto
 * DynamicLayout's shared StaticLayout through reflection.
 */
package com.welravel.android.toolkit.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.DynamicLayout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkit.extensions.getColors
import com.welravel.android.toolkit.extensions.getFontRes
import com.welravel.android.toolkit.extensions.paintGradient
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.linearLayout.SkyLinearLayoutChild
import com.welravel.android.toolkit.utils.GradientSpan
import com.welravel.android.toolkit.utils.LinkPresenceListener
import com.welravel.android.toolkit.utils.MarkDownHelper
import com.welravel.android.toolkit.utils.delegates.LinearLayoutChildDelegate
import com.welravel.android.toolkit.utils.hasMarkdownLink
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.enums.SkyFontType
import com.welravel.android.toolkitData.enums.SkyTextViewGravity
import com.welravel.android.toolkitData.enums.SkyTextViewLineCount
import com.welravel.android.toolkitData.enums.SkyTextViewTruncation
import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation
import com.welravel.android.toolkitData.text.FontSizes
import com.welravel.android.toolkitData.text.SkyTextAttributes
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.text.StrikeThrough
import com.welravel.android.toolkitData.util.SkyGradient
import java.lang.reflect.Field

class SkyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), LinkPresenceListener, SkyLinearLayoutChild {

    /**
     * Set only through setCopyable; onTouchEvent passes touches on for a long press only when this
     * and isLongClickable are both true.
     */
    private var isCopyable = false
    /**
     * Text copied by copyToClipboard in place of the visible text; null or blank means the visible
     * text is copied.
     */
    private var clipboardValue: String? = null
    /**
     * ENABLE makes onDraw add a line across the whole view; the setter is private to this class,
     * which includes the nested Builder.
     */
    var strikeThrough: StrikeThrough = StrikeThrough.DISABLE
        private set
    private var enableMarkdownClick = false
    /**
     * Armed on ACTION_DOWN and disarmed by a long enough ACTION_MOVE in detectClick; ACTION_UP
     * performs the click only while it is armed.
     */
    private var shouldManuallyPerformClick = false
    private val strikeThroughPaint = Paint()
    /**
     * Kept so getLineCount_2 can return the object that setLineCount last applied to minLines and
     * maxLines.
     */
    private var lineCount: SkyTextViewLineCount = SkyTextViewLineCount()

    /**
     * Link-presence callback; the flag makes onTouchEvent hand every touch to TextView. The
     * markDownText setter clears it before each render.
     */
    override fun markDownHasLink() {
        enableMarkdownClick = true
    }

    /**
     * DynamicLayout's static shared StaticLayout, looked up once by reflection in
     * handleStaticLayoutMinMaxLines; it stays null, and is looked up again on the next measure, if
     * the lookup fails.
     */
    private var staticLayout: StaticLayout? = null

    /**
     * Each read creates a fresh Builder, so no builder state is shared between callers.
     */
    val builder: ComponentBuilder<SkyTextView, SkyTextViewData>
        get() = Builder()

    /**
     * The three *_PRIMARY_COLOR values set a solid text colour, the four brand values paint a
     * gradient over the current text, and any other value or null is stored without touching the
     * colour.
     */
    var skyBrandAndSolidColors: SkyBrandAndSolidColors? = null
        set(value) {
            field = value
            field?.let {
                when (it) {
                    SkyBrandAndSolidColors.TV_PRIMARY_COLOR -> setTextColor(ContextCompat.getColor(context, R.color.tv_primary))
                    SkyBrandAndSolidColors.MOBILE_PRIMARY_COLOR -> setTextColor(ContextCompat.getColor(context, R.color.mobile_primary))
                    SkyBrandAndSolidColors.BBANDT_PRIMARY_COLOR -> setTextColor(ContextCompat.getColor(context, R.color.bb_primary))
                    SkyBrandAndSolidColors.SKY,
                    SkyBrandAndSolidColors.MOBILE,
                    SkyBrandAndSolidColors.BBANDT,
                    SkyBrandAndSolidColors.TV -> setTextViewGradient(it)
                    else -> {}
                }
            }
        }

    /**
     * The font is loaded only outside the layout editor's edit mode; the stored value changes
     * either way.
     */
    var skyFontType: SkyFontType = SkyFontType.REGULAR
        set(value) {
            field = value
            if (!this.isInEditMode) {
                setTypeface(ResourcesCompat.getFont(context, value.getFontRes()))
            }
        }

    /**
     * Maps onto TextView ellipsizing, with NONE clearing it; any value other than NONE also turns
     * on the line-limit handling in onMeasure for markdown text.
     */
    var truncation: SkyTextViewTruncation = SkyTextViewTruncation.NONE
        set(value) {
            field = value
            val textUtilsTruncation: TextUtils.TruncateAt? = when (value) {
                SkyTextViewTruncation.HEAD -> TextUtils.TruncateAt.START
                SkyTextViewTruncation.MIDDLE -> TextUtils.TruncateAt.MIDDLE
                SkyTextViewTruncation.TAIL -> TextUtils.TruncateAt.END
                SkyTextViewTruncation.NONE -> null
            }
            ellipsize = textUtilsTruncation
        }

    /**
     * Applies size, typeface, gravity and foreground colour together; null is stored but leaves
     * the current styling as it is. Nothing is applied in edit mode.
     */
    var skyTextViewAttributes: SkyTextAttributes? = null
        set(value) {
            field = value
            if (!this.isInEditMode && value != null) {
                val resources = context.resources
                // The dimension is already in pixels from getDimension, so COMPLEX_UNIT_PX stops
                // it being scaled a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        when (value.skyTypography.fontSize) {
                            FontSizes.TEXT_SIZE_DISPLAY_1 -> R.dimen.text_size_display_1
                            FontSizes.TEXT_SIZE_DISPLAY_2 -> R.dimen.text_size_display_2
                            FontSizes.TEXT_SIZE_HEADING_1 -> R.dimen.text_size_heading_1
                            FontSizes.TEXT_SIZE_HEADING_2 -> R.dimen.text_size_heading_2
                            FontSizes.TEXT_SIZE_BODY_1 -> R.dimen.text_size_body_1
                            FontSizes.TEXT_SIZE_BODY_2 -> R.dimen.text_size_body_2
                            FontSizes.TEXT_SIZE_BODY_3 -> R.dimen.text_size_body_3
                            FontSizes.TEXT_SIZE_CAPTION -> R.dimen.text_size_caption
                        }
                    )
                )
                val typeface: Typeface? = when (value.skyTypography.fontType) {
                    SkyFontType.REGULAR -> ResourcesCompat.getFont(context, R.font.sky_regular)
                    SkyFontType.MEDIUM -> ResourcesCompat.getFont(context, R.font.sky_medium)
                }
                setTypeface(typeface)

                val gravity = when (value.skyViewGravity) {
                    SkyTextViewGravity.CENTER -> Gravity.CENTER
                    SkyTextViewGravity.START -> Gravity.START
                    SkyTextViewGravity.END -> Gravity.END
                }
                setGravity(gravity)

                // A solid colour is set before any gradient, so when a style has both, the
                // gradient is painted over the text on top of the colour.
                value.skyTextViewStyle.foreground?.let { foreground ->
                    foreground.color?.let {
                        setTextColor(it.convertToColorInt())
                    }
                    foreground.linear?.let { gradient ->
                        gradient.skyGradient?.let { skyGradient ->
                            setTextViewGradient(skyGradient)
                        }
                    }
                }
            }
        }

    init {
        // A 2-pixel stroked paint, used only for the strike line drawn in onDraw.
        strikeThroughPaint.strokeWidth = 2f
        strikeThroughPaint.style = Paint.Style.STROKE
        // Reads the android:textColor resource id from the XML attributes. It falls back to grey70
        // when there are no attributes or the attribute is not a resource reference.
        setTextColor(ContextCompat.getColor(context, attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", R.color.grey70) ?: R.color.grey70))
    }

    override fun onDraw(canvas: Canvas) {
        // The strike line is drawn after the text so that it lies on top of it.
        super.onDraw(canvas)
        canvas.applyStrikeThrough()
    }

    private fun Canvas.applyStrikeThrough() {
        if (strikeThrough == StrikeThrough.ENABLE) {
            // The line runs from the top-left to the bottom-right corner of the whole view, not
            // level through the text.
            drawLine(0f, 0f, width.toFloat(), height.toFloat(), strikeThroughPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Wraps the normal measure so truncated markdown can be held to maxLines while it is
        // measured.
        handleStaticLayoutMinMaxLines { super.onMeasure(widthMeasureSpec, heightMeasureSpec) }
    }

    /**
     * Both values are held by LinearLayoutChildDelegate, which starts from the given defaults.
     */
    override var parentOrientation: SkyViewOrientation by LinearLayoutChildDelegate(this, SkyViewOrientation.getDefault())
    override var layoutWeight: Float by LinearLayoutChildDelegate(this, 0f)

    /**
     * Only consumes touches when the text has markdown links, click listeners or is copyable.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The cases are checked in order: markdown links get full TextView handling, click
        // listeners get the custom tap detection, and copyable text gets long-press handling.
        // Otherwise false is returned, so the touch goes to the parent.
        return when {
            enableMarkdownClick -> super.onTouchEvent(event)
            hasOnClickListeners() -> event?.detectClick() ?: super.onTouchEvent(event)
            isLongClickable && isCopyable -> super.onTouchEvent(event)
            else -> false
        }
    }

    /**
     * Example: DOWN arms the click and UP calls performClick. A MOVE carrying more than two
     * batched history samples disarms it, so UP does nothing. CANCEL and OUTSIDE are consumed
     * without action, and every other action is handed to TextView.
     */
    private fun MotionEvent.detectClick(): Boolean {
        var retVal = true
        when (action) {
            MotionEvent.ACTION_DOWN -> shouldManuallyPerformClick = true
            MotionEvent.ACTION_MOVE -> {
                if (historySize > 2) shouldManuallyPerformClick = false
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
            }
            MotionEvent.ACTION_UP ->
                if (shouldManuallyPerformClick) {
                    performClick()
                }
            else -> retVal = super.onTouchEvent(this)
        }
        return retVal
    }

    /**
     * Applies both limits to the TextView right away; the maxLines set here is also what
     * handleStaticLayoutMinMaxLines forces onto the shared layout.
     */
    fun setLineCount(value: SkyTextViewLineCount) {
        lineCount = value
        minLines = lineCount.minLines
        maxLines = lineCount.maxLines
    }

    /**
     * A function named getLineCount() returning this type would clash with
     * TextView.getLineCount(), which returns an Int.
     */
    fun getLineCount_2(): SkyTextViewLineCount {
        return lineCount
    }

    private fun handleStaticLayoutMinMaxLines(doFinally: () -> Unit) {
        /**
         * Workaround: forces the shared StaticLayout's maximum visible line count to maxLines
         * while measuring, then resets it afterwards.
         */
        if (truncation == SkyTextViewTruncation.NONE || markDownText.isBlank()) {
            // Plain text set through text never takes the other path, because only markDownText is
            // checked.
            doFinally()
        } else {
            if (staticLayout == null) {
                try {
                    // The field is static, so the argument passed to get is ignored.
                    val sSLField = DynamicLayout::class.java.getDeclaredField("sStaticLayout")
                    sSLField.isAccessible = true
                    staticLayout = sSLField.get(DynamicLayout::class.java) as? StaticLayout
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            var sMaximumVisibleLineCountField: Field? = null

            staticLayout?.let {
                try {
                    val lineCountField =
                        StaticLayout::class.java.getDeclaredField("mMaximumVisibleLineCount")
                    lineCountField.isAccessible = true

                    // Limits the shared layout to this view's maxLines for the duration of the
                    // measure.
                    lineCountField.setInt(it, maxLines)
                    sMaximumVisibleLineCountField = lineCountField
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs even when either lookup failed; in that case the measure simply goes ahead
            // without the limit.
            doFinally()

            if (staticLayout != null && sMaximumVisibleLineCountField != null) {
                try {
                    // Puts the shared layout back to no line limit, so other text views that use
                    // it are not cut short.
                    sMaximumVisibleLineCountField?.setInt(staticLayout, Integer.MAX_VALUE)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * if the text already has a [GradientSpan] then it is deemed ot already have a gradient applied.
     */
    private fun hasGradientSpan(text: CharSequence?): Boolean {
        // Returns true only for Spanned text holding at least one GradientSpan anywhere in it;
        // null or a plain String gives false.
        text?.let {
            if (it is Spanned) {
                val spans = it.getSpans(0, it.length, GradientSpan::class.java)
                if (spans.isNullOrEmpty()) {
                    return false
                }
                return true
            }

            return false
        }

        return false
    }

    /**
     * Re-applies the style's gradient when the text changes, unless the new text already
     * carries a [GradientSpan].
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The old text is captured before super replaces it, so the two can be compared
        // afterwards.
        val existingText = getText()
        super.setText(text, type)
        skyTextViewAttributes?.let {
            it.skyTextViewStyle?.let { skyTextViewStyle ->
                skyTextViewStyle.foreground?.let { foreground ->
                    foreground.linear?.let { gradient ->
                        gradient.skyGradient?.let { _gradient ->
                            if (text.toString() != existingText.toString() && !hasGradientSpan(text)) {
                                setTextViewGradient(_gradient)
                            }
                        }
                    }
                }
            }
        }
    }

    var markDownText: String = ""
        set(value) {
            field = value
            // Cleared before rendering so that link state left from earlier markdown does not keep
            // touches enabled.
            enableMarkdownClick = false
            // An empty value stores the field and clears the flag but leaves the displayed text
            // unchanged.
            if (value.isNotEmpty()) {
                /**
                 * Saving and restoring the focus views preference
                 */
                this.isFocusableInTouchMode.let { focusState ->
                    this.isClickable.let { clickState ->
                        this.isLongClickable.let { longClickState ->
                            MarkDownHelper
                                    .buildMarkdownWithLinkDetection(context, this)
                                    .build()
                                    .setMarkdown(this, value)
                            /**
                             * Only override values if there has been no links found
                             */
                            if (!value.hasMarkdownLink()) {
                                // When the markdown has links, whatever focus and click state the
                                // rendering leaves is kept; otherwise all three flags go back to
                                // their earlier values.
                                isFocusableInTouchMode = focusState
                                isClickable = clickState
                                isLongClickable = longClickState
                            }
                        }
                    }
                }
            }
        }


    class Builder : ComponentBuilder<SkyTextView, SkyTextViewData>() {
        override fun populateView(context: Context, view: SkyTextView) {
            data?.let { _data ->
                if (_data.markdownString.isNotBlank()) {
                    view.markDownText = _data.markdownString
                    view.visibility = View.VISIBLE
                } else if (_data.text.isNotBlank()) {
                    view.text = _data.text
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.INVISIBLE
                }

                // The text is already set at this point, so any gradient painted by these setters
                // covers the final text length.
                if (_data.skyTextAttributes != null) {
                    view.skyTextViewAttributes = _data.skyTextAttributes
                } else {
                    // A null colour value leaves the existing colour in place, as the setter does
                    // nothing for null.
                    view.skyBrandAndSolidColors = _data.skyBrandAndSolidColors

                    view.textViewGravity = _data.viewGravity

                    view.skyFontType = _data.fontType
                }

                view.truncation = _data.truncation
                view.setLineCount(_data.lineCount)
                view.layoutWeight = _data.layoutWeight
                view.strikeThrough = _data.strikeThrough

                val copyable = _data.copyable
                // A null copyable entry means not copyable and no clipboard override.
                view.setCopyable(copyable?.isEnabled ?: false)
                view.clipboardValue = copyable?.value
            }
        }

        override fun build(context: Context): SkyTextView {
            val view = SkyTextView(context)
            populateView(context, view)
            return view
        }
    }

    var textViewGravity: SkyTextViewGravity? = null
        set(value) {
            field = value
            // A null value also falls back to START.
            gravity = when (value) {
                SkyTextViewGravity.START -> Gravity.START
                SkyTextViewGravity.CENTER -> Gravity.CENTER
                SkyTextViewGravity.END -> Gravity.END
                else -> Gravity.START
            }
        }

    private fun setTextViewGradient(skyGradient: SkyGradient) {
        // Each step's colour becomes one gradient stop, in order, at the SkyGradient's angle.
        setTextViewGradient(skyGradient.steps.map { it.color.convertToColorInt() }.toIntArray(), skyGradient.angle.degrees)
    }

    private fun setTextViewGradient(gradientColors: SkyBrandAndSolidColors) {
        // The brand's colour resources are resolved to colours and painted at the default angle of
        // 0.
        setTextViewGradient(gradientColors.getColors().map { ContextCompat.getColor(context, it) }.toIntArray())
    }

    private fun setTextViewGradient(@ColorInt gradientColors: IntArray, angle: Int = 0) {
        // Covers characters 0 up to the current text length, so text set later is not covered
        // unless the gradient is applied again.
        paintGradient(gradientColors, 0, text.length, angle)
        // Forces a redraw so the new span shows without waiting for a layout change.
        invalidate()
    }

    private fun setCopyable(isCopyable: Boolean) {
        this.isCopyable = isCopyable
        if (isCopyable) {
            setOnLongClickListener {
                copyToClipboard()
                true
            }
        } else {
            // Only the listener is removed; onTouchEvent still ignores long presses because
            // isCopyable is now false.
            setOnLongClickListener(null)
        }
    }

    private fun copyToClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // Example: with clipboardValue "ABC123" and visible text "Ref: ABC123", "ABC123" is
        // copied; with a blank clipboardValue, "Ref: ABC123" is copied.
        val clipText = clipboardValue.takeUnless { it.isNullOrBlank() } ?: text
        // The visible text is used as the clip label, and a missing clipboard service skips the
        // copy but still shows the toast.
        clipboard?.setPrimaryClip(ClipData.newPlainText(text, clipText))
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
