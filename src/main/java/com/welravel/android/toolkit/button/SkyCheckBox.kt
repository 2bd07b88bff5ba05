/*
 * Wraps a MaterialCheckBox, inflated from a layout, in a full-width frame that shows a label and a
 * checked state set from code. The Builder creates the view and copies SkyCheckBoxData into it
 * through labelText, checkboxButtonOn and layoutWeight. Each of those setters pushes its value
 * into the inner checkbox. Label styling resolves colour, gravity and text size, and falls back to
 * defaults when attributes are missing. Clicks are handled by the frame's own listener, and the
 * inner checkbox is made non-clickable whenever the checked state is set.
 */
package com.welravel.android.toolkit.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkit.extensions.setSafeOnClickListener
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.linearLayout.SkyLinearLayoutChild
import com.welravel.android.toolkit.utils.delegates.LinearLayoutChildDelegate
import com.welravel.android.toolkitData.checkbox.SkyCheckBoxData
import com.welravel.android.toolkitData.enums.SkyTextViewGravity
import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation
import com.welravel.android.toolkitData.text.FontSizes
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.util.SkyColor
import com.google.android.material.checkbox.MaterialCheckBox

class SkyCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    ClickableComponent<SkyCheckBox, SkyCheckBoxData>,
    SkyLinearLayoutChild {

    var checkboxButtonOn: Boolean = false
        set(value) {
            field = value
            checkbox.isChecked = value
            // The inner box is made non-clickable and non-focusable, so a tap does not toggle it
            // by itself and the frame's listener handles clicks.
            checkbox.isClickable = false
            checkbox.isFocusable = false
        }

    var labelText: SkyTextViewData? = null
        set(value) {
            field = value
            // A null label is stored but leaves the checkbox's current text and styling unchanged.
            value?.let { textViewData ->
                prepareCheckBox(textViewData)
                // Non-blank markdown wins; otherwise the plain text is shown. For example, blank
                // markdown with text Agree displays Agree.
                checkbox.text = textViewData.markdownString.takeIf { !it.isNullOrBlank() }
                    ?: textViewData.text
            }
        }

    override var layoutWeight: Float by LinearLayoutChildDelegate(this, property = 0.0f)

    override var parentOrientation: SkyViewOrientation by LinearLayoutChildDelegate(
        this,
        property = SkyViewOrientation.getDefault()
    )

    internal val checkbox by bind<MaterialCheckBox>(R.id.checkbox)

    var componentClickAction: () -> Unit = {}
        set(value) {
            field = value
            // The listener goes on the frame itself, not on the inner checkbox.
            setSafeOnClickListener { value() }
        }

    init {
        inflate(context, R.layout.sky_check_box, this)
        // The default params are full parent width and wrapped height; a parent that adds this
        // view with its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Null or unlisted gravity values fall back to START.
     */
    private fun gravityType(skyTextViewGravity: SkyTextViewGravity?): Int = when (skyTextViewGravity) {
        SkyTextViewGravity.CENTER -> Gravity.CENTER
        SkyTextViewGravity.END -> Gravity.END
        else -> Gravity.START
    }

    private fun prepareCheckBox(label: SkyTextViewData) {
        checkbox.apply {
            setTextColor(prepareTextColor(label.skyTextAttributes?.skyTextViewStyle?.foreground?.color))
            gravity = gravityType(label.skyTextAttributes?.skyViewGravity)
            // getDimension already returns pixels, so the size is applied in PX to avoid scaling
            // it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(this@SkyCheckBox.textSize(label.skyTextAttributes?.skyTypography?.fontSize))
            )
        }
    }

    /**
     * A missing colour, or a null result from convertToColorInt, uses grey70.
     */
    private fun prepareTextColor(textColor: SkyColor?) = textColor?.convertToColorInt()
    // Default color if not specified
        ?: ContextCompat.getColor(context, R.color.grey70)

    /**
     * Maps a font size to a dimension resource id; null or unlisted sizes use body 2.
     */
    private fun textSize(fontSizes: FontSizes?): Int = when (fontSizes) {
        FontSizes.TEXT_SIZE_DISPLAY_1 -> R.dimen.text_size_display_1
        FontSizes.TEXT_SIZE_DISPLAY_2 -> R.dimen.text_size_display_2
        FontSizes.TEXT_SIZE_HEADING_1 -> R.dimen.text_size_heading_1
        FontSizes.TEXT_SIZE_HEADING_2 -> R.dimen.text_size_heading_2
        FontSizes.TEXT_SIZE_BODY_1 -> R.dimen.text_size_body_1
        FontSizes.TEXT_SIZE_BODY_2 -> R.dimen.text_size_body_2
        FontSizes.TEXT_SIZE_BODY_3 -> R.dimen.text_size_body_3
        FontSizes.TEXT_SIZE_CAPTION -> R.dimen.text_size_caption
        else -> R.dimen.text_size_body_2
    }

    override fun setOnComponentClickListener(action: () -> Unit) {
        componentClickAction = action
    }

    /**
     * Delegates to the interface's own implementation.
     */
    override fun setOnPrimaryClickListener(action: () -> Unit) = super.setOnPrimaryClickListener(action)

    override fun setOnSecondaryClickListener(action: () -> Unit) = super.setOnSecondaryClickListener(action)

    class Builder : ComponentBuilder<SkyCheckBox, SkyCheckBoxData>() {
        override fun build(context: Context): SkyCheckBox {
            return SkyCheckBox(context).apply {
                populateView(context, this)
            }
        }

        override fun populateView(context: Context, view: SkyCheckBox) {
            // With no data set, the view keeps its defaults.
            data?.let { viewData ->
                view.apply {
                    labelText = viewData.text
                    checkboxButtonOn = viewData.value
                    layoutWeight = viewData.layoutWeight
                }
            }
        }
    }
}
