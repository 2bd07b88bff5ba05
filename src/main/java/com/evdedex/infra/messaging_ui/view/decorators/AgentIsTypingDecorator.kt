/*
 * Draws an agent-is-typing bubble, made of an avatar and an animated ellipsis, below the last list
 * item without adding it to the adapter. setAgentIsTyping stores the state and avatar URL. onDraw
 * inflates and measures the bubble once, then paints it by hand beneath the last item's view.
 * getItemOffsets reserves matching space under that item. The bubble's height is 0 until onDraw
 * has inflated it, so the reserved gap is only 2 pixels until a later layout pass. While typing,
 * each draw invalidates the list, which keeps frames coming so the ellipsis can step through its
 * frames.
 */
package com.evdedex.infra.messaging_ui.view.decorators

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evdedex.infra.messaging_ui.R
import com.evdedex.infra.ui.view.utils.picasso.CircleTransform
import com.evdedex.infra.utils.PicassoUtils

internal class AgentIsTypingDecorator : RecyclerView.ItemDecoration() {

    /**
     * Read by both onDraw and getItemOffsets, so a change only shows after the list redraws and
     * re-lays out.
     */
    private var agentIsTyping = false
    private lateinit var avatarView: ImageView
    private lateinit var ellipsisView: ImageView
    private var ellipsisDrawable: AnimationDrawable? = null
    /**
     * Index of the ellipsis frame currently shown, and the uptime at which it was last changed.
     */
    private var currentDrawableIndex = 0
    private var deltaTime: Long = 0

    /**
     * Stays null until the first onDraw. Once it is set, the lateinit avatarView and ellipsisView
     * are initialized.
     */
    private var typingIndicatorRoot: View? = null

    private var agentAvatarUrl: String = ""

    fun setAgentIsTyping(agentIsTyping: Boolean, agentAvatarUrl: String) {
        this.agentIsTyping = agentIsTyping
        this.agentAvatarUrl = agentAvatarUrl

        // Before inflation, only the URL is stored, and onDraw applies it when it builds the view.
        // Setting typing to false leaves the avatar as it is.
        typingIndicatorRoot?.also {
            if (agentIsTyping) {
                setAvatarImage(avatarView, agentAvatarUrl)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val adapter = parent.adapter ?: return

        typingIndicatorRoot ?: run {
            // Inflated with attach set to false, so the view never joins the RecyclerView's
            // hierarchy and must be measured and drawn by hand.
            typingIndicatorRoot = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lpmessaging_ui_chat_bubble_agent_is_typing, parent, false)
            typingIndicatorRoot!!.let { root ->
                avatarView = root.findViewById(R.id.lpui_agent_bubbleAvatar)
                if (agentAvatarUrl.isNotEmpty()) {
                    setAvatarImage(avatarView, agentAvatarUrl)
                }
                ellipsisView = root.findViewById(R.id.lpui_agent_is_typing_animated_indicator)
                // If the drawable is not an AnimationDrawable, this is null, and draw returns
                // before painting anything.
                ellipsisDrawable = (ellipsisView.drawable as? AnimationDrawable)
                fixLayoutSize(typingIndicatorRoot!!, parent)
            }
        }

        // When the agent is not typing, nothing is drawn and no invalidate is requested, so redraw
        // polling stops.
        if (!agentIsTyping) {
            ellipsisView.visibility = View.GONE
            return
        } else {
            ellipsisView.visibility = View.VISIBLE
        }


        parent.apply {
            // Is supposed to be at the end of the list
            (layoutManager?.findViewByPosition(adapter.itemCount - 1))?.also {
                c.save()
                // Moves the origin to the bottom edge of the last item, so the bubble laid out at
                // (0,0) lands just under it.
                c.translate(0f, it.bottom.toFloat())
                this@AgentIsTypingDecorator.draw(c)
                c.restore()
            }

            // Schedules another frame on every draw while typing, which is what drives the manual
            // animation.
            invalidate()
        }
    }

    private fun draw(canvas: Canvas) {

        // Advances the ellipsis animation frame by hand on each draw.
        val now = SystemClock.uptimeMillis()
        val d = ellipsisDrawable ?: return

        // The frame changes once its duration has passed. With deltaTime 1000, a 200 ms frame and
        // now at 1250, 1200 < 1250, so it advances. With 3 frames, index 2 wraps to 0.
        if (deltaTime + d.getDuration(currentDrawableIndex) < now) {
            deltaTime = now
            currentDrawableIndex = (currentDrawableIndex + 1) % d.numberOfFrames
            ellipsisView.setImageDrawable(d.getFrame(currentDrawableIndex))
        }
        typingIndicatorRoot!!.draw(canvas)
    }

    private fun setAvatarImage(avatarView: ImageView, uriStr: String) {

        // An empty URL shows the default icon tinted with MULTIPLY.
        if (TextUtils.isEmpty(uriStr)) {
            avatarView.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar)
            avatarView.setColorFilter(ContextCompat.getColor(avatarView.context, R.color.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY)
            return
        }

        avatarView.setImageResource(R.drawable.lp_messaging_ui_ic_agent_avatar)
        // Clears any tint left by an earlier empty-URL call. The default icon stays visible while
        // the image loads, because noPlaceholder does not replace it, and the loaded image is
        // cropped to a circle.
        avatarView.colorFilter = null
        PicassoUtils.get(avatarView.context).load(uriStr).noPlaceholder().transform(CircleTransform()).into(avatarView)
    }

    private fun fixLayoutSize(view: View, parent: RecyclerView) {
        // The itemview's width, height and margin will be layout backed which refers to parent recyclerview
        // Lets set up the itemView's width, height and margin
        val widthSpec: Int
        val heightSpec: Int

        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Lets use the recyclerview's height and width
        val recyclerWidth = parent.width
        val recyclerHeight = parent.height

        // With a WRAP_CONTENT child, the exact width becomes at most the width minus horizontal
        // padding: 1080 with 16+16 padding gives at most 1048. The unspecified height lets the
        // bubble take its natural height.
        widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerWidth, View.MeasureSpec.EXACTLY)
        heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerHeight, View.MeasureSpec.UNSPECIFIED)

        // specifying the RecyclerView as childList for padding-purposes
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidth, childHeight)
        // Laid out at the origin; onDraw positions it with a canvas translation.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        parent.adapter ?: return

        // Only the last adapter position gets bottom space, and only while typing.
        val adapterPosition = parent.getChildAdapterPosition(view)

        // No height is reserved for the indicator until onDraw has inflated the root; the extra 2
        // pixels add a small gap under the indicator.
        if (agentIsTyping && adapterPosition == parent.adapter!!.itemCount - 1) {
            // Add room for the typing indicator after the last element
            outRect.bottom = (typingIndicatorRoot?.height ?: 0) + 2
        } else {
            outRect.bottom = 0
        }

    }

    companion object {
        private const val TAG = "AgentIsTypingDecorator"
    }
}
