// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout item_briefing_session.
package kotlinx.android.synthetic.main.item_briefing_session.view

import com.jaldedor.airtransat.R

val android.view.View.briefingSessionCheck: android.widget.ImageView get() = findViewById(R.id.briefingSessionCheck)!!
val android.view.View.briefingSessionInfoContainer: android.widget.LinearLayout get() = findViewById(R.id.briefingSessionInfoContainer)!!
val android.view.View.briefingSessionLanguage: android.widget.TextView get() = findViewById(R.id.briefingSessionLanguage)!!
val android.view.View.briefingSessionLocation: android.widget.TextView get() = findViewById(R.id.briefingSessionLocation)!!
val android.view.View.briefingSessionTime: android.widget.TextView get() = findViewById(R.id.briefingSessionTime)!!
