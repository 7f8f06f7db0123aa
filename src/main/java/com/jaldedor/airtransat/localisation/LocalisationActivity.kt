/*
 * Shows the preset preferred locale and lets the user either confirm it or open the selection
 * screen to pick another. Once the root view has laid out, the confirm section slides up from
 * below the screen. Confirming copies the preset locale into the preferred locale and re-registers
 * the device. The section then slides back down, and its end callback starts the plane animation,
 * which finishes this screen and opens the main activity. The locale label is refreshed in
 * onResume, so a preset chosen on the selection screen shows when the user comes back.
 */
package com.jaldedor.airtransat.localisation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dralanor.itch.core.ItchInjectable
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.SplashActivityAnimationHelper
import com.jaldedor.airtransat.core.controller.PreferenceController
import com.jaldedor.airtransat.core.controller.TripsController

/**
 * [LocalisationActivity] lets the user confirm the preset preferred locale
 * or open [LocalisationSelectionActivity] to pick another one.
 */
@ItchInjectable
class LocalisationActivity : AppCompatActivity() {

    @BindView(R.id.current_localisation) lateinit var currentLocalisation: TextView
    @BindView(R.id.confirm_section) lateinit var confirmSectionLayout: LinearLayout
    @BindView(R.id.airJaldedorPlane) lateinit var planeImageView: ImageView
    @BindView(R.id.localisation_root_view) lateinit var rootView: View

    lateinit var preferenceController: PreferenceController
    lateinit var tripsController: TripsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_localisation)
        // Views must be bound before injection and before the layout listener runs, because the
        // listener and the click handlers use the bound fields.
        ButterKnife.bind(this)
        AndroidScope.get().inject(this)

        // The slide-in offset needs the confirm section's measured height, which is only known
        // after a layout pass, so the animation waits for the first global layout.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // If Activity is finishing, no need to animate CTA anymore
                if (isFinishing) {
                    return
                }

                // The listener is removed before animating, so later layout passes do not restart
                // the slide-in.
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                animateConfirmSectionLayout()
            }
        })
    }

    /**
     * Places the section just below its resting spot and slides it up to zero. For example, a
     * height of 120 px and a bottom margin of 16 px start it 136 px down, then it eases up over
     * 350 ms.
     */
    private fun animateConfirmSectionLayout() {
        confirmSectionLayout.visibility = View.VISIBLE

        // The cast requires the section's layout params to be MarginLayoutParams, or a
        // ClassCastException is thrown.
        confirmSectionLayout.translationY = (confirmSectionLayout.measuredHeight + (confirmSectionLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat()
        confirmSectionLayout.animate()
                .translationY(0f)
                .setDuration(350)
                .setInterpolator(DecelerateInterpolator())
    }

    @OnClick(R.id.change_localisation_link)
    fun openLocalisationSelectionActivity() {
        // saveOnSelection(false) makes the selection screen store only the preset locale, so
        // nothing changes until the user confirms here.
        startActivity(Henson.with(this)
                .gotoLocalisationSelectionActivity()
                .saveOnSelection(false)
                .build())
    }

    @OnClick(R.id.confirm_button)
    fun confirmButtonClicked() {
        // The preset locale becomes the preferred one before the device is re-registered, so the
        // registration sees the confirmed choice.
        preferenceController.setPreferredLocale(preferenceController.getPresetPreferredLocale())
        tripsController.reRegisterDevice(true)

        // Uses the same offset as the slide-in, so the section leaves the way it came in before
        // the plane takes over.
        confirmSectionLayout.animate()
                .translationY((confirmSectionLayout.measuredHeight + (confirmSectionLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat())
                .setDuration(350)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animatePlaneAndOpenHome()
                    }
                })
    }

    /**
     * Animate the plane flying and finish this activity and open the main activity
     */
    private fun animatePlaneAndOpenHome() {
        // A finishing activity skips the plane animation and goes straight to the main activity.
        if (!isFinishing) {
            val animation = SplashActivityAnimationHelper.animateSplashPlane(rootView, planeImageView)
            planeImageView.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) { }

                override fun onAnimationRepeat(animation: Animation) { }

                override fun onAnimationEnd(animation: Animation) {
                    // Hides the plane before leaving.
                    planeImageView.visibility = View.INVISIBLE

                    finishAndOpenHome()
                }
            })
        } else {
            finishAndOpenHome()
        }
    }

    private fun finishAndOpenHome() {
        // finish() only schedules the teardown, so this activity is still a valid context for the
        // startActivity call that follows.
        finish()
        startActivity(Henson.with(this)
                .gotoMainActivity()
                .build())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the selection screen, so the label
        // always shows the current preset locale.
        currentLocalisation.text = preferenceController.getPresetPreferredLocale().displayValue()
    }
}
