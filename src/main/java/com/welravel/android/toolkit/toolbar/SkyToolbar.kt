/*
 * A Toolbar that centres a title, a bundled logo or a URL-loaded logo over the screen, chooses a
 * background (solid colour, transparent, two-colour gradient or animated hero state) and tints its
 * icons white or black from darkMode. Property setters drive all of it: setting
 * toolbarCenterAreaType, backgroundMode or darkMode re-runs setupBackground,
 * setupToolbarCenterArea and tintIcons. setupBackground writes darkMode itself, so these refreshes
 * cascade. Navigation and menu icons are fetched as bitmaps through Glide into small CustomTarget
 * classes, which set the icons once loaded. onLayout sizes a FrameLayout holder and shifts it so
 * it is centred on the screen width rather than on the toolbar's content area.
 */
package com.welravel.android.toolkit.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.getColors
import com.welravel.android.toolkit.extensions.dimen
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.extensions.userIncreasedFontSize
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.toolbar.toolbarIcons.ToolbarIcon
import com.welravel.android.toolkit.toolbar.toolbarIcons.utils.ToolbarIconDelegate
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.enums.SkyFontType
import com.welravel.android.toolkitData.enums.SkyTextViewGravity
import com.welravel.android.toolkitData.enums.SkyToolbarBackgroundMode
import com.welravel.android.toolkitData.enums.SkyToolbarCenterAreaType
import com.welravel.android.toolkitData.toolbar.ToolbarButton
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.math.max

class SkyToolbar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(
    context,
    attrs
) {

    // Glide target that replaces the given menu item's icon with the loaded bitmap. Nothing is
    // tinted here, and a cleared load leaves the current icon in place.
    class CustomTargetMenuItem(
        val menuItem: MenuItem,
        val context: Context
    ) : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            menuItem.icon = BitmapDrawable(
                context.resources,
                resource
            )
        }
    }

    // Glide target for the navigation icon. The tint applied on arrival uses the darkMode captured
    // when the request was made, not the toolbar's value at arrival time.
    class CustomTargetNavIcon(
        val skyToolbar: SkyToolbar,
        val context: Context,
        val darkMode: Boolean
    ) : CustomTarget<Bitmap>() {

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val drawable: Drawable =
                BitmapDrawable(
                    context.resources,
                    resource
                )
            skyToolbar.navigationIcon = applyTint(drawable)
            skyToolbar.navigationContentDescription =
                context.getString(R.string.nav_icon_text_description)
        }

        /**
         * SRC_IN keeps the bitmap's alpha shape and fills it with a single colour: white when
         * darkMode is true, black otherwise.
         */
        private fun applyTint(icon: Drawable): Drawable {
            val color = when (darkMode) {
                true -> Color.WHITE
                else -> Color.BLACK
            }
            icon.colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
            return icon
        }
    }

    // Fade-in durations in milliseconds for the logo in the expanded and collapsed hero modes.
    private val EXPANDED_ANIM_DURATION = 300L
    private val COLLAPSED_ANIM_DURATION = 200L

    private var logoImageView = ImageView(context)
    private var titleTextView = SkyTextView(context)
    // Buffer reused by getLocationOnScreen in onLayout, where index AXIS_X holds the on-screen x.
    private var location = IntArray(LOCATION_SIZE)
    // 48 dp converted to pixels once at construction; getWidthOfMenuItemsInToolbar uses it as the
    // width of one menu item.
    private val MENU_WIDTH = dpToPixels(MENU_SIZE)
    // Created in init. holderWidth, menuSize and screenWidth below are recomputed on every
    // onLayout.
    private var holder: FrameLayout? = null
    private var holderWidth = NO_WIDTH
    private var menuSize = 0
    private var screenWidth = 0

    // Holds the last colour resource passed to setToolbarBackgroundResourceAndRecordState. The
    // PRODUCT_GRADIENT and COLLAPSED_HERO_CONTENT_TOOLBAR modes leave it unchanged.
    internal var backgroundColorResAccessibleForTesting: Int = 0
        private set

    // Every assignment, even of the same value, re-tints the icons and rebuilds the centre area.
    // setupBackground assigns it in every listed mode, so background changes also refresh the
    // foreground.
    var darkMode: Boolean = false
        set(value) {
            field = value
            updateForegroundColor()
        }

    var leftClickListener: View.OnClickListener? = null
    var rightClickListener: View.OnClickListener? = null

    // Assigning null only stores it: existing menu items and the navigation icon stay. The menu is
    // cleared before adding right-side items so repeated assignments do not stack items. Without a
    // left value the navigation icon is removed.
    var toolbarButton: ToolbarButton? = null
        set(value) {
            field = value
            value?.let {
                if (!customButtonRightIsNull()) {
                    menu.clear()
                    setMenuItemIcon(it)
                }

                if (!customButtonLeftNull()) {
                    loadNavigationIcon(it)
                } else {
                    setNullNavigationIcon()
                }
            }
        }

    // A non-null URL switches the centre area to URL_LOGO, which triggers the full refresh. Null
    // leaves the current centre type unchanged.
    var toolbarLogo: String? = null
        set(value) {
            field = value
            value?.let {
                toolbarCenterAreaType = SkyToolbarCenterAreaType.URL_LOGO
            }
        }

    // False selects NO_LOGO even if a URL logo was showing.
    var useDefaultLogo: Boolean = false
        set(value) {
            field = value
            toolbarCenterAreaType = if (value) SkyToolbarCenterAreaType.DEFAULT_LOGO
            else SkyToolbarCenterAreaType.NO_LOGO
        }

    // updateForegroundColor rebuilds and tints once. setupBackground may then change darkMode and
    // refresh again. The final explicit calls make the end state match the latest darkMode.
    // Re-tinting repeatedly is harmless because SRC_IN replaces the colour rather than blending
    // it.
    var toolbarCenterAreaType: SkyToolbarCenterAreaType = SkyToolbarCenterAreaType.NO_LOGO
        set(value) {
            field = value

            updateForegroundColor()
            setupBackground()
            setupToolbarCenterArea()
            tintIcons()
        }

    var skyBrandAndSolidColors: SkyBrandAndSolidColors = SkyBrandAndSolidColors.TV
        set(value) {
            field = value
            setupBackground()
        }

    var backgroundMode: SkyToolbarBackgroundMode = SkyToolbarBackgroundMode.TRANSPARENT
        set(value) {
            field = value
            setupBackground()
        }

    // A non-blank title forces NO_LOGO and so refreshes the text. A blank title changes neither
    // the centre type nor the shown text.
    var toolbarTitle: String = ""
        set(value) {
            field = value

            if (value.isNotBlank()) {
                toolbarCenterAreaType = SkyToolbarCenterAreaType.NO_LOGO
            }
        }

    // Reads and writes are handled by ToolbarIconDelegate, which is given this toolbar.
    var toolbarIcons: ToolbarIcon? by ToolbarIconDelegate(toolbar = this)

    // The setters below run before holder exists, so centre views are built but not attached. The
    // call to setupToolbarCenterArea after the holder is created attaches them.
    init {
        // Captured before attributes are applied. Reassigning it after darkMode is read re-runs
        // the full refresh with the XML dark mode.
        val initToolbarCenterAreaType =
            toolbarCenterAreaType
        context.obtainStyledAttributes(attrs, R.styleable.SkyToolbar)
            .apply {
                toolbarTitle =
                    getString(R.styleable.SkyToolbar_toolbar_title)
                        ?: ""

                darkMode =
                    getBoolean(R.styleable.SkyToolbar_dark_mode, false)

                toolbarCenterAreaType =
                    initToolbarCenterAreaType

                // The attribute is used as an enum ordinal: 0 picks the first constant, and a
                // value at or above values().size throws ArrayIndexOutOfBoundsException.
                skyBrandAndSolidColors = SkyBrandAndSolidColors.values()[getInt(
                    R.styleable.SkyToolbar_product_gradient,
                    0
                )]

                backgroundMode = SkyToolbarBackgroundMode.values()[getInt(
                    R.styleable.SkyToolbar_background_mode,
                    0
                )]
            }
            .recycle()

        // With a larger-than-default font scale, the holder sits one toolbar height lower, as a
        // second row, and the title gets a start margin.
        if (resources.userIncreasedFontSize()) {
            setupTitleHolderForAccessibility()
        } else {
            setupTitleHolder()
        }

        setupToolbarCenterArea()
        // The top padding equals the status bar height, so content starts below the status bar
        // when the toolbar is drawn behind it.
        addStatusBarPadding()
    }

    private fun addStatusBarPadding() {
        setPadding(
            0,
            getStatusBarHeight(),
            0,
            0
        )
    }

    // Fades the logo in over 200 ms with a drawable that is not mutated or tinted. The background
    // is left as it was.
    private fun animateLogoForCollapsedToolbar() {
        setUpToolbarLogoValueAnimator(logoImageView, COLLAPSED_ANIM_DURATION)

        val logo = ContextCompat.getDrawable(
            context,
            R.drawable.sky_logo
        )

        logoImageView.setImageDrawable(logo)
    }

    // mutate gives a private copy, so tinting it does not affect other users of the same resource.
    // darkMode is true on this path, so the logo turns white. Clearing the ImageView-level filter
    // leaves only the drawable's own filter in effect.
    private fun animateLogoForExpandedContent() {
        setUpToolbarLogoValueAnimator(logoImageView, EXPANDED_ANIM_DURATION)

        val logo = ContextCompat.getDrawable(
            context,
            R.drawable.sky_logo
        )?.mutate()

        logoImageView.setImageDrawable(applyTint(logo!!))
        logoImageView.colorFilter = null

        setToolbarBackgroundResourceAndRecordState(android.R.color.transparent)
    }

    // Changes the passed drawable in place and returns the same object: white when darkMode is
    // true, black otherwise.
    private fun applyTint(icon: Drawable): Drawable {
        val color = when (darkMode) {
            true -> Color.WHITE
            else -> Color.BLACK
        }

        icon.colorFilter =
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )

        return icon
    }

    private fun customButtonLeftNull(): Boolean {
        return toolbarButton?.customButton?.left == null
    }

    private fun customButtonRightIsNull(): Boolean {
        return toolbarButton?.customButton?.right == null
    }

    // Size of the default display in pixels, read through WindowManager.
    private fun getScreenSize(): Point {
        return Point().also {

            val defaultDisplay =
                (context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay

            defaultDisplay.getSize(it)
        }
    }

    // Looks up the platform dimen by name. An identifier of 0 means it was not found, so the
    // height stays 0 and no top padding is added.
    private fun getStatusBarHeight(): Int {
        var height = 0

        val resource = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )

        if (resource > 0) {
            height = resources.getDimensionPixelSize(resource)
        }

        return height
    }

    // The item count is taken at least once and each item counts twice. For example, at density 3,
    // MENU_WIDTH is 144 px, so two items give 2*144*2 = 576 px and zero items give 1*144*2 = 288
    // px.
    private fun getWidthOfMenuItemsInToolbar(): Int = max(1, menuSize) * MENU_WIDTH * 2

    // Does nothing unless a left value exists. Its first element is the Glide load model. Each
    // call replaces the navigation click listener with one that forwards to leftClickListener.
    private fun loadNavigationIcon(toolbarButton: ToolbarButton) {
        toolbarButton.customButton.left?.let {
            Glide.with(context)
                .asBitmap()
                .load(it.first)
                .into(
                    CustomTargetNavIcon(
                        this@SkyToolbar,
                        context,
                        darkMode
                    )
                )

            setNavigationOnClickListener {
                leftClickListener?.onClick(it)
            }
        }
    }

    // Glide loads straight into logoImageView and returns that same view, so the caller can set
    // its tint list.
    private fun logoView(url: String): ImageView {
        return Glide.with(context)
            .asBitmap()
            .load(url)
            .into(logoImageView)
            .view
    }

    // For example, 1080 px screen width minus 288 px for an empty menu gives a holder 792 px wide.
    private fun holderWidthBesideMenuItems(): Int = screenWidth - getWidthOfMenuItemsInToolbar()

    // Null entries are skipped. Both present give items at indices 0 and 1. Only second present
    // gives a single item at index 0.
    private fun setMenuItemIcon(toolbarButton: ToolbarButton) {
        toolbarButton.customButton.right?.run {
            when {
                first != null && second != null -> {
                    setToolbarMenuItems(
                        menu,
                        listOf(
                            first!!,
                            second!!
                        ),
                        context
                    )
                }

                first != null -> {
                    setToolbarMenuItems(
                        menu,
                        listOf(first!!),
                        context
                    )
                }

                second != null -> {
                    setToolbarMenuItems(
                        menu,
                        listOf(second!!),
                        context
                    )
                }
            }
        }
    }

    // setBackgroundColor replaces any gradient drawable set earlier.
    private fun setToolbarBackgroundResourceAndRecordState(@ColorRes resourceColor: Int) {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                resourceColor
            )
        )
        backgroundColorResAccessibleForTesting = resourceColor
    }

    // Each model gets its list index as group, id and order, with an empty title. Loaded bitmaps
    // are not tinted by the target, and tintIcons only affects icons present when it runs.
    private fun setToolbarMenuItems(
        menu: Menu,
        menuItemData: List<String>,
        context: Context
    ) {
        menuItemData.forEachIndexed { index, _ ->
            menu.add(
                index,
                index,
                index,
                ""
            ).let { item ->
                item.apply {
                    // The click forwards to rightClickListener. Returning true marks the menu
                    // click as handled.
                    setOnMenuItemClickListener { menuItem ->
                        rightClickListener?.onClick(menuItem.actionView)
                        true
                    }

                    // Always shown in the bar rather than in overflow, which the menu width
                    // calculation in onLayout depends on.
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }

                Glide.with(context)
                    .asBitmap()
                    .load(menuItemData[index])
                    .into(
                        CustomTargetMenuItem(
                            item,
                            context
                        )
                    )
            }
        }
    }

    // Resets alpha to 0 and fades to 1. A ViewPropertyAnimator starts on its own without an
    // explicit start call.
    private fun setUpToolbarLogoValueAnimator(
        imageView: ImageView,
        animatorDuration: Long
    ) {
        imageView.apply {
            alpha = 0f

            animate()
                .alpha(1f)
                .setDuration(animatorDuration)
        }
    }

    // Each branch assigns darkMode before changing the background, which re-tints icons and
    // rebuilds the centre area. The gradient runs top to bottom using the first two colours from
    // getColors. The hero modes swap logoImageView's drawable without changing its visibility.
    private fun setupBackground() {
        when (backgroundMode) {
            SkyToolbarBackgroundMode.BLACK -> {
                darkMode = true
                setToolbarBackgroundResourceAndRecordState(R.color.grey100)
            }

            SkyToolbarBackgroundMode.WHITE -> {
                darkMode = false
                setToolbarBackgroundResourceAndRecordState(R.color.white)
            }

            SkyToolbarBackgroundMode.TRANSPARENT -> {
                darkMode = false
                setToolbarBackgroundResourceAndRecordState(android.R.color.transparent)
            }

            SkyToolbarBackgroundMode.PRODUCT_GRADIENT -> {
                darkMode = true
                background =
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            ContextCompat.getColor(
                                context,
                                skyBrandAndSolidColors.getColors()[0]
                            ),
                            ContextCompat.getColor(
                                context,
                                skyBrandAndSolidColors.getColors()[1]
                            )
                        )
                    )
            }

            SkyToolbarBackgroundMode.EXPANDED_HERO_CONTENT_TOOLBAR -> {
                darkMode = true
                animateLogoForExpandedContent()
            }

            SkyToolbarBackgroundMode.COLLAPSED_HERO_CONTENT_TOOLBAR -> {
                darkMode = false
                tintIcons()
                animateLogoForCollapsedToolbar()
            }

            else -> {
                // no-op for other states
            }
        }
    }

    // The parent check attaches the logo once, so repeated refreshes do not add it twice. With no
    // holder it stays unattached. The title becomes INVISIBLE, which keeps its layout space.
    private fun setupDefaultLogo() {
        logoImageView.apply {
            visibility = VISIBLE

            if (darkMode) {
                val logoForConfig = ContextCompat.getDrawable(
                    context,
                    R.drawable.sky_logo
                )?.mutate()

                setImageDrawable(applyTint(logoForConfig!!))
            } else {
                setImageResource(R.drawable.sky_logo)
                colorFilter = null
            }

            scaleType = ImageView.ScaleType.CENTER_INSIDE

            setPadding(
                0,
                dpToPixels(8),
                0,
                dpToPixels(8)
            )

            if (parent == null) {
                holder?.addView(this)
            }
        }

        titleTextView.visibility = INVISIBLE
    }

    // The text is white in dark mode and grey70 otherwise. A blank title hides the view, and the
    // logo is hidden in either case.
    private fun setupNoLogo() {
        titleTextView.apply {
            if (toolbarTitle.isNotBlank()) {
                visibility = VISIBLE
                text = toolbarTitle
                gravity = Gravity.CENTER

                skyFontType = SkyFontType.MEDIUM

                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_body_1)
                )

                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (darkMode) R.color.white else R.color.grey70
                    )
                )

                if (parent == null) {
                    holder?.addView(titleTextView)
                }
            } else {
                visibility = INVISIBLE
            }
        }

        logoImageView.visibility = INVISIBLE
    }

    // The holder spans the full width at the default toolbar height. onLayout later overrides the
    // width.
    private fun setupTitleHolder() {
        holder = FrameLayout(context)
            .also { fl ->
                fl.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    fl.dimen(R.dimen.mtrl_toolbar_default_height)
                )

                addView(fl)
            }
    }

    // The top margin of one toolbar height pushes the holder below the standard toolbar row. The
    // title gets full width, wrapped height and a start margin of spacing_medium_1.
    private fun setupTitleHolderForAccessibility() {
        holder = FrameLayout(context)
            .also { fl ->
                fl.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    fl.dimen(R.dimen.mtrl_toolbar_default_height)
                )
                    .apply {
                        setMargins(
                            0,
                            fl.dimen(R.dimen.mtrl_toolbar_default_height),
                            0,
                            0
                        )
                    }

                addView(fl)
            }

        titleTextView.apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
                .apply {
                    setMargins(
                        resources
                            .getDimension(R.dimen.spacing_medium_1)
                            .toInt(),
                        0,
                        0,
                        0
                    )
                }
        }
    }

    // Any enum constant other than the three listed leaves the centre area as it is.
    private fun setupToolbarCenterArea() {
        when (toolbarCenterAreaType) {
            SkyToolbarCenterAreaType.URL_LOGO -> {
                setupUrlLogo()
            }

            SkyToolbarCenterAreaType.DEFAULT_LOGO -> {
                setupDefaultLogo()
            }

            SkyToolbarCenterAreaType.NO_LOGO -> {
                setupNoLogo()
            }

            else -> {
                // no-op for other states
            }
        }
    }

    // If there is no holder to attach to, or toolbarLogo is null, the logo is hidden. The title is
    // hidden either way.
    private fun setupUrlLogo() {
        logoImageView.apply {
            if (toolbarLogo != null) {
                visibility = VISIBLE

                updateLogoUrl(toolbarLogo!!)

                scaleType = ImageView.ScaleType.CENTER_INSIDE

                setPadding(
                    0,
                    dpToPixels(8),
                    0,
                    dpToPixels(8)
                )

                // Without a holder to attach to, the logo stays hidden
                if (parent == null) {
                    holder?.addView(this) ?: run { visibility = INVISIBLE }
                }
            } else {
                visibility = INVISIBLE
            }
        }

        titleTextView.visibility = INVISIBLE
    }

    // Icon colour follows the current darkMode. Menu items without an icon are skipped.
    private fun tintIcons() {
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (menuItem.icon != null) {
                menuItem.icon?.let {
                    menuItem.icon = applyTint(it)
                }
            }
        }

        navigationIcon?.let {
            navigationIcon = applyTint(it)
        }
    }

    // Tints first, then rebuilds the centre area, so the text colour and logo tint follow the new
    // darkMode.
    private fun updateForegroundColor() {
        tintIcons()
        setupToolbarCenterArea()
    }

    // Tints through the ImageView tint list rather than a colour filter: white in dark mode,
    // otherwise cleared so the bitmap's own colours show. Each call starts a new Glide load of the
    // URL.
    private fun updateLogoUrl(url: String) {
        if (darkMode) {
            val color = ContextCompat.getColor(context, R.color.white)
            ImageViewCompat.setImageTintList(
                logoView(url),
                ColorStateList.valueOf(color)
            )
        } else {
            ImageViewCompat.setImageTintList(
                logoView(url),
                null
            )
        }
    }

    // Only VISIBLE counts as visible; INVISIBLE and GONE both return false.
    fun getLogoImageVisibility(): Boolean = logoImageView.visibility == VISIBLE

    fun getTitleTextVisibility(): Boolean = titleTextView.visibility == VISIBLE

    fun isLeftIconIsNotNull(): Boolean = navigationIcon != null

    // With a larger font scale the holder spans the whole screen and the title is centred;
    // otherwise its width excludes the menu area. The translation then moves the holder's centre
    // to the screen centre. For example, with a 1080 px screen, a 792 px holder and the holder's
    // on-screen x at 200, the shift is -200+540-396 = -56. Because the on-screen position already
    // includes the current translation, a holder that is already centred gets a shift of 0.
    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        super.onLayout(
            changed,
            l,
            t,
            r,
            b
        )

        screenWidth = getScreenSize().x
        menuSize = menu.children.count()

        holderWidth = if (resources.userIncreasedFontSize()) {
            titleTextView.textViewGravity = SkyTextViewGravity.CENTER
            screenWidth
        } else {
            holderWidthBesideMenuItems()
        }

        // Skipped in the layout editor preview.
        if (!isInEditMode) {
            holder?.run {
                val lp = layoutParams
                // Resetting layout params requests another layout pass, so they are changed only
                // when the width differs.
                if (lp == null || lp.width != holderWidth) {
                    lp?.width = holderWidth
                    holder?.setLayoutParams(lp)
                }

                getLocationOnScreen(location)

                translationX += (-location[AXIS_X] +
                        (screenWidth / 2) -
                        (width / 2)).toFloat()
            }
        }
    }

    // Only the icon is removed; a navigation click listener set earlier stays.
    fun setNullNavigationIcon() {
        navigationIcon = null
    }

    // Clears every item, including custom right-button items, then inflates the given menu
    // resource. Passing null just empties the menu.
    fun updateLayout(layoutResource: Int? = null) {
        menu.clear()
        layoutResource?.run(::inflateMenu)
    }

    // LOCATION_SIZE holds x and y; MENU_SIZE is one menu item's width in dp.
    private companion object {
        const val LOCATION_SIZE = 2
        const val MENU_SIZE = 48
        const val NO_WIDTH = 0
        const val AXIS_X = 0
    }
}
