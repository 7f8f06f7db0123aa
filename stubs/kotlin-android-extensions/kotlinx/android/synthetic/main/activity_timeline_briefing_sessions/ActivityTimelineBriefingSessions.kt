// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout activity_timeline_briefing_sessions.
package kotlinx.android.synthetic.main.activity_timeline_briefing_sessions

import com.jaldedor.airtransat.R

/**
 * Each accessor here calls findViewById on every read and ends in !!, so an id missing from the
 * layout throws at the access itself, whereas the plugin caches found views per Activity and
 * Fragment and gives null for a missing view.
 */
val android.app.Activity.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewById(R.id.appBarLayout)!!
/**
 * When the fragment has no view, view!! throws here, where the plugin's accessor returns null
 * instead.
 */
val androidx.fragment.app.Fragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = view!!.findViewById(R.id.appBarLayout)!!
/**
 * A null containerView throws here, where the plugin's LayoutContainer accessor returns null.
 */
val kotlinx.android.extensions.LayoutContainer.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = containerView!!.findViewById(R.id.appBarLayout)!!
val android.app.Activity.briefingDatesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.briefingDatesRecyclerView)!!
val androidx.fragment.app.Fragment.briefingDatesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.briefingDatesRecyclerView)!!
val kotlinx.android.extensions.LayoutContainer.briefingDatesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = containerView!!.findViewById(R.id.briefingDatesRecyclerView)!!
val android.app.Activity.briefingSessionHeader: android.widget.TextView get() = findViewById(R.id.briefingSessionHeader)!!
val androidx.fragment.app.Fragment.briefingSessionHeader: android.widget.TextView get() = view!!.findViewById(R.id.briefingSessionHeader)!!
val kotlinx.android.extensions.LayoutContainer.briefingSessionHeader: android.widget.TextView get() = containerView!!.findViewById(R.id.briefingSessionHeader)!!
val android.app.Activity.briefingSessionsContent: android.widget.LinearLayout get() = findViewById(R.id.briefingSessionsContent)!!
val androidx.fragment.app.Fragment.briefingSessionsContent: android.widget.LinearLayout get() = view!!.findViewById(R.id.briefingSessionsContent)!!
val kotlinx.android.extensions.LayoutContainer.briefingSessionsContent: android.widget.LinearLayout get() = containerView!!.findViewById(R.id.briefingSessionsContent)!!
val android.app.Activity.briefingSessionsPlaceholder: android.widget.TextView get() = findViewById(R.id.briefingSessionsPlaceholder)!!
val androidx.fragment.app.Fragment.briefingSessionsPlaceholder: android.widget.TextView get() = view!!.findViewById(R.id.briefingSessionsPlaceholder)!!
val kotlinx.android.extensions.LayoutContainer.briefingSessionsPlaceholder: android.widget.TextView get() = containerView!!.findViewById(R.id.briefingSessionsPlaceholder)!!
val android.app.Activity.briefingSessionsProgress: android.widget.ProgressBar get() = findViewById(R.id.briefingSessionsProgress)!!
val androidx.fragment.app.Fragment.briefingSessionsProgress: android.widget.ProgressBar get() = view!!.findViewById(R.id.briefingSessionsProgress)!!
val kotlinx.android.extensions.LayoutContainer.briefingSessionsProgress: android.widget.ProgressBar get() = containerView!!.findViewById(R.id.briefingSessionsProgress)!!
val android.app.Activity.briefingSessionsToolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.briefingSessionsToolbar)!!
val androidx.fragment.app.Fragment.briefingSessionsToolbar: androidx.appcompat.widget.Toolbar get() = view!!.findViewById(R.id.briefingSessionsToolbar)!!
val kotlinx.android.extensions.LayoutContainer.briefingSessionsToolbar: androidx.appcompat.widget.Toolbar get() = containerView!!.findViewById(R.id.briefingSessionsToolbar)!!
val android.app.Activity.briefingsRefreshImage: android.widget.ImageView get() = findViewById(R.id.briefingsRefreshImage)!!
val androidx.fragment.app.Fragment.briefingsRefreshImage: android.widget.ImageView get() = view!!.findViewById(R.id.briefingsRefreshImage)!!
val kotlinx.android.extensions.LayoutContainer.briefingsRefreshImage: android.widget.ImageView get() = containerView!!.findViewById(R.id.briefingsRefreshImage)!!
val android.app.Activity.briefingsUpdateTime: android.widget.TextView get() = findViewById(R.id.briefingsUpdateTime)!!
val androidx.fragment.app.Fragment.briefingsUpdateTime: android.widget.TextView get() = view!!.findViewById(R.id.briefingsUpdateTime)!!
val kotlinx.android.extensions.LayoutContainer.briefingsUpdateTime: android.widget.TextView get() = containerView!!.findViewById(R.id.briefingsUpdateTime)!!
val android.app.Activity.headerHotelIcon: android.widget.ImageView get() = findViewById(R.id.headerHotelIcon)!!
val androidx.fragment.app.Fragment.headerHotelIcon: android.widget.ImageView get() = view!!.findViewById(R.id.headerHotelIcon)!!
val kotlinx.android.extensions.LayoutContainer.headerHotelIcon: android.widget.ImageView get() = containerView!!.findViewById(R.id.headerHotelIcon)!!
val android.app.Activity.nextAvailableSessionCardView: androidx.cardview.widget.CardView get() = findViewById(R.id.nextAvailableSessionCardView)!!
val androidx.fragment.app.Fragment.nextAvailableSessionCardView: androidx.cardview.widget.CardView get() = view!!.findViewById(R.id.nextAvailableSessionCardView)!!
val kotlinx.android.extensions.LayoutContainer.nextAvailableSessionCardView: androidx.cardview.widget.CardView get() = containerView!!.findViewById(R.id.nextAvailableSessionCardView)!!
val android.app.Activity.nextAvailableSessionDate: android.widget.TextView get() = findViewById(R.id.nextAvailableSessionDate)!!
val androidx.fragment.app.Fragment.nextAvailableSessionDate: android.widget.TextView get() = view!!.findViewById(R.id.nextAvailableSessionDate)!!
val kotlinx.android.extensions.LayoutContainer.nextAvailableSessionDate: android.widget.TextView get() = containerView!!.findViewById(R.id.nextAvailableSessionDate)!!
val android.app.Activity.nextAvailableSessionLabel: android.widget.TextView get() = findViewById(R.id.nextAvailableSessionLabel)!!
val androidx.fragment.app.Fragment.nextAvailableSessionLabel: android.widget.TextView get() = view!!.findViewById(R.id.nextAvailableSessionLabel)!!
val kotlinx.android.extensions.LayoutContainer.nextAvailableSessionLabel: android.widget.TextView get() = containerView!!.findViewById(R.id.nextAvailableSessionLabel)!!
val android.app.Activity.nextAvailableSessionLanguage: android.widget.TextView get() = findViewById(R.id.nextAvailableSessionLanguage)!!
val androidx.fragment.app.Fragment.nextAvailableSessionLanguage: android.widget.TextView get() = view!!.findViewById(R.id.nextAvailableSessionLanguage)!!
val kotlinx.android.extensions.LayoutContainer.nextAvailableSessionLanguage: android.widget.TextView get() = containerView!!.findViewById(R.id.nextAvailableSessionLanguage)!!
val android.app.Activity.nextAvailableSessionLocation: android.widget.TextView get() = findViewById(R.id.nextAvailableSessionLocation)!!
val androidx.fragment.app.Fragment.nextAvailableSessionLocation: android.widget.TextView get() = view!!.findViewById(R.id.nextAvailableSessionLocation)!!
val kotlinx.android.extensions.LayoutContainer.nextAvailableSessionLocation: android.widget.TextView get() = containerView!!.findViewById(R.id.nextAvailableSessionLocation)!!
val android.app.Activity.representativesSchedulesSection: android.widget.LinearLayout get() = findViewById(R.id.representativesSchedulesSection)!!
val androidx.fragment.app.Fragment.representativesSchedulesSection: android.widget.LinearLayout get() = view!!.findViewById(R.id.representativesSchedulesSection)!!
val kotlinx.android.extensions.LayoutContainer.representativesSchedulesSection: android.widget.LinearLayout get() = containerView!!.findViewById(R.id.representativesSchedulesSection)!!
