/*
 * Bundles a checkmark image view model and a text view model into one badge.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class ReservedBadge(val checkmark: VMDImageViewModel,
                         val text: VMDTextViewModel)
