/*
 * Lists the available locales with sticky headers, storing the user's pick as the preset locale
 * and closing the screen. The saveOnSelection extra is read from the intent by Dart.inject. When
 * it is true, the pick also becomes the preferred locale, and the flight status subscriptions and
 * device registration are updated. When it is false, the caller decides what to do with the
 * preset.
 */
package com.jaldedor.airtransat.localisation

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.f2prateek.dart.Dart
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.FlightStatusUpdateController

/**
 * [LocalisationSelectionActivity] for the user
 * to select their locale.
 *
 * The [saveOnSelection] param can be used to save the user selection
 * as the preferred locale right away.
 */
@ItchInjectable
class LocalisationSelectionActivity : BaseActivity() {

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.localisation_list) lateinit var recyclerView: RecyclerView

    lateinit var flightStatusUpdateController: FlightStatusUpdateController

    @JvmField var saveOnSelection: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_localisation_selection)
        AndroidScope.get().inject(this)
        ButterKnife.bind(this)
        Dart.inject(this)

        configureToolbar()
        setupRecyclerView()
    }

    private fun configureToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.your_localisation)
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setIcon(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button and closes this screen.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupRecyclerView() {
        // The adapter gets the full locale list along with the currently preferred locale.
        val adapter = LocaleAdapter(preferenceController.availableLocales(), preferenceController.getPreferredLocale())
        recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = StickyRecyclerHeadersDecoration(adapter)

        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter

        // The sticky header decoration keeps its own headers, so it is told to invalidate them
        // whenever the adapter reports a full data change. Without this, stale headers could show.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                decoration.invalidateHeaders()
            }
        })

        // Every pick updates the preset locale, and the screen always finishes afterwards.
        adapter.setItemClickedListener { item ->
            preferenceController.setPresetPreferredLocale(item)
            // Only with saveOnSelection does the pick take effect right away, without a later
            // confirm step.
            if (saveOnSelection) {
                preferenceController.setPreferredLocale(item)
                flightStatusUpdateController.changeFlightStatusSubscriptionsLocale()
                tripsController.reRegisterDevice(true)
            }

            finish()
        }
    }
}
