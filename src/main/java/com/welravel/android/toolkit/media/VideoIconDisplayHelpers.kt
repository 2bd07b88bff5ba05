/*
 * Switches between the play and pause video icons by setting view visibility, and can fade the
 * pause and full-screen icons out with an alpha animation lasting either the caller's duration or
 * the platform's short animation time.
 */
package com.welravel.android.toolkit.media

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View

private const val NO_ANIMATION_DURATION = 0L
private const val DEFAULT_ANIMATION = 300L

/**
 * Picks the fade length: no context or no resources gives 0 (no fade), and a missing config
 * resource gives 300 ms.
 */
private val animationDuration = { context: Context? ->
    if (context == null) NO_ANIMATION_DURATION
    else {
        try {
            context.resources?.getInteger(
                android.R.integer.config_shortAnimTime)?.toLong() ?: NO_ANIMATION_DURATION
        } catch (ex: Resources.NotFoundException) {
            DEFAULT_ANIMATION
        }
    }
}

fun hideViews(vararg v: View) = v.forEach { it.visibility = View.GONE }

fun showAndFadeOutPauseIcon(play: View,
                            pause: View,
                            fullScreen: View,
                            defaultAnimationDuration: Long? = null,
                            onAnimationEnd: () -> Unit = {}) {
    showPauseIcon(play, pause, fullScreen)

    // An explicit duration, even 0, overrides the platform value.
    val animDuration = defaultAnimationDuration ?: animationDuration(play.context)

    // With a zero or negative duration the icons stay visible and onAnimationEnd is never invoked.
    if (animDuration > NO_ANIMATION_DURATION) {
        // onAnimationEnd runs once for each faded view, so twice in total.
        pause.fadeOut(animDuration,onAnimationEnd)
        fullScreen.fadeOut(animDuration,onAnimationEnd)
    }
}

private fun View.fadeOut(duration: Long, onEndCallBack: () -> Unit) {
    ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
        this.duration = duration
        start()
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                this@fadeOut.visibility = View.GONE
                // Restores full opacity so the view is not invisible when it is shown again.
                this@fadeOut.alpha = 1f
                onEndCallBack()
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }
}

internal fun showPauseIcon(play: View, pause: View, fullScreen: View) {
    pause.visibility = View.VISIBLE
    play.visibility = View.GONE
    fullScreen.visibility = View.VISIBLE
}

internal fun showPlayIcon(play: View, pause: View, fullScreen: View) {
    play.visibility = View.VISIBLE
    pause.visibility = View.GONE
    fullScreen.visibility = View.VISIBLE
}
