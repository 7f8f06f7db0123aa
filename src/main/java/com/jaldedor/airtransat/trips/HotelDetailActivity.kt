/*
 * Shows the details of one trip hotel. Dart injects the hotel's view data from the intent extras
 * in onCreate. That data then sets the toolbar title and fills the bound views in a single pass in
 * updateUI. Empty fields are skipped. The phone label and the two floating buttons appear only
 * when a phone number or info page is present. The buttons and the phone number fire share,
 * browser or call intents from the same data. If no app can handle an intent, an error is shown on
 * the root view.
 */
package com.jaldedor.airtransat.trips

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.f2prateek.dart.Dart
import com.f2prateek.dart.InjectExtra
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dralanor.coffeeshop.util.IntentUtil
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHStringUtils
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.viewdata.TripHotelViewData
import com.jaldedor.airtransat.glide.CenterCropOnRessourceReadyRequestListener
import com.jaldedor.airtransat.utils.CallUtils

@ItchInjectable
class HotelDetailActivity : BaseActivity() {

    /**
     * Dart.inject fills this from the extra keyed "hotelViewData". Because it is lateinit, reading
     * it before injection throws.
     */
    @InjectExtra
    lateinit var hotelViewData: TripHotelViewData

    @BindView(R.id.root)
    lateinit var root: View

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.iv_hotel)
    lateinit var ivHotel: ImageView

    @BindView(R.id.tv_hotel_name)
    lateinit var tvHotelName: TextView

    @BindView(R.id.tv_hotel_phone)
    lateinit var tvHotelphone: TextView

    @BindView(R.id.tv_phone_label)
    lateinit var tvPhoneLabel: TextView


    @BindView(R.id.tv_hotel_address)
    lateinit var tvHotelAddress: TextView

    @BindView(R.id.tv_hotel_rating)
    lateinit var tvRating: TextView

    @BindView(R.id.rb_rating)
    lateinit var ratingBar: RatingBar

    @BindView(R.id.fab_share)
    lateinit var fabShare: FloatingActionButton

    @BindView(R.id.fab_open_link)
    lateinit var fabOpenLink: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_hotel_detail)
        // This must run before setupActionBar and updateUI, because both read hotelViewData.
        // Reading the lateinit field first would throw UninitializedPropertyAccessException.
        Dart.inject(this)

        setupActionBar()

        updateUI()

    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = hotelViewData.name()
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setIcon(null)
        }
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // This runs on every start, with the subscription manager passed to onStart and root as
        // the view to bind against.
        bindToConnectivityObservable(root, subscriptionManager)
    }

    private fun updateUI() {
        // With no teaser image, no load starts and ivHotel keeps whatever the layout gives it.
        // During a load the placeholder shows, dontTransform leaves the bitmap untransformed by
        // Glide, and the listener is handed ivHotel to act on when the resource is ready.
        if (SCRATCHStringUtils.isNotEmpty(hotelViewData.teaserImage()))
            Glide.with(this)
                    .load(hotelViewData.teaserImage())
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.ic_placeholder_hotel)
                    .listener(CenterCropOnRessourceReadyRequestListener(ivHotel))
                    .into(ivHotel)

        if (SCRATCHStringUtils.isNotEmpty(hotelViewData.name()))
            tvHotelName.text = hotelViewData.name()

        if (SCRATCHStringUtils.isNotEmpty(hotelViewData.phone())) {
            tvPhoneLabel.visibility = View.VISIBLE
            tvHotelphone.text = hotelViewData.phone()
        } else {
            tvPhoneLabel.visibility = View.GONE
        }

        if (SCRATCHStringUtils.isNotEmpty(hotelViewData.address())) {
            tvHotelAddress.text = hotelViewData.address()
        }

        // The text and the bar both read the same starRating value, so they always agree.
        tvRating.text = hotelViewData.starRating().toString()
        ratingBar.rating = hotelViewData.starRating().toFloat()

        // Sharing and opening in a browser both use infoPage, so both buttons hide together when
        // it is empty.
        if (SCRATCHStringUtils.isNotEmpty(hotelViewData.infoPage()))
            fabShare.show()
        else
            fabShare.hide()

        if (SCRATCHStringUtils.isNotEmpty(hotelViewData.infoPage()))
            fabOpenLink.show()
        else
            fabOpenLink.hide()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in setupActionBar arrives as android.R.id.home and is handled
            // like back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    @OnClick(R.id.tv_hotel_phone)
    fun onHotelPhoneClicked() {
        CallUtils.handlePhoneCall(this, hotelViewData.phone())
    }

    @OnClick(R.id.fab_share)
    fun onShareClicked() {
        try {
            IntentUtil.sendSharingIntent(
                    this,
                    getString(R.string.share_title),
                    getString(R.string.share_hotel_subject),
                    hotelViewData.infoPage())
        } catch (e: ActivityNotFoundException) {
            // This is reached when no installed app accepts the share intent. The message is shown
            // against root instead of letting the exception escape.
            showError(root, getString(R.string.no_activity_found))
        }
    }

    @OnClick(R.id.fab_open_link)
    fun onOpenInBrowserClicked() {
        try {
            IntentUtil.sendBrowserIntent(
                    this,
                    hotelViewData.infoPage())
        } catch (e: ActivityNotFoundException) {
            // This is the same fallback as sharing, for when no app can open the link.
            showError(root, getString(R.string.no_activity_found))
        }
    }


}
