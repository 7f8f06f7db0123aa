/*
 * Shows one excursion's details on a screen entered through a shared-element image transition, and
 * holds that transition until the header image has loaded or failed. On each start it subscribes
 * to connectivity changes to pick the phone-booking notice. It then either reuses details kept in
 * saved state or requests them from the excursions controller, showing a progress view meanwhile.
 * Once details arrive, updateExcursionDetails stores them and fills the text, booking buttons and
 * photo pager; the stored value also feeds the collapsed toolbar title. imageTransitionName must
 * already be set when onCreate runs, because configureTransition reads that lateinit field and
 * would throw otherwise.
 */
package com.jaldedor.airtransat.trips.excursions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.Fade
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService.ConnectionType
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.SCRATCHOperationResult
import com.rd.animation.type.AnimationType
import com.readystatesoftware.systembartint.SystemBarTintManager
import com.tinsuke.icekick.extension.freezeInstanceState
import com.tinsuke.icekick.extension.serialState
import com.tinsuke.icekick.extension.unfreezeInstanceState
import com.jaldedor.Henson
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.ExcursionsController
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionDetailsViewData
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionSummaryViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripExcursionViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.service.analytics.Analytics
import com.jaldedor.airtransat.utils.CallUtils
import com.jaldedor.airtransat.utils.HtmlTextUtils
import javax.annotation.Nullable
import kotlinx.android.synthetic.main.activity_excursion_detail.*

@ItchInjectable
class ExcursionDetailActivity : BaseActivity() {

    // Optional. When both this and tripExcursionViewData are set, thumbnailUrl prefers this one.
    @JvmField @Nullable var excursionSummaryViewData: ExcursionSummaryViewData? = null
    // Optional. Whether it is null is also passed to showBookingWebsiteButton.
    @JvmField @Nullable var tripExcursionViewData: TripExcursionViewData? = null
    // Required extra; the injector throws if it is missing.
    lateinit var tripViewData: TripViewData
    lateinit var excursionsController: ExcursionsController
    // Written to the bundle by freezeInstanceState and read back by unfreezeInstanceState, so a
    // recreated activity renders these details again without a new request.
    private var excursionDetailsViewData by serialState<ExcursionDetailsViewData?>()
    // Given to the header image as its transitionName so the shared-element transition can pair it
    // with a view on the calling screen.
    lateinit var imageTransitionName: String

    // The order matters. State is restored before onStart reads excursionDetailsViewData, and the
    // layout is set before the synthetic view references are touched. The transition is postponed
    // before the image load starts, so the listener's startPostponedEnterTransition has something
    // to resume.
    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        unfreezeInstanceState(savedInstanceState)
        setContentView(R.layout.activity_excursion_detail)
        postponeEnterTransition()
        configureTransition()
        configureToolbar()
    }

    // One Fade instance serves as both the enter and exit window transition, and the status and
    // navigation bar backgrounds are excluded from it.
    private fun configureTransition() {
        with(Fade()) {
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
            window.exitTransition = this
            window.enterTransition = this
        }
        window.sharedElementEnterTransition.interpolator = DecelerateInterpolator()
        window.sharedElementReturnTransition.interpolator = DecelerateInterpolator()

        excursionImage.transitionName = imageTransitionName
        // dontAnimate turns off Glide's crossfade and dontTransform skips bitmap transformations.
        // The CENTER_CROP scale type is applied only once a resource is ready, so the placeholder
        // keeps the view's own scale type.
        Glide.with(this)
                .load(thumbnailUrl)
                .dontAnimate()
                .dontTransform()
                .placeholder(R.drawable.ic_placeholder_excursion_brownish_gray)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still place the drawable into excursionImage.
                        excursionImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        startPostponedEnterTransition()
                        return false
                    }

                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                    ): Boolean {
                        // A failed load also resumes the postponed transition, so the screen does
                        // not stay stuck before appearing; the placeholder remains shown.
                        startPostponedEnterTransition()
                        return false
                    }
                })
                .into(excursionImage)
    }

    // The summary's thumbnailURL wins when it is non-null. Otherwise the booked excursion's
    // imageUrl() is used, and the result is null if neither is present.
    private val thumbnailUrl: String?
        get() = excursionSummaryViewData?.thumbnailURL ?: tripExcursionViewData?.imageUrl()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        freezeInstanceState(outState)
    }

    // Every emitted connection type rewrites the notice. NO_INTERNET selects the
    // long-distance-charges text, and every other type selects the free-call text.
    private fun bindConnectivityService(subscriptionManager: SCRATCHSubscriptionManager) {
        val eventStream = connectivityService.connectionTypeObservable
        subscriptionManager.subscribe(eventStream) { _, connectionType ->
            // Changes the phone booking notice
            // based on the kind of connection the user currently has
            excursionBookingPhoneNotice.text = getString(
                    if (connectionType == ConnectionType.NO_INTERNET)
                        R.string.call_long_distance_charges_may_apply
                    else
                        R.string.free_call_notice
            )
        }
    }

    // Both bindings run on every start, each with the subscriptionManager passed to this start.
    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        bindConnectivityService(subscriptionManager)
        bindExcursionDetails(subscriptionManager)
    }

    // Cached details are rendered with no request. Otherwise the progress view is shown and one
    // request is made for each non-null source. If both sources are set, two requests run and each
    // success renders again. If neither is set, no request is made and the progress view stays up.
    private fun bindExcursionDetails(subscriptionManager: SCRATCHSubscriptionManager) {
        excursionDetailsViewData?.let {
            updateExcursionDetails(it)
        } ?: run {
            excursionDetailProgress.visibility = View.VISIBLE
            excursionSummaryViewData?.let { summary ->
                val eventStream = excursionsController.getExcursionDetails(tripViewData, summary)
                subscriptionManager.subscribeOnce(eventStream) { _, eventData ->
                    handleExcursionDetailResponse(eventData)
                }
            }

            tripExcursionViewData?.let { booked ->
                val eventStream = excursionsController.getExcursionDetails(tripViewData, booked)
                subscriptionManager.subscribeOnce(eventStream) { _, eventData ->
                    handleExcursionDetailResponse(eventData)
                }
            }
        }
    }

    // A failure, or a success with a null value, changes nothing, so the progress view stays
    // visible.
    private fun handleExcursionDetailResponse(eventData: SCRATCHOperationResult<ExcursionDetailsViewData>) {
        if (eventData.isSuccess) {
            eventData.successValue?.let { excursionDetailsViewData -> updateExcursionDetails(excursionDetailsViewData) }
        }
    }

    private fun configureToolbar() {
        // Init SystemBar
        SystemBarTintManager(this).apply {
            setStatusBarTintEnabled(true)
            setNavigationBarTintEnabled(true)
            setTintColor(Color.parseColor("#20000000"))
        }

        // Example: with a totalScrollRange of 400 and an offset of -390, the result is 0.975,
        // above 0.95, so the details title and blue arrow show. At -300 it is 0.75, so the white
        // arrow and an empty title show. If the range and offset are both 0, the float division
        // gives NaN, which fails the comparison and takes the expanded branch.
        this.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentageCollapsed = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            if (percentageCollapsed > 0.95f) {
                excursionDetailsViewData?.let {
                    // The title is compared before being set so that the many offset callbacks
                    // during a scroll don't set it again each time.
                    if (supportActionBar?.title != it.title()) {
                        supportActionBar?.title = it.title()
                    }
                }
                if (supportActionBar != null) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue)
                }
            } else {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24px)
                if (supportActionBar?.title != "") {
                    supportActionBar?.title = ""
                }
            }
        })

        setSupportActionBar(excursionDetailToolbar)
        excursionDetailToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The bar starts in the expanded look, with the white arrow and an empty title, which
        // matches the listener's else branch.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24px)
        supportActionBar?.title = ""
    }

    // The value is stored first so that the toolbar listener and saved state see the latest
    // details before the views are filled.
    private fun updateExcursionDetails(excursionDetailsViewData: ExcursionDetailsViewData) {
        this.excursionDetailsViewData = excursionDetailsViewData
        excursionCollapsingToolbarLayout.title = excursionDetailsViewData.title()
        updateExcursionInformation(excursionDetailsViewData)
        updateBookingButtons(excursionDetailsViewData)
        updateExcursionPhotos(excursionDetailsViewData)
    }

    private fun updateExcursionInformation(excursionDetailsViewData: ExcursionDetailsViewData) {
        // Each text goes through HtmlTextUtils.fromHtml, so markup in the data is rendered rather
        // than shown as raw tags.
        excursionDescription.text = HtmlTextUtils.fromHtml(excursionDetailsViewData.summary())
        excursionMeetingPoint.text = HtmlTextUtils.fromHtml(excursionDetailsViewData.meetingPoint())
        excursionName.text = HtmlTextUtils.fromHtml(excursionDetailsViewData.title())
        excursionDuration.text = HtmlTextUtils.fromHtml(excursionDetailsViewData.duration())
        // The content is revealed and the progress view hidden only here, that is, only once
        // details have been rendered. INVISIBLE still keeps the progress view's layout space.
        excursionDetailContent.visibility = View.VISIBLE
        excursionDetailProgress.visibility = View.INVISIBLE
    }

    private fun updateExcursionPhotos(excursionDetailsViewData: ExcursionDetailsViewData) {
        // A null or empty photo list leaves the pager and indicator as the layout set them.
        // Otherwise the indicator count equals the page count, so 3 URLs give 3 pages.
        excursionDetailsViewData.photosUrls().let { photosUrls ->
            if (!photosUrls.isNullOrEmpty()) {
                excursionDetailImagesViewPager.visibility = View.VISIBLE
                excursionDetailImagesViewPager.adapter = ExcursionDetailImagesPagerAdapter(
                        context = excursionDetailImagesViewPager.context,
                        imagesUrls = photosUrls
                )
                excursionDetailImagesIndicator.setAnimationType(AnimationType.WORM)
                excursionDetailImagesIndicator.count = photosUrls.size
            }
        }
    }

    // The click handlers capture this details object, and each call replaces the listeners set
    // before, so taps always use the latest details.
    private fun updateBookingButtons(excursionDetailsViewData: ExcursionDetailsViewData) {
        excursionBookingPhoneButton.setOnClickListener {
            // A tap does nothing unless both the number and its extensions are non-null.
            val phoneNumber = excursionDetailsViewData.bookingPhoneNumber() ?: return@setOnClickListener
            val phoneNumberExtensions = excursionDetailsViewData.bookingPhoneNumberExtensions() ?: return@setOnClickListener

            CallUtils.handleCall(phoneNumber, phoneNumberExtensions, connectivityService, tripViewData, this@ExcursionDetailActivity)
            // For a phone booking, the first flag is false and the second records whether the
            // device was connected at the time of the tap.
            Analytics.trackBookExcursion(
                false,
                connectivityService.connectionType != ConnectionType.NO_INTERNET,
                excursionDetailsViewData.id(),
                tripViewData.destinationId().toString()
            )
        }

        excursionBookingWebsiteButton.setOnClickListener {
            startActivity(
                Henson.with(this)
                    .gotoWebViewActivity()
                    .title(excursionDetailsViewData.title())
                    .url(excursionDetailsViewData.bookingUrl())
                    .build()
            )
            // For a website booking, the flags are fixed at true and false.
            Analytics.trackBookExcursion(
                 true,
                 false,
                 excursionDetailsViewData.id(),
                 tripViewData.destinationId().toString()
            )
        }

        val showBookingPhoneButton = excursionDetailsViewData.showBookingPhoneButton()
        val showBookingWebsiteButton = excursionDetailsViewData.showBookingWebsiteButton(tripExcursionViewData != null)

        excursionBookingWebsiteSection.visibility = if (showBookingWebsiteButton) View.VISIBLE else View.GONE
        excursionBookingPhoneSection.visibility = if (showBookingPhoneButton) View.VISIBLE else View.GONE
        // The outer section is hidden only when both buttons are hidden. For example, phone true
        // and website false leaves the phone section and the outer section visible, with the
        // website section gone.
        excursionBookingSection.visibility = if (showBookingPhoneButton || showBookingWebsiteButton) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // Finishing this way plays the shared-element return transition back to the caller. The
        // toolbar's navigation click also routes through here.
        supportFinishAfterTransition()
    }
}
