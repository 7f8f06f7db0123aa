/*
 * Shows a single custom timeline item on its own screen. onCreate inflates the layout, injects the
 * two intent extras, titles the toolbar from the item and renders it. onStart ties the root view
 * to connectivity updates using the subscription manager it is handed. The up arrow acts as back,
 * and the edit button passes the same two extras on to the edit screen.
 */
package com.jaldedor.airtransat.trips

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.f2prateek.dart.Dart
import com.f2prateek.dart.InjectExtra
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

@ItchInjectable
class CustomTimelineItemActivity : BaseActivity() {

    /**
     * This field and tripViewData are filled by Dart.inject in onCreate. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @InjectExtra("timelineItemViewData") lateinit var timelineItemViewData: TimelineItemCustomViewData
    @InjectExtra("tripViewData")         lateinit var tripViewData: TripViewData

    @BindView(R.id.custom_timeline_item)    lateinit var customTimelineItemView: CustomTimelineItemView
    @BindView(R.id.toolbar)                 lateinit var toolbar: Toolbar
    @BindView(R.id.root)                    lateinit var root: View

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)

        setContentView(R.layout.activity_custom_timeline_item)
        // Must run before setupActionBar and update, because both of them read
        // timelineItemViewData.
        Dart.inject(this)

        setupActionBar()
        customTimelineItemView.update(timelineItemViewData)
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        bindToConnectivityObservable(root, subscriptionManager)
    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        // If no action bar is available, the title and up arrow are simply not set.
        actionBar?.let {
            it.title = timelineItemViewData.name()
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            // Clearing the icon leaves only the title and up arrow in the bar.
            it.setIcon(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like the back button. Returning true marks the click as
            // handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Suppress("unused")
    @OnClick(R.id.edit)
    fun onEditClicked() {
        // Sends on the objects injected in onCreate, so this works only once injection has run.
        startActivity(
            Henson.with(this)
                .gotoCustomTimelineItemEditActivity()
                .timelineItemViewData(timelineItemViewData)
                .tripViewData(tripViewData)
                .build()
        )
    }
}
