// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout item_work_schedule_representative.
package kotlinx.android.synthetic.main.item_work_schedule_representative.view

import com.jaldedor.airtransat.R

val android.view.View.scheduleRepresentativeImage: android.widget.ImageView get() = findViewById(R.id.scheduleRepresentativeImage)!!
val android.view.View.scheduleRepresentativeImageContainer: android.widget.FrameLayout get() = findViewById(R.id.scheduleRepresentativeImageContainer)!!
val android.view.View.scheduleRepresentativeInitials: android.widget.TextView get() = findViewById(R.id.scheduleRepresentativeInitials)!!
val android.view.View.scheduleRepresentativeMeetingPoint: android.widget.TextView get() = findViewById(R.id.scheduleRepresentativeMeetingPoint)!!
val android.view.View.scheduleRepresentativeName: android.widget.TextView get() = findViewById(R.id.scheduleRepresentativeName)!!
/**
 * The name differs from the id schedule_representative_container, which the plugin would use as
 * the property name.
 */
val android.view.View.scheduleRepresentativeContainer: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.schedule_representative_container)!!
