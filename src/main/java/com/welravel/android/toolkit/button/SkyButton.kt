/*
 * Custom button that stacks a MaterialButton, a ProgressBar and an ImageView from an inflated
 * layout and shows the spinner or the image over the button by state. Configuration comes from XML
 * attributes in init or from SkyButtonData through Builder, and each assignment goes through a
 * property setter that restyles the children at once. The colour is shared through buttonColor,
 * which isVipAware sets and the type setup methods read, so the VIP flag must be set before
 * buttonType for the type styling to use it. Outside DEFAULT the text is made transparent, and
 * returning to DEFAULT reassigns buttonType to bring the text colour back.
 */
package com.welravel.android.toolkit.button

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.extensions.setSafeOnClickListener
import com.welravel.android.toolkit.extensions.withAlpha
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.linearLayout.SkyLinearLayoutChild
import com.welravel.android.toolkit.utils.ImageLoader
import com.welravel.android.toolkit.utils.ImageLoaderImp
import com.welravel.android.toolkit.utils.SkyStyle
import com.welravel.android.toolkit.utils.delegates.LinearLayoutChildDelegate
import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.button.SkyButtonSize
import com.welravel.android.toolkitData.button.SkyButtonState
import com.welravel.android.toolkitData.button.SkyButtonType
import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.util.Style
import com.google.android.material.button.MaterialButton

class SkyButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val imageLoader: ImageLoader = ImageLoaderImp()
) : FrameLayout(context, attrs, defStyleAttr), SkyLinearLayoutChild {

    /**
     * Builds a SkyButton and copies SkyButtonData onto it, one setter call per field.
     */
    class Builder : ComponentBuilder<SkyButton, SkyButtonData>() {
        companion object {
            inline fun skyButtonBuilderDSL(context: Context, function: Builder.() -> Unit): SkyButton =
                    Builder().apply(function).build(context)
        }

        override fun build(context: Context): SkyButton =
                SkyButton(context).also {
                    populateView(context, it)
                }

        /**
         * Nothing is applied when data is null. The VIP flag is assigned after buttonType, so a
         * true flag's background tint is applied last. State is assigned after both, so a LOADING
         * or SUCCESS state sees the final colours.
         */
        override fun populateView(context: Context, view: SkyButton) {
            data?.run {
                view.title = this.title
                view.style = this.style
                view.buttonType = this.skyButtonType
                view.isVipAware = this.isVipAware
                view.skyButtonSize = this.skyButtonSize
                view.skyButtonIcon = this.skyButtonIcon
                view.state = this.state
                view.layoutWeight = this.layoutWeight
            }
        }
    }

    /**
     * Each assignment reruns the matching setup method, so assigning the same value again restyles
     * the button. Null stores the value and leaves the styling as it was.
     */
    var buttonType: SkyButtonType? = null
        get() = field
        set(type) {
            field = type
            type?.apply {
                when (this) {
                    SkyButtonType.PRIMARY -> setupAsPrimaryButton()
                    SkyButtonType.SECONDARY -> setupAsSecondaryButton()
                    SkyButtonType.SECONDARY_INVERT -> setupAsSecondaryButton(true)
                    SkyButtonType.PLAIN -> setupAsPlainButton()
                    SkyButtonType.PLAIN_INVERT -> setupAsPlainButton(true)
                    else -> setupAsPrimaryButton()
                }
            }
        }

    /**
     * False only resets buttonColor. Colours already applied change only when buttonType is
     * assigned again. True also tints the background directly with the colour resource read from
     * Vip.tenure.
     */
    var isVipAware: Boolean = false
    set(value) {
        field = value
        if (!field) {
            buttonColor = primaryColor
        } else {
            buttonColor = ContextCompat.getColor(context, Vip.tenure.colorRes)
            materialButton.backgroundTintList = ColorStateList.valueOf(buttonColor)
        }
    }

    val materialButton by bind<MaterialButton>(R.id.sky_button_button)
    val progress by bind<ProgressBar>(R.id.sky_button_progress)
    val image by bind<ImageView>(R.id.sky_button_image)

    /**
     * Both values are held through LinearLayoutChildDelegate, with defaults 0f and
     * SkyViewOrientation.getDefault().
     */
    override var layoutWeight: Float by LinearLayoutChildDelegate(this, 0f)
    override var parentOrientation: SkyViewOrientation by LinearLayoutChildDelegate(this, SkyViewOrientation.getDefault())

    private val primaryColor = ContextCompat.getColor(context, R.color.primary_action)
    private val successColor = ContextCompat.getColor(context, R.color.primary_success)
    private var buttonColor = primaryColor

    /**
     * The field is stored before the branch, so setUpButtonTextColor sees the new state. DISABLED
     * and ERROR change nothing on screen; ERROR only logs.
     */
    var state = SkyButtonState.DEFAULT
        set(value) {
            field = value
            when (value) {
                SkyButtonState.DISABLED -> { }
                SkyButtonState.DEFAULT -> setIconOrText(materialButton)
                SkyButtonState.LOADING -> setIconOrText(progress)
                SkyButtonState.SUCCESS -> setIconOrText(image)
                SkyButtonState.ERROR -> Log.e("SkyButton", "Button state: error")
            }
        }

    /**
     * The click listener reads this property at click time, so a lambda assigned later still takes
     * effect.
     */
    var action: () -> Unit = { }

    var title: String? = ""
        set(value) {
            field = value
            materialButton.text = value
        }

    /**
     * The style is applied only when title is non-null.
     */
    var style: Style? = Style()
        set(value) {
            field = value
            title?.let { SkyStyle.displayBtn(this, style, it) }
        }

    var skyButtonSize = SkyButtonSize.REGULAR
        set(value) {
            field = value
            materialButton.layoutParams.run {
                // This when is used as a value without else, so it must cover every SkyButtonSize:
                // REGULAR wraps the content, and LARGE fills the parent's width.
                width = when (skyButtonSize) {
                    SkyButtonSize.REGULAR -> ViewGroup.LayoutParams.WRAP_CONTENT
                    SkyButtonSize.LARGE -> ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

    var skyButtonIcon: MediaType = MediaType.Empty
        set(value) {
            field = value
            // Empty and any other media type leave the image as it was.
            when (value) {
                is MediaType.LocalImage -> imageLoader.loadImage(image, value)
                is MediaType.NetworkImage -> imageLoader.loadImage(image, value, imageLoadListener = null)
                else -> { }
            }
        }


    init {
        // The layout must be inflated before any setter below, since they all touch the bound
        // children.
        inflate(context, R.layout.sky_button, this)
        // Reassigning the default runs its setter: image and spinner are hidden and the button
        // becomes clickable. buttonType is still null here, so no colour refresh happens.
        state = state

        context.obtainStyledAttributes(attrs, R.styleable.SkyButton).apply {
            title = getString(R.styleable.SkyButton_text)
            materialButton.text = title
            // The VIP flag is read before the type, so the type styling picks up the VIP
            // buttonColor.
            isVipAware = getBoolean(R.styleable.SkyButton_vip_aware, false)
            // The attribute integers are used as enum ordinals, so their values must follow the
            // enums' declaration order. A missing attribute gives 0, the first constant, for both.
            skyButtonSize = SkyButtonSize.values()[getInt(R.styleable.SkyButton_button_size, 0)]
            buttonType = SkyButtonType.values()[getInt(R.styleable.SkyButton_button_type, 0)]
            recycle()
        }
        // The custom font is not loaded in the layout editor preview.
        if (!isInEditMode) {
            materialButton.typeface = ResourcesCompat.getFont(context, R.font.sky_medium)
        }

        materialButton.setSafeOnClickListener {
            action()
        }
    }

    /**
     * Compares the passed view by identity to choose a mode. LOADING shows the spinner over
     * buttonColor, and SUCCESS shows the image over successColor. In both, the text is made
     * transparent and clicks are blocked.
     */
    private fun setIconOrText(v: View) {
        if (v == progress) {
            progress.visibility = View.VISIBLE
            materialButton.backgroundTintList = ColorStateList.valueOf(buttonColor)
            setUpButtonTextColor()
            image.visibility = View.INVISIBLE
            materialButton.isClickable = false
        } else if (v == image) {
            image.visibility = View.VISIBLE
            materialButton.backgroundTintList = ColorStateList.valueOf(successColor)
            setUpButtonTextColor()
            progress.visibility = View.INVISIBLE
            materialButton.isClickable = false
        } else {
            image.visibility = View.INVISIBLE
            progress.visibility = View.INVISIBLE
            materialButton.isClickable = true
            buttonType?.let {
                // Reassigning runs the type setup again in DEFAULT state, which restores the text
                // colour that was made transparent in the loading or success modes.
                buttonType = it //Hacky refresh for colours
            }
        }
        invalidate()
    }

    /**
     * Text is only shown in the default state; otherwise it is made transparent.
     */
    private fun setUpButtonTextColor(@ColorInt darkTextColor: Int? = null) {
        // With no argument the text is always transparent. For example, setupAsPrimaryButton
        // passes WHITE, which shows only while state is DEFAULT.
        materialButton.setTextColor(
                if(state == SkyButtonState.DEFAULT && darkTextColor != null) {
                    darkTextColor
                } else {
                    Color.TRANSPARENT
                }
        )
    }

    /**
     * Button based configuration section
     */
    private fun setupAsPlainButton(inverted: Boolean = false) {
        // The transparent fill, zero elevation and unelevated animator make the button flat,
        // leaving only text and ripple.
        materialButton.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT);
        materialButton.elevation = 0f
        // The animator is set from API 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            materialButton.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.mtrl_btn_unelevated_state_list_anim);
        }

        /**
         * Configure button logic
         */
        if (inverted) {
            // The inverted branch leaves the image and spinner tints as they were.
            setUpButtonTextColor(Color.WHITE)
            materialButton.rippleColor = ColorStateList.valueOf(Color.WHITE.withAlpha(50))
        } else {
            materialButton.rippleColor = ColorStateList.valueOf(buttonColor.withAlpha(50))
            // The text uses primaryColor, while the ripple, image and spinner use buttonColor,
            // which may be the VIP colour.
            setUpButtonTextColor(primaryColor)
            image.imageTintList = ColorStateList.valueOf(buttonColor)
            progress.indeterminateTintList = ColorStateList.valueOf(buttonColor)
        }
    }


    /**
     * Fills with buttonColor and makes text, image and spinner white. Stroke width and elevation
     * are not reset, so values set by another type remain.
     */
    private fun setupAsPrimaryButton() {
        materialButton.backgroundTintList = ColorStateList.valueOf(buttonColor)

        setUpButtonTextColor(Color.WHITE)
        image.imageTintList = ColorStateList.valueOf(Color.WHITE)
        progress.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
    }

    private fun setupAsSecondaryButton(inverted: Boolean = false) {
        /**
         * Configure button layout
         */
        materialButton.strokeWidth = dpToPixels(1)
        // Only the one-pixel-density outline is visible, drawn over a transparent fill with no
        // elevation.
        materialButton.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        materialButton.elevation = 0f
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            materialButton.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.mtrl_btn_unelevated_state_list_anim);
        }

        /**
         * Configure button logic
         */
        if(inverted){
            materialButton.strokeColor =  ColorStateList.valueOf(Color.WHITE)
            materialButton.rippleColor = ColorStateList.valueOf(Color.WHITE.withAlpha(50))
            setUpButtonTextColor(Color.WHITE)
            image.imageTintList = ColorStateList.valueOf(Color.WHITE)
            progress.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        }else{
            // The outline and ripple follow buttonColor, so a VIP flag set before this call
            // colours the outline, while the text keeps primaryColor.
            materialButton.strokeColor =  ColorStateList.valueOf(buttonColor)
            materialButton.rippleColor = ColorStateList.valueOf(buttonColor.withAlpha(50))
            setUpButtonTextColor(primaryColor)
            image.imageTintList = ColorStateList.valueOf(buttonColor)
            progress.indeterminateTintList = ColorStateList.valueOf(buttonColor)
        }
    }


}
