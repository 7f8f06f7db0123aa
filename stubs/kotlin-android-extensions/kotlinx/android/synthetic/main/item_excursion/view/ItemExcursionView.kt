// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout item_excursion.
package kotlinx.android.synthetic.main.item_excursion.view

import com.jaldedor.airtransat.R

val android.view.View.cardBottomSection: android.widget.LinearLayout get() = findViewById(R.id.cardBottomSection)!!
val android.view.View.cardContainer: android.widget.LinearLayout get() = findViewById(R.id.cardContainer)!!
val android.view.View.excursion_duration: android.widget.TextView get() = findViewById(R.id.excursion_duration)!!
/**
 * The camelCase names alias the id-named ones, and the plugin generates only properties named
 * exactly after the id.
 */
val android.view.View.excursionDuration: android.widget.TextView get() = findViewById(R.id.excursion_duration)!!
val android.view.View.excursion_image: android.widget.ImageView get() = findViewById(R.id.excursion_image)!!
val android.view.View.excursionImage: android.widget.ImageView get() = findViewById(R.id.excursion_image)!!
val android.view.View.excursion_name: android.widget.TextView get() = findViewById(R.id.excursion_name)!!
val android.view.View.excursionName: android.widget.TextView get() = findViewById(R.id.excursion_name)!!
