/*
 * A FrameLayout that inflates a layout with an icon area, a label and a ConstraintLayout, and
 * redraws them each time buttonData is set. The setter picks a drawable and a string from the
 * data's icon kind and clears the old content first. It then anchors both icon and label to the
 * container's start edge: with micro spacing for most kinds and large spacing for SELECT_ALL. The
 * nested Builder creates the view and passes it the builder's data.
 */
package com.welravel.android.toolkit.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.setSafeOnClickListener
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.media.SkyMediaArea
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.bottomAppBar.BottomAppBarIcons
import com.welravel.android.toolkitData.bottomAppBar.BottomAppbarButtonData

class BottomAppbarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Setting null stores null but leaves the previous icon and label on screen, because the apply
     * block is skipped.
     */
    var buttonData: BottomAppbarButtonData? = null
        set(value) {
            field = value
            value?.apply {
                when (this.bottomAppBarIcons) {
                    BottomAppBarIcons.MARK_AS_UNREAD -> {
                        reset(buttonIcon, buttonIconText)
                        resetConstraints()
                        setUpButtonImage(R.drawable.ic_email, R.string.mark_as_unread_text)
                    }
                    BottomAppBarIcons.MARK_AS_READ -> {
                        reset(buttonIcon, buttonIconText)
                        resetConstraints()
                        setUpButtonImage(R.drawable.ic_read, R.string.mark_as_read_text)
                    }
                    BottomAppBarIcons.DELETE -> {
                        reset(buttonIcon, buttonIconText)
                        resetConstraints()
                        setUpButtonImage(R.drawable.ic_trash, R.string.delete_text)
                    }
                    // Here the image is set before the constraints, but each branch still ends
                    // with one full margin update, so the order makes no visible difference.
                    BottomAppBarIcons.SELECT_ALL -> {
                        reset(buttonIcon, buttonIconText)
                        setUpButtonImage(R.drawable.ic_tick_circle, R.string.select_all_text)
                        setSelectAllConstraints()
                    }
                    // NONE empties the icon and label but keeps whatever start margins were last
                    // applied.
                    BottomAppBarIcons.NONE -> reset(buttonIcon, buttonIconText)
                }
            }
        }

    private val buttonIcon by bind<SkyMediaArea>(R.id.bottom_app_bar_icon)
    private val buttonIconText by bind<SkyTextView>(R.id.icon_text)
    private val buttonConstraintContainer by bind<ConstraintLayout>(R.id.bottom_icon_constraint)

    /**
     * Removing all child views matters because setUpButtonImage adds a new ImageView on every
     * call; without this, repeated sets would stack icons.
     */
    private fun reset(skyMediaArea: SkyMediaArea, skyTextView: SkyTextView) {
        skyMediaArea.removeAllViews()
        skyTextView.text = ""
    }


    private fun resetConstraints() {
        // Cloning copies the container's current constraints, so only the START anchors of the
        // label and icon change. For example, switching from SELECT_ALL to DELETE moves both back
        // from the large margin to the micro margin.
        val constraintSet = ConstraintSet()
        constraintSet.clone(buttonConstraintContainer)
        constraintSet.connect(
            R.id.icon_text,
            ConstraintSet.START,
            R.id.bottom_icon_constraint,
            ConstraintSet.START,
            context.resources.getDimension(R.dimen.spacing_micro).toInt()
        )
        constraintSet.connect(
            R.id.bottom_app_bar_icon,
            ConstraintSet.START,
            R.id.bottom_icon_constraint,
            ConstraintSet.START,
            context.resources.getDimension(R.dimen.spacing_micro).toInt()
        )
        constraintSet.applyTo(buttonConstraintContainer)
    }

    /**
     * This mirrors resetConstraints but uses spacing_large_2, so the icon and label sit further in
     * from the start edge.
     */
    private fun setSelectAllConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(buttonConstraintContainer)
        constraintSet.connect(
            R.id.icon_text,
            ConstraintSet.START,
            R.id.bottom_icon_constraint,
            ConstraintSet.START,
            context.resources.getDimension(R.dimen.spacing_large_2).toInt()
        )
        constraintSet.connect(
            R.id.bottom_app_bar_icon,
            ConstraintSet.START,
            R.id.bottom_icon_constraint,
            ConstraintSet.START,
            context.resources.getDimension(R.dimen.spacing_large_2).toInt()
        )
        constraintSet.applyTo(buttonConstraintContainer)
    }

    /**
     * Switching from DELETE to MARK_AS_READ works because reset has already removed the trash icon
     * before this adds the read icon.
     */
    private fun setUpButtonImage(id: Int, strId: Int) {
        val icon = ImageView(context)
        icon.setImageDrawable(ContextCompat.getDrawable(icon.context!!, id))
        buttonIcon.addView(icon)
        buttonIconText.text = context.getString(strId)
        // The listener does nothing itself; it only makes the icon clickable
        buttonIcon.setSafeOnClickListener {

        }
    }

    /**
     * The layout is attached to this view, so the bound ids resolve to its inflated children.
     */
    init {
        inflate(context, R.layout.bottom_app_bar_btn, this)
    }

    class Builder : ComponentBuilder<BottomAppbarButton, BottomAppbarButtonData>() {

        /**
         * The view is constructed first and only then populated, so the buttonData setter runs on
         * a fully inflated view.
         */
        override fun build(context: Context): BottomAppbarButton {
            val bottomAppbarButton: BottomAppbarButton = BottomAppbarButton(context)
            populateView(context, bottomAppbarButton)
            return bottomAppbarButton
        }

        /**
         * If the builder has no data, the setter never runs and the view stays empty.
         */
        override fun populateView(context: Context, view: BottomAppbarButton) {
            data?.let {
                view.buttonData = data
            }
        }
    }
}
