/*
 * Groups an icon and a text view model for a duration, plus a plain-string accessibility label.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class DurationItem(val icon: VMDImageViewModel,
                        val text: VMDTextViewModel,
                        val accessibilityLabel: String)
