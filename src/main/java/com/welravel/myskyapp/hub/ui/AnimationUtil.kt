/*
 * Cross-fades two views over CROSSFADE_ANIMATION_DURATION milliseconds and updates each view's
 * visibility once its fade ends.
 */
package com.welravel.myskyapp.hub.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

const val CROSSFADE_ANIMATION_DURATION = 1000L

private val fadeIn = fade(0F, 1F)
private val fadeOut = fade(1F, 0F)

/**
 * Returns a builder that makes an alpha ObjectAnimator from `from` to `to` and calls doOnEnd from
 * onAnimationEnd; the other listener callbacks do nothing.
 */
private fun fade(from: Float, to: Float): (View, () -> Unit) -> Animator {
  return { view, doOnEnd ->
    ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
      duration = CROSSFADE_ANIMATION_DURATION
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) = Unit
        override fun onAnimationEnd(animator: Animator) {
          doOnEnd()
        }

        override fun onAnimationCancel(animator: Animator) = Unit
        override fun onAnimationStart(animator: Animator) = Unit
      })
    }
  }
}

fun fadeViews(fadeIn: View, fadeOut: View) {
  // The fade-in is skipped when that view is already VISIBLE, so its alpha is not reset to 0. The
  // fade-out always runs, then sets its view to GONE and stops the shimmer if the view is a
  // Shimmerable with a shimmer layout.
  syncAnimation(
    fadeIn.takeIf { it.visibility != View.VISIBLE }?.let { view ->
      com.welravel.myskyapp.hub.ui.fadeIn(view) { view.visibility = View.VISIBLE }
    },
    com.welravel.myskyapp.hub.ui.fadeOut(fadeOut) {
      fadeOut.visibility = View.GONE
      (fadeOut as? Shimmerable)?.shimmerLayout?.stopShimmer()
    }
  )
}

/**
 * Plays both animators together, or just the non-null one; when both are null an empty set is
 * started.
 */
private fun syncAnimation(a1: Animator?, a2: Animator?) {
  val set = AnimatorSet()
  when {
    a1 != null && a2 != null -> {
      set.play(a1).with(a2)
    }
    a1 != null && a2 == null -> {
      set.play(a1)
    }
    a1 == null && a2 != null -> {
      set.play(a2)
    }
  }
  set.start()
}
