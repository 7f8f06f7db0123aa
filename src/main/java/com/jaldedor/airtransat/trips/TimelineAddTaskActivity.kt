/*
 * Shows a grid of custom timeline item types for a trip and, when one is tapped, opens
 * TimelineAddTaskFormActivity with that type and the trip. onCreate sets the layout and runs
 * injection, then sets up the toolbar, the enter transition and the grid. The app bar starts
 * shifted up and slides back into place when the shared-element enter transition ends.
 */
package com.jaldedor.airtransat.trips

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.transition.Transition
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.f2prateek.dart.Dart
import com.google.android.material.appbar.AppBarLayout
import com.dralanor.coffeeshop.extensions.resColor
import com.dralanor.coffeeshop.util.screen.DimenUtils
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.common.GridSpacingItemDecoration
import com.jaldedor.airtransat.common.transition.FabTransform
import com.jaldedor.airtransat.common.transition.MorphTransform
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.utils.AnimUtils

@ItchInjectable
class TimelineAddTaskActivity : BaseActivity(), TimelineAddItemsAdapter.OnItemClickListener {
    @BindView(R.id.app_bar_layout)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.tx_main_container)
    lateinit var container: ViewGroup

    @BindView(R.id.rv_items)
    lateinit var rvItems: RecyclerView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Filled by Dart.inject in onCreate and passed unchanged to the form screen.
     */
    lateinit var tripViewData: TripViewData

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_timeline_add_task)
        // Both injection calls come before any use of tripViewData or the view fields below.
        AndroidScope.get().inject(this)
        Dart.inject(this)
        setupActionBar()

        // Hide the top bar until the enter transition ends.
        appBarLayout.translationY = -DimenUtils.getDensityPixels(this, 80).toFloat()
        // FabTransform.setup is tried first. Only when it returns false does the screen fall back
        // to MorphTransform with the primary color.
        if (!FabTransform.setup(this, container)) {
            MorphTransform.setup(this, container, ContextCompat.getColor(this, R.color.colorPrimary), 0)
        }

        // The listener only resets translationY, so the bar slides from its offset back to 0 over
        // 300 ms once the shared elements settle.
        val enterTransition = window.sharedElementEnterTransition
        enterTransition?.addListener(object : AnimUtils.TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // Show the top bar
                appBarLayout.animate()
                    .translationY(0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(300)
                    .start()
            }
        })

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The same span count feeds both the layout manager and the spacing decoration, so
        // changing the integer resource keeps the gaps and the columns in step.
        val column = resources.getInteger(R.integer.add_task_grid_span_count)
        // The activity is passed twice: once as the context and once as the OnItemClickListener
        // whose onClick handles taps.
        val adapter = TimelineAddItemsAdapter(tripsController.allCustomsTimelineItemTypes(), this, this)
        val layoutManager = GridLayoutManager(this, column)
        rvItems.layoutManager = layoutManager
        rvItems.setHasFixedSize(true)
        rvItems.adapter = adapter
        val decorator = GridSpacingItemDecoration(
            column,
            resources.getDimensionPixelSize(R.dimen.add_task_grid_item_spacing),
            true
        )
        rvItems.addItemDecoration(decorator)
    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(R.string.timeline_choose_category)
            setDisplayShowTitleEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setIcon(null)
            setBackgroundDrawable(ColorDrawable(this@TimelineAddTaskActivity.resColor(android.R.color.transparent)))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like the back button and the event is consumed. Any other item goes to
        // the base class.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(type: TimelineItemType) {
        // Passes the trip and the tapped type, which are the two required extras the form
        // activity's injector reads.
        startActivity(
            Henson.with(this)
                .gotoTimelineAddTaskFormActivity()
                .tripViewData(tripViewData)
                .type(type)
                .build()
        )
    }
}
