/*
 * Runs a progress bar that slides in from below while a load is between 1 and 99 percent and
 * slides out otherwise. status tracks the four animation phases, and animation listeners set it
 * when each slide starts and ends. isVisible reads status so that repeated updates don't restart a
 * slide that is already under way.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ProgressBar

/**
 * Only the constructor used for XML inflation exists, so the bar is created from a layout.
 */
class BBProgressBar(context: Context, attrs: AttributeSet): ProgressBar(context, attrs) {

    var status = ProgressStatus.HIDDEN
    private val animDuration: Long = 500;

    fun isVisible(): Boolean {
        // A bar that is still sliding in counts as visible and one sliding out does not, so
        // progress arriving mid-load during a hide starts showing it again.
        return status == ProgressStatus.VISIBLE || status == ProgressStatus.APPEARING
    }

    fun updateProgress(progress: Int) {

        // Stored on every call; for example, 100 records full progress and then hides the bar.
        this.progress = progress
        // The bar is shown only while loading is in progress (1..99)
        if(1 <= progress && 99 >= progress) {
            if (!isVisible()) {
                showBar()
            }
        } else {
            if (isVisible()) {
                hideBar()
            }
        }
    }

    private fun showBar() {
        val showAnim = TranslateAnimation(0f, 0f, height.toFloat(), 0f)

        showAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                this@BBProgressBar.status = ProgressStatus.APPEARING
                this@BBProgressBar.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                this@BBProgressBar.status = ProgressStatus.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        showAnim.fillBefore = true
        showAnim.duration = animDuration
        showAnim.interpolator = DecelerateInterpolator()
        // Made visible before the animation starts because a GONE view would not draw the slide;
        // hideBar sets GONE again only when its slide ends.
        visibility = View.VISIBLE
        startAnimation(showAnim);
    }

    private fun hideBar() {
        // The bar's own height is the travel distance, so a bar not yet laid out (height 0) does
        // not move.
        val hideAnim = TranslateAnimation(0f, 0f, 0f, height.toFloat())

        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                this@BBProgressBar.status = ProgressStatus.HIDING
            }

            override fun onAnimationEnd(animation: Animation?) {
                this@BBProgressBar.status = ProgressStatus.HIDDEN
                this@BBProgressBar.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        hideAnim.fillBefore = true
        hideAnim.duration = animDuration
        hideAnim.interpolator = AccelerateInterpolator()
        startAnimation(hideAnim)
    }
}
