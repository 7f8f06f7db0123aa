// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout item_representative.
package kotlinx.android.synthetic.main.item_representative

import com.jaldedor.airtransat.R

/**
 * As with the timeline accessors, there is no view cache, and a missing id, view or containerView
 * throws here instead of giving null as in the plugin.
 */
val android.app.Activity.representative_container: android.widget.LinearLayout get() = findViewById(R.id.representative_container)!!
val androidx.fragment.app.Fragment.representative_container: android.widget.LinearLayout get() = view!!.findViewById(R.id.representative_container)!!
val kotlinx.android.extensions.LayoutContainer.representative_container: android.widget.LinearLayout get() = containerView!!.findViewById(R.id.representative_container)!!
/**
 * representativeContainer and the other camelCase names alias the id-named properties, and the
 * plugin generates only names that match the ids.
 */
val android.app.Activity.representativeContainer: android.widget.LinearLayout get() = findViewById(R.id.representative_container)!!
val androidx.fragment.app.Fragment.representativeContainer: android.widget.LinearLayout get() = view!!.findViewById(R.id.representative_container)!!
val kotlinx.android.extensions.LayoutContainer.representativeContainer: android.widget.LinearLayout get() = containerView!!.findViewById(R.id.representative_container)!!
val android.app.Activity.representative_image: android.widget.ImageView get() = findViewById(R.id.representative_image)!!
val androidx.fragment.app.Fragment.representative_image: android.widget.ImageView get() = view!!.findViewById(R.id.representative_image)!!
val kotlinx.android.extensions.LayoutContainer.representative_image: android.widget.ImageView get() = containerView!!.findViewById(R.id.representative_image)!!
val android.app.Activity.representativeImage: android.widget.ImageView get() = findViewById(R.id.representative_image)!!
val androidx.fragment.app.Fragment.representativeImage: android.widget.ImageView get() = view!!.findViewById(R.id.representative_image)!!
val kotlinx.android.extensions.LayoutContainer.representativeImage: android.widget.ImageView get() = containerView!!.findViewById(R.id.representative_image)!!
val android.app.Activity.representative_initials: android.widget.TextView get() = findViewById(R.id.representative_initials)!!
val androidx.fragment.app.Fragment.representative_initials: android.widget.TextView get() = view!!.findViewById(R.id.representative_initials)!!
val kotlinx.android.extensions.LayoutContainer.representative_initials: android.widget.TextView get() = containerView!!.findViewById(R.id.representative_initials)!!
val android.app.Activity.representativeInitials: android.widget.TextView get() = findViewById(R.id.representative_initials)!!
val androidx.fragment.app.Fragment.representativeInitials: android.widget.TextView get() = view!!.findViewById(R.id.representative_initials)!!
val kotlinx.android.extensions.LayoutContainer.representativeInitials: android.widget.TextView get() = containerView!!.findViewById(R.id.representative_initials)!!
val android.app.Activity.representative_name: android.widget.TextView get() = findViewById(R.id.representative_name)!!
val androidx.fragment.app.Fragment.representative_name: android.widget.TextView get() = view!!.findViewById(R.id.representative_name)!!
val kotlinx.android.extensions.LayoutContainer.representative_name: android.widget.TextView get() = containerView!!.findViewById(R.id.representative_name)!!
val android.app.Activity.representativeName: android.widget.TextView get() = findViewById(R.id.representative_name)!!
val androidx.fragment.app.Fragment.representativeName: android.widget.TextView get() = view!!.findViewById(R.id.representative_name)!!
val kotlinx.android.extensions.LayoutContainer.representativeName: android.widget.TextView get() = containerView!!.findViewById(R.id.representative_name)!!
