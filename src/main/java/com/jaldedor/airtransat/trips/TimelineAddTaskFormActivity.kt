/*
 * Lets the user fill in a custom timeline item of one type for a trip, then validates it and moves
 * on to the confirmation screen. onCreate injects type and tripViewData before anything reads
 * them. It then builds the starting item through tripsController and hands it to the edit view
 * along with the trip's departure date.
 */
package com.jaldedor.airtransat.trips

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.f2prateek.dart.Dart
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

@ItchInjectable
class TimelineAddTaskFormActivity : BaseActivity() {

    @BindView(R.id.custom_timeline_item)
    lateinit var customTimelineItemEditView: CustomTimelineItemEditView

    @BindView(R.id.tx_main_container)
    lateinit var root: View

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Chosen on the previous grid screen. It drives both the toolbar title and the item created in
     * onCreate.
     */
    lateinit var type: TimelineItemType

    lateinit var tripViewData: TripViewData

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_timeline_add_task_form)
        AndroidScope.get().inject(this)
        Dart.inject(this)
        setupActionBar()
        val customTimelineItemViewData = tripsController.createCustomTimelineItem(type, tripViewData)
        customTimelineItemEditView.update(customTimelineItemViewData, tripViewData.departureDate())
    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // The title is the category that TimelineItemHelper maps this type to, so type must
            // already be injected when this runs.
            setTitle(TimelineItemHelper.categoryForType(type))
            setDisplayShowTitleEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setIcon(null)
            setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    @OnClick(R.id.bt_next)
    fun onNextClicked() {
        // A non-null validation error is shown against the root view and keeps the user on this
        // screen. Only a null error lets the flow continue.
        val error = customTimelineItemEditView.getValidationError()
        if (error != null) {
            showError(root, error)
        } else {
            // The confirmation screen receives the edit view's current item data together with the
            // trip.
            startActivity(
                Henson.with(this)
                    .gotoTimelineAddTaskConfirmationActivity()
                    .timelineItemViewData(customTimelineItemEditView.timelineItemViewData)
                    .tripViewData(tripViewData)
                    .build()
            )
        }
    }
}
