// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout item_work_schedule_date.
package kotlinx.android.synthetic.main.item_work_schedule_date.view

import com.jaldedor.airtransat.R

val android.view.View.destination_contact_number: android.widget.TextView get() = findViewById(R.id.destination_contact_number)!!
/**
 * These are camelCase aliases, and the plugin generates only id-named properties and gives null,
 * not a throw, for a missing id.
 */
val android.view.View.destinationContactNumber: android.widget.TextView get() = findViewById(R.id.destination_contact_number)!!
val android.view.View.view_full_schedule_button: android.widget.FrameLayout get() = findViewById(R.id.view_full_schedule_button)!!
val android.view.View.viewFullScheduleButton: android.widget.FrameLayout get() = findViewById(R.id.view_full_schedule_button)!!
val android.view.View.work_date_title: android.widget.TextView get() = findViewById(R.id.work_date_title)!!
val android.view.View.workDateTitle: android.widget.TextView get() = findViewById(R.id.work_date_title)!!
val android.view.View.work_schedules_recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.work_schedules_recycler_view)!!
val android.view.View.workSchedulesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.work_schedules_recycler_view)!!
