// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout item_briefing_date.
package kotlinx.android.synthetic.main.item_briefing_date.view

import com.jaldedor.airtransat.R

val android.view.View.briefingDateLabel: android.widget.TextView get() = findViewById(R.id.briefingDateLabel)!!
val android.view.View.briefingSessionsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.briefingSessionsRecyclerView)!!
