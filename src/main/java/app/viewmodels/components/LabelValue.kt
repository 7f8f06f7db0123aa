/*
 * Pairs a label text view model with a value text view model.
 */
package app.viewmodels.components

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class LabelValue(val label: VMDTextViewModel, val value: VMDTextViewModel)
