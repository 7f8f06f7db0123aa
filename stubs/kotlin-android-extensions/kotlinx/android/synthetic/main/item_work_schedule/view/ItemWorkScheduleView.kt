// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout item_work_schedule.
package kotlinx.android.synthetic.main.item_work_schedule.view

import com.jaldedor.airtransat.R

val android.view.View.representatives_recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.representatives_recycler_view)!!
/**
 * These are camelCase aliases of the id-named properties, and the plugin generates only names that
 * match the ids.
 */
val android.view.View.representativesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.representatives_recycler_view)!!
val android.view.View.work_location: android.widget.TextView get() = findViewById(R.id.work_location)!!
val android.view.View.workLocation: android.widget.TextView get() = findViewById(R.id.work_location)!!
val android.view.View.work_timeslot: android.widget.TextView get() = findViewById(R.id.work_timeslot)!!
val android.view.View.workTimeslot: android.widget.TextView get() = findViewById(R.id.work_timeslot)!!
