/*
 * Lists the excursions of one trip and opens a detail screen when one is tapped. tripViewData and
 * excursionsController must be set before onCreate, or reading them throws. The loaded list is
 * kept in serialState and saved and restored across recreation, so a restored activity fills the
 * adapter without fetching again. A tap starts the detail activity with a shared image transition
 * named after the excursion id.
 */
package com.jaldedor.airtransat.trips.excursions

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.tinsuke.icekick.extension.freezeInstanceState
import com.tinsuke.icekick.extension.serialState
import com.tinsuke.icekick.extension.unfreezeInstanceState
import com.jaldedor.Henson
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.ExcursionsController
import com.jaldedor.airtransat.core.controller.viewdata.ExcursionSummaryViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

@ItchInjectable
class ExcursionsActivity : BaseActivity(), ExcursionsAdapter.Listener {

    companion object {
        /**
         * The excursion id is appended to this prefix; id 42 gives "excursion_image_42".
         */
        const val IMAGE_TRANSITION_NAME = "excursion_image_"
    }

    lateinit var excursionsController: ExcursionsController
    lateinit var tripViewData: TripViewData

    /**
     * Built at construction with this activity as both context and click listener.
     */
    private var excursionsAdapter = ExcursionsAdapter(this, this)
    /**
     * Null means nothing has loaded yet; it is saved through freeze and restored through unfreeze.
     */
    private var excursionsViewDatas: ArrayList<ExcursionSummaryViewData>? by serialState()

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // Restores the saved list before bindExcursions checks it.
        unfreezeInstanceState(savedInstanceState)

        setContentView(R.layout.activity_excursions)

        configureToolbar()
        configureExcursionsRecyclerView()
        bindExcursions(subscriptionManager)
    }

    private fun bindExcursions(subscriptionManager: SCRATCHSubscriptionManager) {
        // A restored list fills the adapter right away; otherwise the progress bar is shown and
        // the summaries are fetched once.
        excursionsViewDatas?.let {
            excursionsAdapter.updateExcursions(it)
        } ?: run {
            findViewById<ProgressBar>(R.id.excursionsProgress)!!.visibility = View.VISIBLE
            val getExcursionsSummaries = excursionsController.getExcursionsSummaries(tripViewData)
            subscriptionManager.subscribeOnce(getExcursionsSummaries) { _, result ->
                if (result.isSuccess) {
                    result.successValue?.let {
                        findViewById<ProgressBar>(R.id.excursionsProgress)!!.visibility = View.GONE
                        // Copied into an ArrayList because the persisted property has that type;
                        // it is written out at the next onSaveInstanceState.
                        excursionsViewDatas = ArrayList(it)
                        excursionsAdapter.updateExcursions(it)
                    }
                }
            }
        }
    }

    private fun configureToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.excursionsToolbar))
        // The toolbar's up arrow behaves like the back button.
        findViewById<Toolbar>(R.id.excursionsToolbar)!!.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.excursions_title)
    }

    private fun configureExcursionsRecyclerView() {
        val layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.excursionsRecyclerView)!!.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.excursionsRecyclerView)!!.adapter = excursionsAdapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the serialState values are added to the bundle being saved.
        freezeInstanceState(outState)
    }

    override fun onExcursionClicked(excursion: ExcursionSummaryViewData, excursionImage: ImageView) {
        // The detail screen receives the same name that is paired with the tapped image below,
        // which lets that image animate between the screens.
        val imageTransitionName = IMAGE_TRANSITION_NAME + excursion.id
        val bundle = Henson.with(this).gotoExcursionDetailActivity()
                .imageTransitionName(imageTransitionName)
                .tripViewData(tripViewData)
                .excursionSummaryViewData(excursion)
                .build()
        val options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(this, Pair.create<View, String>(excursionImage, imageTransitionName))
        startActivity(bundle, options.toBundle())
    }
}
