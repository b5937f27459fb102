/*
 * Shared alpha animations that each last one second and keep their end state: FADE_IN ends fully
 * opaque and DIM stops at 60% opacity.
 */
package app.ui

import android.view.animation.AlphaAnimation

object AnimationPresets {

    val FADE_IN = AlphaAnimation(0f, 1f).apply {
        duration = 1000
        fillAfter = true
    }

    init {
        // Fade-out animation is built but never stored.
        AlphaAnimation(1f, 0f).apply {
            duration = 1000
            fillAfter = true
        }
    }

    val DIM = AlphaAnimation(0f, 0.6f).apply {
        duration = 1000
        fillAfter = true
    }
}
